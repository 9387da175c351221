/*
 * Requests the first OTP step for a phone number through ServicesPorting and publishes the outcome
 * through LiveData. The request runs on the IO scheduler and results arrive on the main thread. On
 * success the entities go to otpFirstStepPayload and any non-success message goes to the inherited
 * message field; on error the payload becomes null and the error text is posted.
 */
package ir.soldetia.soldetiaBT.viewmodel.core.authentication

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.OtpFirstStepEntities
import ir.soldetia.soldetiaBT.communication.services.ApiResultPorting
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.viewmodel.BaseViewModel

class OTPViewModel : BaseViewModel() {

    companion object {
        /**
         * Server message for a plain success, compared exactly, so any other text or casing is
         * still shown.
         */
        private const val OPERATION_SUCCESS = "operation_success"
    }

    private var otpFirstStepPayload = MutableLiveData<OtpFirstStepEntities>()

    /**
     * Observers read the request result here; after a failed request it holds null.
     */
    fun getOtpFirstStepPayload() = otpFirstStepPayload

    /**
     * A null phone sends no request, so neither LiveData changes.
     */
    fun initializeFirstStepOtp(phone: String?) {
        if (phone != null) {
            val disposable = ServicesPorting.getInstance().otpFirstStep(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<ApiResultPorting<OtpFirstStepEntities>>{
                    override fun accept(porting: ApiResultPorting<OtpFirstStepEntities>) {
                        val entities = getEntities(porting)
                        val message = handleMessage(porting)
                        // A plain success notice is not shown to the user
                        if (!StringExtension.isNullOrEmpty(message) && message != OPERATION_SUCCESS)
                            this@OTPViewModel.message.postValue(handleMessage(porting))
                        otpFirstStepPayload.postValue(entities)
                    }
                },object : Consumer<Throwable>{
                    override fun accept(e: Throwable?) {
                        otpFirstStepPayload.postValue(null)
                        message.postValue(e?.message)
                    }
                })
            addDisposableItem(disposable)
        }
    }

}

package ir.soldetia.soldetiaBT.viewmodel.core.authentication

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.OtpSecondStepEntities
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.viewmodel.BaseViewModel

/**
 * The second OTP step: the code sent to the phone, with the first step's id, signs the user in.
 */
class OtpVerifyViewModel : BaseViewModel() {
    var payload: MutableLiveData<OtpSecondStepEntities> = MutableLiveData()
        private set

    fun verify(phone: String?, otpSecondStepId: String?, otp: String) {
        val disposable = ServicesPorting.getInstance().otpSecondStep(phone, otpSecondStepId, otp)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Posted even when null (a wrong code), so the screen can be used again.
                payload.postValue(getEntities(it))
                if (!StringExtension.isNullOrEmpty(it.handleMessage()))
                    message.postValue(it.handleMessage())
            }, {
                payload.postValue(null)
                handleError(it as Exception)
            })
        addDisposableItem(disposable)
    }
}

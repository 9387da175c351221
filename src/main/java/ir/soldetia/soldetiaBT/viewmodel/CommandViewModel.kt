/*
 * Sends a device command either through the server service or by SMS, and reports the outcome
 * through the shared payload LiveData. There, null means the command could not be sent. The server
 * path fills only SetupResult.result. The SMS path looks up the device's SIM number, normalises
 * it, and fills id, externalId and result.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.models.CommandRequest
import ir.soldetia.soldetiaBT.presenter.DevicePresenter
import ir.soldetia.soldetiaBT.util.SmsRequest
import ir.soldetia.soldetiaBT.util.SmsService

open class CommandViewModel : BaseViewModel() {

    /**
     * All fields are nullable; which ones get set depends on whether setup or setupBySms produced
     * the object.
     */
    class SetupResult {
        var id: String? = null
        var externalId: String? = null
        var result: Boolean? = null
    }

    val payload = MutableLiveData<SetupResult>()

    @Throws(AuthenticationRequiredException::class)
    fun setup(request: CommandRequest) {
        val disposable = ServicesPorting.getInstance().setupCommand(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null response is reported the same way as an error: a null payload.
                if (it == null) {
                    payload.postValue(null)
                    return@subscribe
                }
                // Only result is copied; id and externalId stay null on this path.
                payload.postValue(SetupResult().apply {
                    this.result = it.result
                })
            }, {
                payload.postValue(null)
            })
        addDisposableItem(disposable)
    }

    /**
     * No scheduler is used here; sendSms runs on the caller's thread.
     */
    fun setupBySms(deviceId: String?, externalCommandId: String?) {
        if (deviceId.isNullOrEmpty() || externalCommandId.isNullOrEmpty()) {
            payload.postValue(null)
            return
        }
        val device = DevicePresenter.getById(deviceId!!)
        if (device == null || device.simNumber.isNullOrEmpty()) {
            payload.postValue(null)
            return
        }

        // A number with none of the prefixes "0", "+" or "98" and shorter than 11 characters gets
        // a leading "0". For example, "9123456789" (10 characters) becomes "09123456789". This
        // changes the device object itself.
        if (
            device.simNumber?.startsWith("0")!!.not() &&
            device.simNumber?.startsWith("+")!!
                .not() && device.simNumber?.length!! < 11 &&
            device.simNumber!!.startsWith("98").not()
        )
            device.simNumber = "0" + device.simNumber

        // For externalCommandId "17", the third argument is "cmd17".
        val smsRequest = SmsRequest(
            device.simNumber!!, externalCommandId!!,
            "cmd" + externalCommandId
        )
        val result = SmsService.sendSms(smsRequest)
        payload.postValue(SetupResult().apply {
            this.id = result.id
            this.externalId = externalCommandId
            this.result = result.result
        })
    }
}

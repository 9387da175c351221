/*
 * Fetches the ECU list for one device through the shared ServicesPorting instance and publishes it
 * on the payload LiveData, with any text from the response going to the inherited message
 * LiveData. The request runs on the IO scheduler and its result is observed on the main thread.
 * The subscription is handed to addDisposableItem so the base class holds it.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.models.SelectedEcuRequest
import ir.soldetia.soldetiaBT.util.extension.StringExtension

class EcuViewModel : BaseViewModel() {

    private var payload = MutableLiveData<List<SelectedEcuRequest>>()

    fun getPayload(): MutableLiveData<List<SelectedEcuRequest>> {
        return payload
    }

    @Throws(AuthenticationRequiredException::class)
    fun getDevicesEcu(deviceId: String?) {
        // A null or empty id never reaches the service: payload is cleared and message gets
        // messageFrom(20), so observers see the same null payload that a failed request produces.
        if (deviceId.isNullOrEmpty()) {
            payload.value = null
            message.value = messageFrom(20)
            return
        }

        val disposable =
            ServicesPorting.getInstance()
                .getDeviceEcus(deviceId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        payload.postValue(getEntities(result))
                        // The message is posted only when handleMessage returns non-empty text, so
                        // a response without text leaves the current message unchanged.
                        if (!StringExtension.isNullOrEmpty(handleMessage(result)))
                            message.postValue(handleMessage(result))
                    },
                    { t ->
                        message.postValue(t.message)
                        payload.postValue(null)
                    }
                )
        addDisposableItem(disposable)
    }
}

/*
 * Fetches the ECU activation records for a device serial, stores each activation code in
 * EcuActivationManager and republishes the response. getDeviceSerial reads the favourite device's
 * serial from SystemPrefs and returns null when none is set. The call runs on io and is handled on
 * the main thread. Success posts the whole response to payload and any non-empty message to
 * message. Failure posts the throwable's message and a null payload.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.ApiResultPorting
import ir.soldetia.soldetiaBT.communication.services.models.EcuActivationResult
import ir.soldetia.soldetiaBT.module.EcuActivationManager
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

class EcuActivationViewModel : BaseViewModel() {
    val payload = MutableLiveData<ApiResultPorting<List<EcuActivationResult>>>()

    fun getDeviceSerial(): String?{
        return SystemPrefs.getInstance().favoriteDevice?.serial
    }

    @Throws(AuthenticationRequiredException::class)
    fun getActivationCode(serial: String) {
        val disposable = ServicesPorting.getInstance().getActiveEcus(serial)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                if (getEntities(it) != null) {
                    // The manager is updated before payload is posted, so payload observers
                    // already see the new codes there.
                    for (x: EcuActivationResult in it.entities) {
                        EcuActivationManager.getInstance()
                            .updateActivationCode(x.carCode, x.ecuCode, x.activation)
                    }
                    payload.postValue(it)
                } else {
                    // A null payload covers both a response without entities and a failed call.
                    payload.postValue(null)
                }
                val message = handleMessage(it)
                // Only non-empty messages are forwarded, so an empty one does not overwrite an
                // earlier message.
                if (!StringExtension.isNullOrEmpty(message)) {
                    this.message.postValue(handleMessage(it))
                }
            },
                Consumer {
                    message.postValue(it.message)
                    payload.postValue(null)
                })
        addDisposableItem(disposable)
    }
}

/*
 * Sends and fetches device usage through ServicesPorting and publishes the outcome on payload and
 * any error text on message. Both methods do nothing in demo mode, run the call on the io
 * scheduler and handle the result on the main thread in the same way. On success, payload gets the
 * extracted entity or null, and message gets the handleMessage text only when it is non-empty. On
 * failure, message gets the throwable's message and payload is set to null.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.services.models.DeviceUsageRequest
import ir.soldetia.soldetiaBT.util.extension.StringExtension

class DeviceUsageViewModel : BaseViewModel() {

    /**
     * Publicly readable but reassignable only inside this class; both setUsage and getUsage
     * publish a DeviceUsageRequest here.
     */
    var payload = MutableLiveData<DeviceUsageRequest>()
        private set

    fun setUsage(deviceUsageRequest: DeviceUsageRequest) {
        // In demo mode no request is made, and payload and message keep their previous values.
        if (isOnDemoMode()) return

        addDisposableItem(
            ServicesPorting.getInstance().setUsage(deviceUsageRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val result = getEntities(it)
                    if (result != null) {
                        payload.postValue(result!!)
                    } else {
                        payload.postValue(null)
                    }

                    // An empty or null error text leaves the current message value unchanged.
                    val error = handleMessage(it)
                    if (!StringExtension.isNullOrEmpty(error)) {
                        message.postValue(handleMessage(it))
                    }
                }, {
                    // The throwable's message may be null and is posted as it is; payload is
                    // cleared so observers see no usage.
                    message.postValue(it.message)
                    payload.postValue(null)
                })
        )
    }

    /**
     * Same flow as setUsage, but keyed by serial, and its result replaces whatever setUsage last
     * posted to payload.
     */
    fun getUsage(serial: String) {
        if (isOnDemoMode()) return

        addDisposableItem(
            ServicesPorting.getInstance().getUsage(serial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val result = getEntities(it)
                    if (result != null) {
                        payload.postValue(result!!)
                    } else {
                        payload.postValue(null)
                    }

                    val error = handleMessage(it)
                    if (!StringExtension.isNullOrEmpty(error)) {
                        message.postValue(handleMessage(it))
                    }
                }, {
                    message.postValue(it.message)
                    payload.postValue(null)
                })
        )
    }
}

/*
 * Loads a device's configuration through getDeviceWizard and submits edits through editDeviceInfo,
 * reporting each outcome on its own LiveData. Both calls run on the io scheduler and deliver on
 * the main thread, and each subscription is registered with addDisposableItem.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.DeviceResult
import ir.soldetia.soldetiaBT.communication.model.EditDeviceInfoRequest
import ir.soldetia.soldetiaBT.communication.services.models.ApiStatusResult

open class DeviceConfigViewModel : BaseViewModel() {
    var getDeviceConfigPayload: MutableLiveData<DeviceResult>
    var editDeviceConfigPayload: MutableLiveData<Boolean>

    init {
        getDeviceConfigPayload = MutableLiveData<DeviceResult>()
        editDeviceConfigPayload = MutableLiveData<Boolean>()
    }


    fun getDevice(deviceId: String?) {
        // A null or empty id throws synchronously, before any request is made; the check also
        // smart-casts deviceId to String.
        if (deviceId.isNullOrEmpty())
            throw IllegalArgumentException()

        val disposable = ServicesPorting.getInstance().getDeviceWizard(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            val entity = getEntities(result)
                            // Posts whatever getEntities returns; a failed call also posts null,
                            // so null does not distinguish a failure from a response without an
                            // entity.
                            getDeviceConfigPayload.postValue(entity)
                        },
                        { throwable ->
                            getDeviceConfigPayload.postValue(null)
                        }
                )
        addDisposableItem(disposable)
    }

    fun edit(request: EditDeviceInfoRequest) {
        val disposable = ServicesPorting.getInstance().editDeviceInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            val entity = getStatus(result)
                            // setValue is allowed here only because observeOn delivers this
                            // callback on the main thread. True means the status equals SUCCESS;
                            // any other status, like a failed call, gives false.
                            editDeviceConfigPayload.setValue(entity == ApiStatusResult.SUCCESS)
                        },
                        { throwable ->
                            editDeviceConfigPayload.postValue(false)
                        }
                )
        addDisposableItem(disposable)
    }

}

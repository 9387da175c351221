/*
 * Activates a device through ServicesPorting and, on success, stores the returned device locally
 * together with a default setting record before publishing it. The response is unwrapped with
 * getEntities. A null entity or a failed call posts null to payload, so null there means no device
 * was activated. Any response message or error message goes to the inherited message LiveData.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.communication.dto.DeviceSettingDto
import ir.soldetia.soldetiaBT.communication.services.models.ActiveDeviceRequest
import ir.soldetia.soldetiaBT.communication.services.models.ActiveDeviceResult
import ir.soldetia.soldetiaBT.presenter.DevicePresenter
import ir.soldetia.soldetiaBT.presenter.DeviceSettingPresenter
import ir.soldetia.soldetiaBT.translator.DeviceTranslator
import ir.soldetia.soldetiaBT.util.extension.StringExtension

class DeviceActivationViewModel : BaseViewModel() {
    /**
     * The setter is private, so the holder object can only be reassigned inside this class;
     * results reach observers through postValue.
     */
    var payload: MutableLiveData<DeviceDto>
        private set

    init {
        payload = MutableLiveData<DeviceDto>()
    }

    fun active(activeDeviceRequest: ActiveDeviceRequest) {
        val disposable = ServicesPorting.getInstance().activeDevice(activeDeviceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            val entity = getEntities(result)

                            if (entity != null) {
                                // The device is saved first because the default setting takes its
                                // id from the translated DeviceDto, which links the two records.
                                var device: DeviceDto = saveOnLocalDb(result = entity)
                                //set default setting for device
                                var deviceSetting = DeviceSettingDto()
                                deviceSetting.id = device.id
                                DeviceSettingPresenter.addOrEdit(deviceSetting)
                                payload.postValue(device)
                            } else {
                                payload.postValue(null)
                            }

                            if (!StringExtension.isNullOrEmpty(handleMessage(result)))
                                message.postValue(handleMessage(result))
                        },
                        { throwable ->
                            message.postValue(throwable.message)
                            payload.postValue(null)
                        }
                )
        addDisposableItem(disposable)
    }

    /**
     * Translates the activation result into a DeviceDto, persists it with
     * DevicePresenter.addOrEdit, and returns the same object so the caller can reuse its id.
     */
    private fun saveOnLocalDb(result: ActiveDeviceResult): DeviceDto {
        val device = DeviceTranslator.toDeviceDto(result)
        DevicePresenter.addOrEdit(device)
        return device
    }
}

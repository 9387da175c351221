/*
 * Checks whether a device and its current vehicle are configured and publishes the outcome as a
 * CheckConfigurationResult through checkConfigForPayload. checkConfigFor answers at once for a
 * null or empty id; otherwise it combines the device wizard and vehicle config service streams on
 * the io scheduler. It maps each combined pair through generateCheckConfigurationResult and
 * delivers the result on the main thread. A stream error publishes NotFullyConfigured for both
 * parts, and the subscription is passed to addDisposableItem.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.dto.CheckConfigurationResult
import ir.soldetia.soldetiaBT.communication.dto.ConfigurationResult
import ir.soldetia.soldetiaBT.communication.model.DeviceResult
import ir.soldetia.soldetiaBT.communication.services.ApiResultPorting
import ir.soldetia.soldetiaBT.communication.services.models.VehicleConfigResult

class DeviceManagementViewModel : BaseViewModel() {
    /**
     * Only this class writes the backing field; observers see it through the read-only
     * checkConfigForPayload.
     */
    private var _checkConfigForPayload = MutableLiveData<CheckConfigurationResult>()
    var checkConfigForPayload: LiveData<CheckConfigurationResult> = _checkConfigForPayload

    /**
     * Uses setValue rather than postValue, so this method and the subscriber below must run on the
     * main thread.
     */
    fun checkConfigFor(deviceId: String?) {
        // A missing id is reported as FullyConfigured for both parts, with no device or vehicle
        // id, and no request is made.
        if (deviceId.isNullOrEmpty()) {
            _checkConfigForPayload.value = CheckConfigurationResult(
                ConfigurationResult.FullyConfigured,
                ConfigurationResult.FullyConfigured
            )
            return
        }

        // combineLatest emits only after both services have emitted at least once; after that,
        // each new emission from either one re-runs the mapping with the other's latest value.
        val disposableItem: Disposable = Observable.combineLatest(
            ServicesPorting.getInstance().getDeviceWizard(deviceId),
            ServicesPorting.getInstance().getVehicleConfig(deviceId)
        ) { t1: ApiResultPorting<DeviceResult>, t2: ApiResultPorting<VehicleConfigResult> ->
            generateCheckConfigurationResult(getEntities(t1), getEntities(t2))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // onNext
                _checkConfigForPayload.value = it
            }, {
                // onError
                _checkConfigForPayload.value = CheckConfigurationResult(
                    ConfigurationResult.NotFullyConfigured,
                    ConfigurationResult.NotFullyConfigured
                )
            })

        addDisposableItem(disposableItem)
    }

    private fun generateCheckConfigurationResult(
        deviceConfigurationResult: DeviceResult?,
        vehicleConfigurationResult: VehicleConfigResult?
    ): CheckConfigurationResult {
        // The device part is only ever NotConfigured or FullyConfigured; a non-null device result
        // counts as fully configured.
        val deviceConfig = if (deviceConfigurationResult == null) {
            ConfigurationResult.NotConfigured
        } else {
            ConfigurationResult.FullyConfigured
        }
        val vehicleConfig =
            if (vehicleConfigurationResult == null) {
                ConfigurationResult.NotConfigured
            } else {
                // The vehicle is FullyConfigured only when a vehicle whose id equals
                // currentVehicleId has a non-null enginVolume; for example, with currentVehicleId
                // 5 and vehicle 5 lacking enginVolume, or no vehicle 5 at all, it is
                // NotFullyConfigured.
                if (vehicleConfigurationResult.currentVehicleId != null) {
                    vehicleConfigurationResult.vehicles?.firstOrNull {
                        it.id == vehicleConfigurationResult.currentVehicleId
                    }?.enginVolume?.let {
                        ConfigurationResult.FullyConfigured
                    } ?: ConfigurationResult.NotFullyConfigured
                } else {
                    ConfigurationResult.NotFullyConfigured
                }
            }
        // Because deviceConfig is never NotFullyConfigured, this always takes the device result's
        // id, which is null when that result is null.
        val deviceId = if (deviceConfig != ConfigurationResult.NotFullyConfigured) {
            deviceConfigurationResult?.id
        } else {
            null
        }
        // The vehicle id is kept for FullyConfigured and NotConfigured; in the NotConfigured case
        // the result is null, so the id is null too.
        val vehicleId =
            if (vehicleConfig != ConfigurationResult.NotFullyConfigured) {
                vehicleConfigurationResult?.currentVehicleId
            } else {
                null
            }
        return CheckConfigurationResult(
            deviceConfig,
            vehicleConfig,
            deviceId,
            vehicleId
        )
    }


}

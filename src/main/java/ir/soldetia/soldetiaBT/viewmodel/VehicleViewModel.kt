/*
 * Publishes the cars of one device through payload, always read back from the local store rather
 * than taken from the response. Outside demo mode it fetches vehicles on an IO thread, translates
 * and stores them, seeds per-car settings and links the favorite device to the first car; demo
 * mode skips the network.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.dto.CarDto
import ir.soldetia.soldetiaBT.communication.dto.CarSettingDto
import ir.soldetia.soldetiaBT.communication.dto.DeviceSettingDto
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.models.VehicleRequest
import ir.soldetia.soldetiaBT.module.CarManager
import ir.soldetia.soldetiaBT.presenter.CarPresenter
import ir.soldetia.soldetiaBT.presenter.CarSettingPresenter
import ir.soldetia.soldetiaBT.presenter.DeviceSettingPresenter
import ir.soldetia.soldetiaBT.translator.CarTranslator
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

class VehicleViewModel : BaseViewModel() {

    var payload = MutableLiveData<List<CarDto>?>()
        private set

    @Throws(AuthenticationRequiredException::class)
    fun getVehiclesFor(deviceId: String) {

        if (isOnDemoMode()) {
            payload.postValue(getAllFromLocal(deviceId))
            return
        }

        val disposable: Disposable = ServicesPorting
            .getInstance()
            .getVehicles(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { porting ->
                    val entities = getEntities(porting)
                    // Saving runs before getAllFromLocal so the posted list includes the fetched
                    // cars; a null result posts the already stored list unchanged.
                    if (entities != null) {
                        val list = entities.toCarDto()
                        saveOnLocalDb(list)
                        payload.postValue(getAllFromLocal(deviceId))
                    } else {
                        payload.postValue(getAllFromLocal(deviceId))
                    }
                },
                Consumer { throwable ->
                    message.postValue(throwable.message)
                    // Even on failure the cached cars are posted, after the error message.
                    payload.postValue(getAllFromLocal(deviceId))

                }
            )
        addDisposableItem(disposable)
    }

    /**
     * Ignores null or empty input. The device id for deleteByDeviceId comes from the first car,
     * not from getVehiclesFor's argument, so the whole batch is treated as that device's.
     */
    private fun saveOnLocalDb(vehicles: List<CarDto>?) {
        if (!vehicles.isNullOrEmpty()) {

            val carDto = vehicles.first()
            CarPresenter.deleteByDeviceId(carDto.deviceId)
            CarPresenter.addOrEdit(vehicles)

            vehicles.forEach {
                // Only cars without a stored setting get one, so chosen indexes survive a refetch;
                // the new setting reuses the car's id.
                if (CarSettingPresenter.getByCarId(it.id) == null) {
                    val firstSetting = CarSettingDto().apply {
                        id = it.id
                        selectedManufacturerIndex = it.manufacturer
                        selectedCarIndex = it.car
                    }
                    CarSettingPresenter.addOrEdit(firstSetting)
                }
            }
            val car = vehicles.first()
            setDefaultCar(car)
        }
    }

    private fun setDefaultCar(car: CarDto) {
        val defaultDevice = SystemPrefs.getInstance().favoriteDeviceId
        val deviceSettings = DeviceSettingPresenter.getByDeviceId(defaultDevice)
            ?: DeviceSettingDto().apply {
                id = defaultDevice
                this.carId = car.id
            }

        // An existing record keeps a non-empty carId, and only a null or empty one is pointed at
        // this car; new records start with it already set.
        if (StringExtension.isNullOrEmpty(deviceSettings.carId)) {
            deviceSettings.carId = car.id
        }

        DeviceSettingPresenter.addOrEdit(deviceSettings)

        if (CarManager.getInstance().getSelectedManufacturer() == null) {
            CarSettingPresenter.reset(car.id)
        }
    }

    private fun getAllFromLocal(deviceId: String): List<CarDto> =
        CarPresenter.getByDeviceId(deviceId).filterNotNull()


    /**
     * A null receiver yields null; otherwise the mapping keeps the order and count.
     */
    private fun List<VehicleRequest>?.toCarDto(): List<CarDto>? =
        this?.map { CarTranslator.toCarDto(it) }?.toList()

}

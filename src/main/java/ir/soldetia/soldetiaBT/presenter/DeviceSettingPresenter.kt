package ir.soldetia.soldetiaBT.presenter

import ir.soldetia.soldetiaBT.communication.dto.CarDto
import ir.soldetia.soldetiaBT.communication.dto.DeviceSettingDto
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.model.DeviceSetting
import ir.soldetia.soldetiaBT.database.repository.contracts.IDeviceSettingRepository
import ir.soldetia.soldetiaBT.translator.DeviceSettingTranslator

/**
 * Settings are keyed by device id: each device keeps its current car and its usage counters.
 */
object DeviceSettingPresenter {
    private val deviceSettingRepository: IDeviceSettingRepository = RepositoryFactory.getDeviceSettingRepository()

    fun addOrEdit(deviceSettingDto: DeviceSettingDto): String? {
        val deviceSetting: DeviceSetting = DeviceSettingTranslator.toDeviceSetting(deviceSettingDto)
        if (deviceSettingRepository.insertOrUpdate(deviceSetting)) {
            return deviceSetting.id
        }
        return null
    }

    fun getByDeviceId(deviceId: String?): DeviceSettingDto? {
        val deviceSetting: DeviceSetting = deviceSettingRepository.getById(deviceId, DeviceSetting::class.java) ?: return null
        return DeviceSettingTranslator.toDeviceSettingDto(deviceSetting)
    }

    /**
     * The device's current car, or null when it has none or the car is not stored.
     */
    fun getCarByDeviceId(deviceId: String?): CarDto? {
        val carId = getByDeviceId(deviceId)?.carId
        if (carId.isNullOrEmpty()) {
            return null
        }
        return CarPresenter.getById(carId)
    }
}

package ir.soldetia.soldetiaBT.presenter

import ir.soldetia.soldetiaBT.communication.dto.CarSettingDto
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.model.CarSetting
import ir.soldetia.soldetiaBT.database.repository.contracts.ICarSettingRepository
import ir.soldetia.soldetiaBT.translator.CarSettingTranslator
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

/**
 * Each car keeps its own copy of the selection held in SystemPrefs (manufacturer, car, ECU system,
 * ECU and the open-trip flag), stored under the car's id.
 */
object CarSettingPresenter {
    private val carSettingRepository: ICarSettingRepository = RepositoryFactory.getCarSettingRepository()

    fun getByCarId(carId: String?): CarSettingDto? {
        val carSetting: CarSetting = carSettingRepository.getById(carId, CarSetting::class.java) ?: return null
        return CarSettingTranslator.toCarSettingDto(carSetting)
    }

    fun addOrEdit(carSettingDto: CarSettingDto): String? {
        val carSetting: CarSetting = CarSettingTranslator.toCarSetting(carSettingDto)
        if (carSettingRepository.insertOrUpdate(carSetting)) {
            return carSetting.id
        }
        return null
    }

    fun remove(carId: String?): Boolean {
        return carSettingRepository.deleteByCarId(carId)
    }

    /**
     * Stores the current selection as the car's setting.
     */
    fun save(carId: String?) {
        if (carId.isNullOrEmpty()) {
            return
        }
        val prefs = SystemPrefs.getInstance()
        val carSettingDto = CarSettingDto()
        carSettingDto.id = carId
        carSettingDto.selectedManufacturerIndex = prefs.selectedManufacturerIndex
        carSettingDto.selectedCarIndex = prefs.selectedCarIndex
        carSettingDto.selectedEcuSystemIndex = prefs.selectedEcuSystemIndex
        carSettingDto.selectedEcuIndex = prefs.selectedEcuIndex
        carSettingDto.selectedEcuSystemInListIndex = prefs.carEcuSystemInListIndex
        carSettingDto.isNewTrip = prefs.newTrip
        addOrEdit(carSettingDto)
    }

    /**
     * Makes the car's stored setting the current selection. A car without one leaves the selection
     * as it is.
     */
    fun reset(carId: String?) {
        val carSettingDto = getByCarId(carId) ?: return
        val prefs = SystemPrefs.getInstance()
        prefs.setSelectedManufacturerIndex(carSettingDto.selectedManufacturerIndex)
        prefs.setSelectedCarIndex(carSettingDto.selectedCarIndex)
        prefs.setSelectedEcuSystemIndex(carSettingDto.selectedEcuSystemIndex)
        prefs.setSelectedEcuIndex(carSettingDto.selectedEcuIndex)
        prefs.setCarEcuSystemInListIndex(carSettingDto.selectedEcuSystemInListIndex)
        prefs.newTrip = carSettingDto.isNewTrip
    }
}

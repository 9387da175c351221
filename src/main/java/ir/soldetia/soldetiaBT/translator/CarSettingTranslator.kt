/*
 * Maps a car's selection settings between CarSettingDto and the database CarSetting model: the
 * new-trip flag and the manufacturer, car, ECU system and ECU indexes. Both directions copy the
 * same fields and differ only in how the id is handled.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.CarSettingDto
import ir.soldetia.soldetiaBT.database.model.CarSetting
import ir.soldetia.soldetiaBT.util.extension.StringExtension

object CarSettingTranslator {
    fun toCarSetting(carSettingDto: CarSettingDto): CarSetting {
        val carSetting = CarSetting()
        // A null or empty dto id is not copied, so the model keeps the id its constructor set.
        if (!StringExtension.isNullOrEmpty(carSettingDto.id)) carSetting.id = carSettingDto.id
        carSetting.newTrip = carSettingDto.isNewTrip
        carSetting.selectedManufacturerIndex = carSettingDto.selectedManufacturerIndex
        carSetting.selectedCarIndex = carSettingDto.selectedCarIndex
        carSetting.selectedEcuSystemIndex = carSettingDto.selectedEcuSystemIndex
        carSetting.selectedEcuIndex = carSettingDto.selectedEcuIndex
        carSetting.selectedEcuSystemInListIndex = carSettingDto.selectedEcuSystemInListIndex
        return carSetting
    }

    fun toCarSettingDto(carSetting: CarSetting): CarSettingDto {
        val carSettingDto = CarSettingDto()
        // Outbound, the id is copied as it is, even when it is empty.
        carSettingDto.id = carSetting.id
        carSettingDto.isNewTrip = carSetting.newTrip
        carSettingDto.selectedManufacturerIndex = carSetting.selectedManufacturerIndex
        carSettingDto.selectedCarIndex = carSetting.selectedCarIndex
        carSettingDto.selectedEcuSystemIndex = carSetting.selectedEcuSystemIndex
        carSettingDto.selectedEcuIndex = carSetting.selectedEcuIndex
        carSettingDto.selectedEcuSystemInListIndex = carSetting.selectedEcuSystemInListIndex
        return carSettingDto
    }
}

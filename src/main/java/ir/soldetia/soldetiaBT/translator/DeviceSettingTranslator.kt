/*
 * Converts device counter settings between DeviceSettingDto and the DeviceSetting database model,
 * copying the id, car id, both counters and the global counter's update date.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.DeviceSettingDto
import ir.soldetia.soldetiaBT.database.model.DeviceSetting
import ir.soldetia.soldetiaBT.util.extension.StringExtension

object DeviceSettingTranslator {
    fun toDeviceSetting(deviceSettingDto: DeviceSettingDto): DeviceSetting {
        val deviceSetting = DeviceSetting()
        // The DTO id replaces the entity's own id only when StringExtension.isNullOrEmpty returns
        // false; otherwise the id from DeviceSetting's constructor is kept.
        if (!StringExtension.isNullOrEmpty(deviceSettingDto.id)) {
            deviceSetting.id = deviceSettingDto.id
        }
        deviceSetting.carId = deviceSettingDto.carId
        deviceSetting.globalCounter = deviceSettingDto.globalCounter
        deviceSetting.globalCounterUpdateDate = deviceSettingDto.globalCounterUpdateDate
        deviceSetting.localCounter = deviceSettingDto.localCounter
        return deviceSetting
    }

    fun toDeviceSettingDto(deviceSetting: DeviceSetting): DeviceSettingDto {
        val dto = DeviceSettingDto()
        // This direction copies the id as is, even when it is empty.
        dto.id = deviceSetting.id
        dto.carId = deviceSetting.carId
        dto.globalCounter = deviceSetting.globalCounter
        dto.globalCounterUpdateDate = deviceSetting.globalCounterUpdateDate
        dto.localCounter = deviceSetting.localCounter
        return dto
    }
}

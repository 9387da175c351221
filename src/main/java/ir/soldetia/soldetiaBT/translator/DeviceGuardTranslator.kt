/*
 * Converts between DeviceGuardDto and the DeviceGuard database model, copying the id, page id,
 * device type id and the canBeUsed flag in both directions.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.DeviceGuardDto
import ir.soldetia.soldetiaBT.database.model.DeviceGuard

object DeviceGuardTranslator {
    /**
     * The id is copied even when it is empty, unlike the id checks in the device and setting
     * translators.
     */
    fun toDeviceGuard(deviceGuardDto: DeviceGuardDto): DeviceGuard {
        val deviceGuard = DeviceGuard()
        deviceGuard.id = deviceGuardDto.id
        deviceGuard.pageId = deviceGuardDto.pageId
        deviceGuard.deviceTypeId = deviceGuardDto.deviceTypeId
        deviceGuard.canBeUsed = deviceGuardDto.canBeUsed
        return deviceGuard
    }

    fun toDeviceGuardDto(deviceGuard: DeviceGuard): DeviceGuardDto {
        val dto = DeviceGuardDto()
        dto.id = deviceGuard.id
        dto.pageId = deviceGuard.pageId
        dto.deviceTypeId = deviceGuard.deviceTypeId
        dto.canBeUsed = deviceGuard.canBeUsed
        return dto
    }
}

/*
 * Turns a DeviceAccessDto into a DeviceAccess by copying its id and both names, and builds a
 * DeviceGuardDto from a DeviceGuard.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.DeviceAccess
import ir.soldetia.soldetiaBT.communication.dto.DeviceAccessDto
import ir.soldetia.soldetiaBT.communication.dto.DeviceGuardDto
import ir.soldetia.soldetiaBT.database.model.DeviceGuard

object DeviceAccessTranslator {
    fun toDeviceAccess(deviceAccessDto: DeviceAccessDto): DeviceAccess {
        val deviceAccess = DeviceAccess()
        deviceAccess.id = deviceAccessDto.id
        deviceAccess.name = deviceAccessDto.name
        deviceAccess.nameEn = deviceAccessDto.nameEn
        return deviceAccess
    }

    /**
     * Only the page id, device type id and usage flag are copied, so the DTO's id stays at
     * DeviceGuardDto's default.
     */
    fun toDeviceAccessDto(deviceGuard: DeviceGuard): DeviceGuardDto {
        val dto = DeviceGuardDto()
        dto.pageId = deviceGuard.pageId
        dto.deviceTypeId = deviceGuard.deviceTypeId
        dto.canBeUsed = deviceGuard.canBeUsed
        return dto
    }
}

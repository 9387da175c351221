/*
 * Builds DeviceDto objects from three sources: the Device database model, the DeviceAccess service
 * model and ActiveDeviceResult. It also turns a DeviceDto back into a Device. Access mode goes
 * through AccessModeTranslator, and sub-satellite entries go through AccessTranslator, or through
 * AccessTypeTranslator for their access type.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.communication.dto.access.AccessModeDto
import ir.soldetia.soldetiaBT.communication.services.models.ActiveDeviceResult
import ir.soldetia.soldetiaBT.communication.services.models.DeviceAccess
import ir.soldetia.soldetiaBT.database.model.Device
import ir.soldetia.soldetiaBT.database.model.access.AccessEntity
import ir.soldetia.soldetiaBT.translator.access.AccessModeTranslator
import ir.soldetia.soldetiaBT.translator.access.AccessTranslator
import ir.soldetia.soldetiaBT.translator.access.AccessTypeTranslator
import ir.soldetia.soldetiaBT.util.extension.StringExtension

object DeviceTranslator {
    fun toDevice(deviceDto: DeviceDto): Device {
        val device = Device()
        // A null or empty DTO id is skipped, so the Device keeps the id from its constructor.
        if (!StringExtension.isNullOrEmpty(deviceDto.id)) {
            device.id = deviceDto.id
        }
        device.serial = deviceDto.serial
        device.name = deviceDto.name
        // The type id is stored as text on the entity, while toDeviceDto passes it back without
        // conversion.
        device.deviceTypeId = deviceDto.deviceTypeId.toString()
        device.accessMode = AccessModeTranslator.toAccessMode(deviceDto.accessMode)
        device.simNumber = deviceDto.simNumber
        device.ownerId = deviceDto.ownerId
        device.currentEcuId = deviceDto.currentEcuId
        device.lastDataReceived = deviceDto.lastDataReceived
        device.organizationName = deviceDto.organizationName
        device.organizationId = deviceDto.organizationId
        // A null subSatellites list becomes null here and adds nothing, and an empty one adds no
        // entries; otherwise each item is mapped through AccessTranslator and appended after any
        // entries the new Device already holds.
        val entities: List<AccessEntity>? =
            deviceDto.subSatellites?.map { AccessTranslator.toAccessEntity(it) }?.toList()
        entities?.let { device.subSatellites.addAll(it) }
        return device
    }

    fun toDeviceDto(device: Device): DeviceDto {
        val dto = DeviceDto()
        dto.id = device.id
        dto.serial = device.serial
        dto.name = device.name
        dto.deviceTypeId = device.deviceTypeId
        dto.accessMode = AccessModeTranslator.toAccessModeDto(device.accessMode)
        dto.simNumber = device.simNumber
        dto.ownerId = device.ownerId
        dto.currentEcuId = device.currentEcuId
        dto.lastDataReceived = device.lastDataReceived
        dto.organizationName = device.organizationName
        dto.organizationId = device.organizationId
        // The entity's sub-satellites are copied to a list and each one is converted, so the DTO
        // always receives a list, possibly empty.
        dto.subSatellites = device.subSatellites.toList().map { AccessTranslator.toAccessDto(it) }
        dto.organizationId = device.organizationId
        dto.organizationName = device.organizationName
        return dto
    }

    fun toDeviceDto(deviceAccess: DeviceAccess): DeviceDto {
        val deviceDto = DeviceDto()
        deviceDto.id = deviceAccess.id
        deviceDto.simNumber = deviceAccess.simNumber
        deviceDto.name = deviceAccess.name
        deviceDto.serial = deviceAccess.serial
        deviceDto.deviceTypeId = deviceAccess.deviceTypeId
        deviceDto.accessMode = AccessModeTranslator.toAccessModeDto(deviceAccess.accessMode)
        deviceDto.currentEcuId = deviceAccess.currentEcuId
        deviceDto.organizationId = deviceAccess.organizationId
        deviceDto.organizationName = deviceAccess.organizationName
        // Each sub-satellite of the passed-in DeviceAccess is updated in place, with its
        // accessTypeDto filled from its accessType, before that list is given to the DTO; a null
        // list is skipped and the DTO gets null.
        deviceAccess.subSatellites?.forEach {
            it.accessTypeDto = AccessTypeTranslator.toAccessTypeDto(it.accessType)
        }
        deviceDto.subSatellites = deviceAccess.subSatellites
        return deviceDto
    }

    /**
     * Only the id, name, serial, type id and SIM number are copied, and every result is marked
     * AccessModeDto.Owner; owner, organization, ECU and sub-satellite fields keep DeviceDto's
     * defaults.
     */
    fun toDeviceDto(activeDevice: ActiveDeviceResult): DeviceDto {
        val dto = DeviceDto()
        dto.id = activeDevice.id
        dto.name = activeDevice.name
        dto.serial = activeDevice.serial
        dto.deviceTypeId = activeDevice.deviceTypeId
        dto.simNumber = activeDevice.simNumber
        dto.accessMode= AccessModeDto.Owner

        return dto
    }
}

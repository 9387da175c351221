/*
 * Copies access records between AccessEntity and AccessDto field by field, and hands the nested
 * satellite to SatelliteTranslator in both directions.
 */
package ir.soldetia.soldetiaBT.translator.access

import ir.soldetia.soldetiaBT.communication.dto.access.AccessDto
import ir.soldetia.soldetiaBT.database.model.access.AccessEntity

object AccessTranslator {
    fun toAccessDto(accessEntity: AccessEntity): AccessDto {
        val accessDto = AccessDto()

        accessDto.id = accessEntity.id
        accessDto.accessType = accessEntity.accessType
        // Reads accessType from the DTO filled on the line above, so these two assignments must
        // stay in this order.
        accessDto.accessTypeDto = AccessTypeTranslator.toAccessTypeDto(accessDto.accessType)
        accessDto.name = accessEntity.name
        accessDto.satellite = SatelliteTranslator.toSatelliteDto(accessEntity.satellite)

        return accessDto
    }

    fun toAccessEntity(accessDto: AccessDto): AccessEntity {
        val accessEntity = AccessEntity()

        accessEntity.id = accessDto.id
        // Only the raw accessType is copied back; accessTypeDto is not read here.
        accessEntity.accessType = accessDto.accessType
        accessEntity.name = accessDto.name
        accessEntity.satellite = SatelliteTranslator.toSatellite(accessDto.satellite)

        return accessEntity
    }
}

/*
 * Converts single sub-satellites between model and DTO and returns null for null input. The parent
 * satellite goes through SatelliteTranslator, which converts that satellite's sub-satellite list
 * again.
 */
package ir.soldetia.soldetiaBT.translator.access

import ir.soldetia.soldetiaBT.communication.dto.access.SubSatelliteDto
import ir.soldetia.soldetiaBT.database.model.access.SubSatellite

object SubSatelliteTranslator {
    fun toSubSatelliteDto(subSatellite: SubSatellite?): SubSatelliteDto? {
        if (subSatellite == null) return null;

        val subSatelliteDto = SubSatelliteDto()

        subSatelliteDto.id = subSatellite.id
        subSatelliteDto.name = subSatellite.name
        // The nested parent object and the separate satelliteId are copied independently, so one
        // can be set while the other is null.
        subSatelliteDto.satellite = SatelliteTranslator.toSatelliteDto(subSatellite.satellite)
        subSatelliteDto.satelliteId = subSatellite.satelliteId

        return subSatelliteDto
    }

    fun toSubSatellite(subSatelliteDto: SubSatelliteDto?): SubSatellite? {
        if (subSatelliteDto == null) return null;

        val subSatellite = SubSatellite()

        subSatellite.id = subSatelliteDto.id
        subSatellite.name = subSatelliteDto.name
        subSatellite.satellite = SatelliteTranslator.toSatellite(subSatelliteDto.satellite)
        subSatellite.satelliteId = subSatelliteDto.satelliteId

        return subSatellite
    }
}

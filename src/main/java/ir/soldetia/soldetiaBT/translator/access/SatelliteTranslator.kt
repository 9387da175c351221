/*
 * Converts satellites between the database model and DTOs and recurses into their sub-satellites
 * through SubSatelliteTranslator, which calls back here for each sub-satellite's own satellite.
 * Null input gives null output.
 */
package ir.soldetia.soldetiaBT.translator.access

import ir.soldetia.soldetiaBT.communication.dto.access.SatelliteDto
import ir.soldetia.soldetiaBT.communication.dto.access.SubSatelliteDto
import ir.soldetia.soldetiaBT.database.model.access.Satellite
import ir.soldetia.soldetiaBT.database.model.access.SubSatellite

object SatelliteTranslator {
    fun toSatelliteDto(satellite: Satellite?): SatelliteDto? {
        if (satellite == null) return null;

        val satelliteDto = SatelliteDto()

        satelliteDto.id = satellite.id
        satelliteDto.name = satellite.name
        satelliteDto.description = satellite.description

        val subSatelliteDtos = mutableListOf<SubSatelliteDto>()
        // Each sub-satellite is converted and added in order; a null result is dropped, so the DTO
        // list can be shorter than the source.
        satellite.subSatellites.forEach { subSatellite ->
            SubSatelliteTranslator.toSubSatelliteDto(subSatellite)?.let { nonNullSubSatelliteDto ->
                subSatelliteDtos.add(nonNullSubSatelliteDto)
            }
        }

        satelliteDto.subSatellites = subSatelliteDtos

        return satelliteDto
    }

    fun toSatellite(satelliteDto: SatelliteDto?): Satellite? {
        if (satelliteDto == null) return null;

        val satellite = Satellite()

        satellite.id = satelliteDto.id
        satellite.name = satelliteDto.name
        satellite.description = satelliteDto.description

        val subSatellites = mutableListOf<SubSatellite>()
        // The DTO list is nullable; when it is null the loop is skipped and the satellite keeps
        // its initial collection.
        satelliteDto.subSatellites?.forEach { subSatelliteDto ->
            SubSatelliteTranslator.toSubSatellite(subSatelliteDto)?.let { nonNullSubSatellite ->
                subSatellites.add(nonNullSubSatellite)
            }
        }

        // Adds to the collection the new Satellite already holds instead of assigning a new list.
        satellite.subSatellites.addAll(subSatellites)

        return satellite
    }
}

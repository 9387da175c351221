/*
 * Serializable satellite with id, name, description and a nullable list of SubSatelliteDto
 * children.
 */
package ir.soldetia.soldetiaBT.communication.dto.access

import java.io.Serializable

class SatelliteDto : Serializable
{
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var subSatellites: List<SubSatelliteDto>? = null
}

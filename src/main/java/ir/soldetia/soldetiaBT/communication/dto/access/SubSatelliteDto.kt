/*
 * Serializable sub-satellite that names its parent both by satelliteId and by a SatelliteDto
 * reference.
 */
package ir.soldetia.soldetiaBT.communication.dto.access

import java.io.Serializable

class SubSatelliteDto : Serializable
{
    var id: String? = null
    var name: String? = null
    var satelliteId: String? = null
    var satellite: SatelliteDto? = null
}

/*
 * Serializable access record pairing an id and name with its access type and a SatelliteDto.
 */
package ir.soldetia.soldetiaBT.communication.dto.access

import java.io.Serializable

class AccessDto : Serializable
{
    var id: String? = null
    var name: String? = null

    var accessType : Short? = null
    var accessTypeDto : AccessTypeDto? = null
    var satellite: SatelliteDto? = null
}

/*
 * City record linked to its state both by stateId and by an embedded StateDto.
 */
package ir.soldetia.soldetiaBT.communication.dto

import java.io.Serializable

class CityDto : Serializable {

    var id: String? = null
    var stateId: String? = null
    var value: String? = null
    var cState: StateDto? = null
}

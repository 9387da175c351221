package ir.soldetia.soldetiaBT.communication.dto

import java.io.Serializable

/**
 * A coded item, such as an ECU or a system of a car: code is its index in the vehicle catalogue.
 */
class BaseModelDto(
    var code: Int,
    var name: String?
) : Serializable {
    var id: String? = null
    var parentId: String? = null
}

/*
 * Serializable record of a state: id, country and value, all nullable.
 */
package ir.soldetia.soldetiaBT.communication.dto

import java.io.Serializable

class StateDto : Serializable {
    var id: String? = null
    var country: String? = null
    var value: String? = null
}

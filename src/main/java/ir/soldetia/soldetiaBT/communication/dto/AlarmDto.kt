/*
 * Holds alarm data in mutable nullable properties that all start as null, including a threshold
 * flag.
 */
package ir.soldetia.soldetiaBT.communication.dto

class AlarmDto {
    var description: String? = null
    var externalId: String? = null
    var hasThreshold: Boolean? = null
    var id: String? = null
    var name: String? = null
    var `operator`: String? = null
    var unit: String? = null

}

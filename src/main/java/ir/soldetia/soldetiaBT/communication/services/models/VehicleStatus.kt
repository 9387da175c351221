/*
 * Holds one vehicle's status as nullable flags, where null means the value was never set.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class VehicleStatus {
    var lock: Boolean? = null
    var silent: Boolean? = null
    var alarm: Boolean? = null
    var led: Boolean? = null
    var cutOff: Boolean? = null
    var panic: Boolean? = null
    var door: Boolean? = null
    var shock: Boolean? = null
    var ultra: Boolean? = null
}

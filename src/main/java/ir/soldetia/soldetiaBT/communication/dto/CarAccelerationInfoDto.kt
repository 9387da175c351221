package ir.soldetia.soldetiaBT.communication.dto

import java.io.Serializable
import java.util.Date

/**
 * One acceleration test of a car: the time in seconds it took from standstill to toSpeed km/h.
 */
class CarAccelerationInfoDto : Serializable {
    var id: String? = null
    var carId: String? = null
    var name: String? = null
    var note: String? = null
    var toSpeed: Short = 0
    var time: Double = 0.0
    var value: Double = 0.0
    var date: Date? = null
}

/*
 * Holds a single timestamped parameter reading within a trip, linked to it by tripId and
 * parameterId.
 */
package ir.soldetia.soldetiaBT.communication.dto

import java.io.Serializable
import java.util.Calendar
import java.util.Date

class CarTripInfoDto :BaseDto(), Serializable {
    var id: String?=null
    var tripId: String?=null
    var parameterId: String?=null
    var timeStamp: Long =0
    var value: Double=0.toDouble()
    var logDate: String?=null
    /**
     * Defaults to the moment of construction, independent of timeStamp.
     */
    var date: Date = Calendar.getInstance().time
    var serial: String? = ""
    var ecuId: String? = ""
}

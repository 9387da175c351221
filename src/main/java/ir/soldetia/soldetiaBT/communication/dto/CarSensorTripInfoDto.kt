/*
 * Holds one serializable trip sensor sample, mapped by Gson to capitalized JSON keys such as
 * "Latitude" and "TripId". Coordinates and timestamp default to zero.
 */
package ir.soldetia.soldetiaBT.communication.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Calendar
import java.util.Date

class CarSensorTripInfoDto : Serializable {
    @SerializedName("Id")
    var id: String? = null

    @SerializedName("Latitude")
    var latitude: Double = 0.0

    @SerializedName("LogDate")
    var logDate: String? = null

    @SerializedName("Longitude")
    var longitude: Double = 0.0

    @SerializedName("TimeStamp")
    var timeStamp: Long = 0

    @SerializedName("TripId")
    var tripId: String? = null
    @SerializedName("Serial")
    var serial: String? = ""
    /**
     * Initialized to the time the object is constructed, unless a "Date" value later replaces it.
     */
    @SerializedName("Date")
    var date: Date = Calendar.getInstance().time
}

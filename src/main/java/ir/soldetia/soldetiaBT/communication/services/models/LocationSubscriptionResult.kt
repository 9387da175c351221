/*
 * Live location update pushed by the hub, with nullable fields for position, altitude, heading,
 * speed, satellite and GSM readings, plus the device serial and two timestamps.
 */
package ir.soldetia.soldetiaBT.communication.services.models

import com.google.gson.annotations.SerializedName

/**
 * The hub sends these keys capitalized; SerializedName maps each one to its property.
 */
class LocationSubscriptionResult {

    @SerializedName("Altitude")
    var altitude: Float? = null
    @SerializedName("GpsHeading")
    var gpsHeading: Short? = null
    @SerializedName("GpsSpeed")
    var gpsSpeed: Short? = null
    /**
     * The key string must match the hub's spelling exactly, so correcting its spelling here would
     * stop this value from being read.
     */
    @SerializedName("GsmSterngth")
    var gsmSterngth: Short? = null
    @SerializedName("InsertTime")
    var insertTime: String? = null
    @SerializedName("Latitude")
    var latitude: Float? = null
    @SerializedName("Longitude")
    var longitude: Float? = null
    @SerializedName("NumberOfSatellite")
    var numberOfSatellite: Short? = null
    @SerializedName("SatelliteGpsStatus")
    var satelliteGpsStatus: Short? = null
    @SerializedName("Serial")
    var serial: String? = null
    /**
     * Both Timestamp and InsertTime stay raw strings; nothing in this class parses them into
     * dates.
     */
    @SerializedName("Timestamp")
    var timestamp: String? = null
}

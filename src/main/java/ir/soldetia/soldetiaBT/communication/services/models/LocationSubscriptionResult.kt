package ir.soldetia.soldetiaBT.communication.services.models

/**
 * With reflection-based mapping like Gson, renaming one of these capitalized properties changes
 * the key it reads.
 */
class LocationSubscriptionResult {

    var Altitude: Float? = null
    var GpsHeading: Short? = null
    var GpsSpeed: Short? = null
    var GsmSterngth: Short? = null
    var InsertTime: String? = null
    var Latitude: Float? = null
    var Longitude: Float? = null
    var NumberOfSatellite: Short? = null
    var SatelliteGpsStatus: Short? = null
    var Serial: String? = null
    var Timestamp: String? = null
}

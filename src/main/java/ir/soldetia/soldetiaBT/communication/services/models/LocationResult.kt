/*
 * Dashboard location sample that adds GPS position, altitude, heading, speed, satellite count and
 * GSM strength to the fields inherited from BaseDashboardResult.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class LocationResult : BaseDashboardResult() {

    var altitude: Float? = null
    var gpsHeading: Short? = null
    var gpsSpeed: Short? = null
    var gsmSterngth: Short? = null
    var latitude: Float? = null
    var longitude: Float? = null
    var numberOfSatellite: Short? = null
    /**
     * Satellite status appears twice, here as a SatelliteGpsStatus value and below as a raw Short,
     * and this class does not keep the two in sync.
     */
    var sateliteGpsStaus: SatelliteGpsStatus? = null
    var satelliteGpsStatus: Short? = null

}

/*
 * Converts between LocationResult and LocationSubscriptionResult, which carry the same position
 * reading. Each method builds a new target object and copies ten fields one to one: serial,
 * altitude, heading, signal strength, insert time, latitude, longitude, satellite count, speed and
 * timestamp. No value is converted, rounded or checked, so a round trip through both methods
 * returns the same field values.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.services.models.LocationResult
import ir.soldetia.soldetiaBT.communication.services.models.LocationSubscriptionResult

object LocationTranslator {

    /**
     * Builds the subscription form from a plain location result. A field added to both classes
     * must be copied here and in getLocationResultFrom, or it is silently dropped on that leg of a
     * round trip.
     */
    fun getLocationSubscriptionResultFrom(locationResult: LocationResult): LocationSubscriptionResult {

        val locationSubscriptionResult = LocationSubscriptionResult()

        locationSubscriptionResult.serial = locationResult.serial
        locationSubscriptionResult.altitude = locationResult.altitude
        locationSubscriptionResult.gpsHeading = locationResult.gpsHeading
        locationSubscriptionResult.gsmSterngth = locationResult.gsmSterngth
        locationSubscriptionResult.insertTime = locationResult.insertTime
        locationSubscriptionResult.latitude = locationResult.latitude
        locationSubscriptionResult.longitude = locationResult.longitude
        locationSubscriptionResult.numberOfSatellite = locationResult.numberOfSatellite
        locationSubscriptionResult.gpsSpeed = locationResult.gpsSpeed
        locationSubscriptionResult.timestamp = locationResult.timestamp

        return locationSubscriptionResult

    }

    /**
     * Mirror of the method above, copying the same ten fields in the same order in the opposite
     * direction.
     */
    fun getLocationResultFrom(locationSubscriptionResult: LocationSubscriptionResult): LocationResult {

        val locationResult = LocationResult()

        locationResult.serial = locationSubscriptionResult.serial
        locationResult.altitude = locationSubscriptionResult.altitude
        locationResult.gpsHeading = locationSubscriptionResult.gpsHeading
        locationResult.gsmSterngth = locationSubscriptionResult.gsmSterngth
        locationResult.insertTime = locationSubscriptionResult.insertTime
        locationResult.latitude = locationSubscriptionResult.latitude
        locationResult.longitude = locationSubscriptionResult.longitude
        locationResult.numberOfSatellite = locationSubscriptionResult.numberOfSatellite
        locationResult.gpsSpeed = locationSubscriptionResult.gpsSpeed
        locationResult.timestamp = locationSubscriptionResult.timestamp

        return locationResult

    }

}

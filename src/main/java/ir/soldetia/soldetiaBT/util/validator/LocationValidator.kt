package ir.soldetia.soldetiaBT.util.validator

import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventResult
import ir.soldetia.soldetiaBT.communication.services.models.LocationResult
import ir.soldetia.soldetiaBT.communication.services.models.LocationSubscriptionResult

/**
 * A location can be drawn when both coordinates are present, within range, and not the 0,0 a
 * tracker reports before its first GPS fix.
 */
class LocationValidator {

    fun isLocationValid(location: LocationResult?) = isValid(location?.latitude, location?.longitude)

    fun isLocationValid(location: LocationSubscriptionResult?) = isValid(location?.latitude, location?.longitude)

    fun isLocationValid(alarm: AlarmEventResult?) = isValid(alarm?.latitude, alarm?.longitude)

    private fun isValid(latitude: Float?, longitude: Float?): Boolean {
        if (latitude == null || longitude == null || latitude.isNaN() || longitude.isNaN())
            return false
        if (latitude == 0f && longitude == 0f)
            return false
        return latitude in -90f..90f && longitude in -180f..180f
    }
}

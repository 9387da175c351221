/*
 * Maps a device type id to the visibility of each anti-theft control. The same yes-or-no answer is
 * applied to all fourteen flags at once, so a device gets either every control or none.
 */
package ir.soldetia.soldetiaBT.util.factory.antiTheft

import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.communication.model.viewData.antiTheft.AntiTheftAccessViewData

/**
 * Every tracker type carries the anti-theft module and gets all controls; a Diag dongle or an
 * unknown type gets none.
 */
class AntiTheftUIAccessStatusFactory {

    fun getAccessStatusFor(deviceTypeId: String?): AntiTheftAccessViewData {
        // Ids are matched as exact strings, so an id that differs only in case or spacing gives
        // false and hides every control.
        val allowed = TRACKER_TYPES.any { it.id == deviceTypeId }
        return AntiTheftAccessViewData(
            vehicleContainer = allowed, alarmContainer = allowed, armStateLock = allowed,
            armStateUnlock = allowed, silentMode = allowed, deviceLed = allowed, cutAlarm = allowed,
            engineFuelCut = allowed, networkMode = allowed, listenToCabin = allowed,
            watchCabin = allowed, openTrunk = allowed, windowLifter = allowed, more = allowed
        )
    }

    companion object {
        /**
         * Adding a type here turns on every control for it, because there is no choice per
         * control.
         */
        private val TRACKER_TYPES = listOf(DeviceType.Tracker, DeviceType.TrackerPlus,
            DeviceType.UltraTracker, DeviceType.UltraTrackerPlus)
    }
}

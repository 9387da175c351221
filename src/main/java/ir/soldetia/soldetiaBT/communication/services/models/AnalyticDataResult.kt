/*
 * Holds aggregate trip totals as nullable values and formats totalTripTime, counted in seconds, as
 * an HH:MM string. Reading diplayTotalTripTime returns a value that was set explicitly, or
 * otherwise the string computed from totalTripTime.
 */
package ir.soldetia.soldetiaBT.communication.services.models

import java.io.Serializable
import java.math.BigDecimal

class AnalyticDataResult : Serializable {
    var totalAccidentCount: Long? = null
    var totalAverageFuelConsumption: BigDecimal? = null
    var totalAverageSpeed: BigDecimal? = null
    var totalDTCCount: Long? = null
    var totalLitreFuelConsumption: BigDecimal? = null
    var totalTravelledDistance: BigDecimal? = null
    var totalTripCount: Long? = null
    var totalTripTime: Long? = null
    /**
     * Falls back to the computed string only while no value has been assigned.
     */
    var diplayTotalTripTime: String? = null
        get() = field ?: displayTotalTrimTime

    val displayTotalTrimTime: String?
        get() {

            // Returns null when totalTripTime is null, so no string is built.
            totalTripTime ?: return null

            // Gives the minutes past the whole hour: 3725 seconds is 62 minutes, and 62 % 60 = 2.
            val minute = (totalTripTime!! / 60 % 60).toInt()
            // Whole days count as hours, so 90000 seconds shows as 25:00.
            val hour = (totalTripTime!! / 3600).toInt()

            // Pads each part to two digits, so 3725 seconds shows as 01:02.
            return "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}"
        }
}

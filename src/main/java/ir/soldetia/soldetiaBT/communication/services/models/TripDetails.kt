/*
 * Trip summary numbers with getters that turn them into display strings, falling back to an empty
 * string or zero when a value is null.
 */
package ir.soldetia.soldetiaBT.communication.services.models

import ir.soldetia.soldetiaBT.util.extension.DateTimeExtension
import java.text.NumberFormat
import java.util.Locale

class TripDetails {
    var id: String?=null

    var totalTime: Int?=null

    var totalDistance: Double?=null

    var averageSpeed: Double?=null

    var maximumSpeed: Int?=null

    var averageFuelConsumption: Double?=null

    var totalFuelConsumption: Double?=null

    var idleTime: Int?=null

    fun getTotalTimeToShow(): String {
        // A null result from toTime becomes an empty string, so the getter never returns null.
        var result=DateTimeExtension.toTime(totalTime)
        return result?: ""
    }

    fun getTotalDistanceToShow(): String {
        // A null distance is formatted as 0, so the text reads "0"; the US locale groups thousands
        // with commas, so 1234.5 becomes "1,234.5".
        return NumberFormat.getNumberInstance(Locale.US)
            .format(totalDistance ?: 0)
    }

    fun getAverageSpeedToShow(): String {
        return NumberFormat.getNumberInstance(Locale.US)
            .format(averageSpeed ?: 0)
    }
}

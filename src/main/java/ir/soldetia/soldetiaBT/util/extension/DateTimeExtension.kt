/*
 * Formats time spans and dates as text, returning null for null input.
 */
package ir.soldetia.soldetiaBT.util.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeExtension {
    fun toTime(value: Int?): String? {

        if (value == null) {
            return null
        }

        // Seconds are dropped: 3725 gives 1 hour, then (3725 - 3600) / 60 = 2 minutes, so the
        // result is "01:02".
        val hours = value / 3600
        val minutes = (value - hours * 3600) / 60

        return "${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}"
    }

    fun toString(value: Date?, format: String, locale: Locale = Locale.getDefault()): String? {
        if (value == null) {
            return null
        }

        val dateFormat = SimpleDateFormat(format, locale)
        return dateFormat.format(value)
    }

    /**
     * This extension compiles to the same JVM signature as the function above, so it needs a
     * different JVM name.
     */
    @JvmName("toStringOf")
    fun Date?.toString(format: String, locale: Locale = Locale.getDefault()): String? =
        toString(this, format, locale)


}

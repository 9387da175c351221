/*
 * String helpers that treat null, empty text and the literal text "null" alike as missing, and
 * turn API timestamps into display dates.
 */
package ir.soldetia.soldetiaBT.util.extension

import ir.soldetia.soldetiaBT.util.date.DateTimeUtil

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class StringExtension {
    companion object {
        const val Empty = ""
        const val Dash = "-"

        fun isNullOrEmpty(value: String?): Boolean {
            return value == null || value == Empty || value == "null"
        }

        fun getValueOrDefault(value: String?): String {
            return if (isNullOrEmpty(value))
                Empty
            else
                value!!
        }

        /**
         * Returns defaultValue, or empty when that is null too, for any value isNullOrEmpty counts
         * as missing, so "null" maps to the default.
         */
        fun getValueOrDefault(value: String?, defaultValue: String? = null): String {
            return if (isNullOrEmpty(value))
                defaultValue ?: Empty
            else
                value!!
        }

        fun find(array: Array<String>, value: String): Int {
            return array.indexOf(value)
        }

        fun toDisplayDate(value: String?): String {
            if (value == null || value.isEmpty()) return Empty
            // Parses the API form, which carries a numeric zone offset; text that fails to parse
            // gives empty, and only ParseException is caught.
            val apiFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
            apiFormat.timeZone = TimeZone.getTimeZone("GMT")
            return try {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = apiFormat.parse(value).time
                // The parsed instant goes into a Calendar that is handed to
                // DateTimeUtil.georgianToSolar, and that result's fullText is returned.
                DateTimeUtil.georgianToSolar(calendar).fullText
            } catch (e: ParseException) {
                Empty
            }
        }

        @JvmName("toDisplayDateOf")
        fun String?.toDisplayDate(): String = toDisplayDate(this)
    }
}

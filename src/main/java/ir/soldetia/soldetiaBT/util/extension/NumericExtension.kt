/*
 * Parses numbers leniently and rounds them to two decimals as text; parse failures fall back to
 * zero instead of throwing.
 */
package ir.soldetia.soldetiaBT.util.extension

import java.math.BigDecimal
import kotlin.math.roundToLong
import kotlin.math.truncate

object NumericExtension {
    /**
     * Caps the parsed value at comparableValue: "7.5" with 5 gives "5", while "3" gives "3.0"
     * because a value below the cap is printed as a Double.
     */
    fun String.toPlusNumber(comparableValue: Int): String {
        val value = tryParseDouble(this)
        return if(value > comparableValue)
            comparableValue.toString()
        else
            value.toString()
    }

    /**
     * Null, empty or unparsable text gives 0.0, and the Float and Int versions follow the same
     * rule.
     */
    fun tryParseDouble(value: String?): Double {
        return if (value != null && value != "")
            try { value.toDouble() } catch (e: Exception) { 0.0 }
        else
            0.0
    }

    fun tryParseFloat(value: String?): Float {
        return if (value != null && value != "")
            try { value.toFloat() } catch (e: Exception) { 0f }
        else
            0f
    }

    fun tryParseInt(value: String?): Int {
        return if (value != null && value != "")
            try { value.toInt() } catch (e: Exception) { 0 }
        else
            0
    }

    /**
     * Drops the fraction, rounding toward zero: -2.7 gives -2.0 and 1.0E-4 gives 0.0.
     */
    fun trunc(value: Double): Double = truncate(value)

    fun tryParseInt(value: Double): Int = value.toInt()

    fun rounding(value: BigDecimal): String {
        // Rounds to three places before two, so 1.2345 becomes 1.235 and then 1.24, where a single
        // step to two places would give 1.23.
        return value.setScale(3, BigDecimal.ROUND_HALF_UP)
            .setScale(2, BigDecimal.ROUND_HALF_UP).toString()
    }

    fun rounding(value: Float): String {
        val numberFloat: Float = value
        // Scales by 100 in Double, rounds and scales back: 1.236f gives 124, then "1.24".
        val rounded = (numberFloat * 100.0).roundToLong()
        val numberAfterRounding: Double = rounded.toDouble() / 100.0
        return numberAfterRounding.toString()
    }
}

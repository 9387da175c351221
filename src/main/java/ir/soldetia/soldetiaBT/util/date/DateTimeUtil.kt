package ir.soldetia.soldetiaBT.util.date

import java.util.Calendar

/**
 * Solar Hijri (Persian) calendar arithmetic.
 */
object DateTimeUtil {

    private val MONTH_NAMES = arrayOf(
        "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
        "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    )

    /** Days before each Gregorian month in a common year. */
    private val DAYS_BEFORE_MONTH = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)

    /**
     * A Solar Hijri date; month is 1 (Farvardin) to 12 (Esfand). fullText reads like "1 فروردین 1399".
     */
    data class SolarDate(val year: Int, val month: Int, val day: Int) {
        val monthName: String get() = MONTH_NAMES[month - 1]
        val fullText: String get() = "$day $monthName $year"
    }

    /**
     * Converts the calendar's own year, month and day (its time zone) to the Solar Hijri date,
     * counting days from a fixed epoch and splitting them into 33-year cycles, 4-year groups and
     * months (six of 31 days, then 30). Valid for years 1178 to 1633 of the solar calendar.
     */
    fun georgianToSolar(calendar: Calendar): SolarDate {
        val gy = calendar.get(Calendar.YEAR)
        val gm = calendar.get(Calendar.MONTH) + 1
        val gd = calendar.get(Calendar.DAY_OF_MONTH)
        // Leap days up to this date are counted with the year that follows February.
        val gy2 = if (gm > 2) gy + 1 else gy
        var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 +
                gd + DAYS_BEFORE_MONTH[gm - 1]
        var jy = -1595 + 33 * (days / 12053)
        days %= 12053
        jy += 4 * (days / 1461)
        days %= 1461
        if (days > 365) {
            jy += (days - 1) / 365
            days = (days - 1) % 365
        }
        return if (days < 186)
            SolarDate(jy, 1 + days / 31, 1 + days % 31)
        else
            SolarDate(jy, 7 + (days - 186) / 30, 1 + (days - 186) % 30)
    }
}

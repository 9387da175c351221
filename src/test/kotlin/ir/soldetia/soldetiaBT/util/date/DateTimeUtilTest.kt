/*
 * Checks the conversion of Gregorian calendar days to solar dates around the turn of the year,
 * including a leap year's last day, and the text of a converted date.
 */
package ir.soldetia.soldetiaBT.util.date

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.GregorianCalendar

class DateTimeUtilTest {

    /**
     * Takes the month as 1 to 12 and subtracts one, because GregorianCalendar counts months from
     * zero.
     */
    private fun solar(year: Int, month: Int, day: Int) =
        DateTimeUtil.georgianToSolar(GregorianCalendar(year, month - 1, day))

    @Test
    fun convertsAcrossNowruzAndLeapEsfand() {
        assertEquals(DateTimeUtil.SolarDate(1399, 1, 1), solar(2020, 3, 20))
        assertEquals(DateTimeUtil.SolarDate(1399, 12, 30), solar(2021, 3, 20))
        assertEquals(DateTimeUtil.SolarDate(1400, 1, 1), solar(2021, 3, 21))
        assertEquals(DateTimeUtil.SolarDate(1402, 1, 19), solar(2023, 4, 8))
        assertEquals(DateTimeUtil.SolarDate(1402, 7, 1), solar(2023, 9, 23))
        assertEquals(DateTimeUtil.SolarDate(1403, 12, 30), solar(2025, 3, 20))
        assertEquals("1 فروردین 1404", solar(2025, 3, 21).fullText)
    }
}

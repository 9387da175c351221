/*
 * Drives the app as a signed-in user from the launcher into the profile's settings screen, then
 * checks that each settings row's choice lands in SystemPrefs or LocaleUtil. It also checks that a
 * chosen weather city shows the forecast the test server holds, and that the trace toggle starts
 * collecting and uploads one trace when turned off. toSettings keeps the settings screen in a
 * field. After each sub-screen, a test sets AppDriver.current back to it, so that the next click
 * lands on the settings rows.
 */
package ir.soldetia.soldetiaBT.act.settings

import android.Manifest
import android.os.Environment

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.LandingActivity
import ir.soldetia.soldetiaBT.util.LocaleUtil
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    /**
     * Set only by toSettings; the tests return to it after following into a sub-screen.
     */
    private lateinit var settings: SettingsActivity

    /** Signed in before, from the launcher to the main screen, its profile, then the profile's settings. */
    private fun toSettings(phone: String) {
        AppDriver.pointAppAtServer()
        AppDriver.signedIn(phone, "Secret#1")
        AppDriver.toLanding(phone)
        // The action bar's right button opens the profile screen; its entry tagged SETTINGS opens
        // the settings screen, which follow returns.
        AppDriver.click(R.id.btnRightInActionBar)
        AppDriver.follow()
        AppDriver.clickTag("SETTINGS")
        settings = AppDriver.follow() as SettingsActivity
    }

    @Test
    fun eachSettingsRowStoresItsChoice() {
        toSettings("09121340001")
        AppDriver.click(R.id.settings_item_acceleration_container)
        AppDriver.follow()
        // A speed option's label is the number, a space, then the unit string, so tapping "70
        // <unit>" must store 70 as maximumSpeed.
        AppDriver.clickText("70 ${AppDriver.app.getString(R.string.speed_unit)}")
        assertEquals(70, SystemPrefs.getInstance().maximumSpeed)

        AppDriver.current = settings
        // The expected values are the negation of whatever the three toggles held before, so the
        // check holds for any defaults: [false, true, false] must become [true, false, true].
        val before = listOf(SystemPrefs.getInstance().tripAutoStart, SystemPrefs.getInstance().batteryOptimized,
            SystemPrefs.getInstance().landLayoutStatus)
        AppDriver.click(R.id.settings_item_auto_trip_computer_toggle)
        AppDriver.click(R.id.settings_item_battery_optimization_toggle)
        AppDriver.click(R.id.settings_item_orientation_toggle)
        assertEquals(before.map { !it }, listOf(SystemPrefs.getInstance().tripAutoStart,
            SystemPrefs.getInstance().batteryOptimized, SystemPrefs.getInstance().landLayoutStatus))

        AppDriver.click(R.id.settings_item_show_overly_container)
        AppDriver.follow()
        AppDriver.click(R.id.swHudFlashAlert)
        assertTrue(SystemPrefs.getInstance().headupDisplayFlashAlert)

        AppDriver.current = settings
        AppDriver.click(R.id.settings_item_device_information_container)
        AppDriver.follow()
        // No dongle is connected in this test, so the device information screen must show the
        // disconnected text.
        assertTrue(AppDriver.visibleTexts().contains(AppDriver.app.getString(R.string.disconnected)))

        AppDriver.current = settings
        AppDriver.click(R.id.settings_item_language_container)
        AppDriver.follow()
        AppDriver.clickText("English")
        assertEquals("en", LocaleUtil.CurrentLanguage)
        // After English is chosen, the app routes back to LandingActivity. LanguagesActivity is
        // then started directly so the test ends with Persian selected again.
        assertEquals(LandingActivity::class.java.name, AppDriver.follow()!!.javaClass.name)
        AppDriver.start(android.content.Intent(AppDriver.app, ir.soldetia.soldetiaBT.act.LanguagesActivity::class.java))
        AppDriver.clickText(AppDriver.app.getString(R.string.lang_fa))
        assertEquals("fa", LocaleUtil.CurrentLanguage)
    }

    @Test
    fun aChosenWeatherCityShowsItsForecast() {
        AppDriver.server.add("weather", mapOf("city" to "Zanjan", "id" to 800, "main" to "Clear", "description" to "clear sky",
            "icon" to "01d", "temp" to 293.15))
        toSettings("09121340004")
        AppDriver.click(R.id.settings_item_city_container)
        AppDriver.follow()
        AppDriver.scrollTo("زنجان")
        AppDriver.clickText("زنجان")
        // Tapping the city stores its numeric id, 99, not its name.
        assertEquals(99, SystemPrefs.getInstance().currentCity)
        // The forecast arrives after a server call, hence waitFor; its line starts with the city
        // name, a colon and the server's description.
        assertTrue(AppDriver.waitFor { AppDriver.visibleTexts().any { it.startsWith("زنجان: clear sky, ") } })
        AppDriver.scrollTo("زاهدان")
        AppDriver.clickText("زاهدان")
        // The second city has no server row, yet the first city's forecast line must no longer be
        // shown.
        assertTrue(AppDriver.visibleTexts().none { it.startsWith("زنجان: ") })
    }

    @Test
    fun tracingStartsStopsAndUploadsItsTrace() {
        toSettings("09121340003")
        // Uploads are counted before the test, so the later check is relative to rows already on
        // the server.
        val uploads = AppDriver.server.rows("tracings").size
        AppDriver.click(R.id.settings_item_trace_toggle)
        assertTrue(ir.soldetia.soldetiaBT.util.log.InMemoryTraceLogManager.isCollecting())
        AppDriver.click(R.id.settings_item_show_overly_container)
        AppDriver.follow()
        AppDriver.current = settings
        AppDriver.click(R.id.settings_item_trace_toggle)
        // Turning tracing off must add exactly one row, even after leaving settings for the
        // overlay screen and coming back.
        assertTrue(AppDriver.waitFor { AppDriver.server.rows("tracings").size == uploads + 1 })
        // the server keeps the trace before it answers; the toast follows its answer
        assertTrue(AppDriver.waitFor { AppDriver.lastToast() == AppDriver.app.getString(R.string.operation_success) })
    }
}

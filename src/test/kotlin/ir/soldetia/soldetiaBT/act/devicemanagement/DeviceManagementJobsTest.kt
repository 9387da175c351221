/*
 * Covers the device list that start-up opens for a returning user: filtering and picking a
 * configured device, claiming an unowned tracker by serial and password, and choosing the demo
 * from the no-device path. The `device` helper seeds trackers named "Car <id>", and `toDeviceList`
 * follows the launcher to the list and returns start-up along with it. Tests that end on Landing
 * finish the list and hand its result back to start-up by hand. Every test reads and writes the
 * shared server rows and the favourite device in `SystemPrefs`.
 */
package ir.soldetia.soldetiaBT.act.devicemanagement

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.SearchView

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.AppDriver.server
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.LandingActivity
import ir.soldetia.soldetiaBT.act.configuration.ConfigurationActivity
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Device management from the launcher: a signed-in user with no active device is sent to the device list.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceManagementJobsTest {
    private val phone = "09120000001"

    @After
    fun dropRows() = AppDriver.dropDeviceRows()

    @Before
    fun returningUser() = AppDriver.returningUser(phone, "secret1")

    /**
     * Returns the added row so callers can add fields to it. A null owner leaves the key out
     * entirely, which the `has("owner")` check relies on.
     */
    private fun device(id: String, serial: String, password: String, owner: String? = phone) =
        server.add("devices", mapOf("id" to id, "serial" to serial, "password" to password, "name" to "Car $id",
            "deviceTypeId" to DeviceType.Tracker.id) + (owner?.let { mapOf("owner" to it) } ?: mapOf()))

    /** Launcher -> StartUp -> device list; returns StartUp (which waits for the list's result) and the list. */
    private fun toDeviceList(): Pair<Activity, Activity> {
        AppDriver.launch()
        val startUp = AppDriver.follow()!!
        val list = AppDriver.follow()!!
        // Fails here if the launcher took the user anywhere other than the list.
        assertTrue(list is DeviceManagementActivity)
        return startUp to list
    }

    private fun text(id: Int) = AppDriver.app.getString(id)

    /**
     * Reads each toast's custom message view; a toast without that view maps to the string "null".
     */
    private fun shownToasts() = shadowOf(AppDriver.app).shownToasts.map { it.view?.findViewById<TextView>(R.id.message_toast_text)?.text.toString() }

    @Test
    fun listSearchAndPickTheActiveDevice() {
        // The configured device points at vehicle 21, and that vehicle points back at device 11.
        device("11", "t1001", "p1").apply { addProperty("configured", true); addProperty("currentVehicleId", "21") }
        server.add("vehicles", mapOf("id" to "21", "deviceId" to "11", "carName" to "Pride", "enginVolume" to "1300"))
        device("12", "t1002", "p2")
        val (startUp, list) = toDeviceList()
        AppDriver.waitFor { "Car 11" in AppDriver.visibleTexts() }

        // Filters live without submitting; searching by device 12's serial must hide device 11.
        list.findViewById<SearchView>(R.id.device_search).setQuery("t1002", false)
        AppDriver.waitFor { "Car 11" !in AppDriver.visibleTexts() }
        assertTrue("Car 12" in AppDriver.visibleTexts())
        // Clearing the query brings the full list back before the pick.
        list.findViewById<SearchView>(R.id.device_search).setQuery("", false)
        AppDriver.waitFor { "Car 11" in AppDriver.visibleTexts() }

        AppDriver.clickText("Car 11")
        assertTrue(AppDriver.waitFor { list.isFinishing })
        assertEquals("11", SystemPrefs.getInstance().favoriteDeviceId)
        AppDriver.returnResult(list, startUp)
        assertTrue(AppDriver.follow() is LandingActivity)
    }

    @Test
    fun addTrackerBySerialAndPassword() {
        // Seeded with no owner, so the user has no device yet and the password decides whether the
        // claim succeeds.
        device("31", "t3001", "1234", owner = null)
        toDeviceList()
        // Only the demo device is listed, so the add-device screens open by themselves.
        AppDriver.follow()!!
        AppDriver.click(R.id.layoutTracker)
        AppDriver.follow()!!
        AppDriver.click(R.id.btnSerial)
        AppDriver.follow()!!
        AppDriver.type(R.id.edtSerial, "t3001")
        // A wrong password: the test expects a toast and no owner on the row.
        AppDriver.type(R.id.edtPassword, "9999")
        AppDriver.click(R.id.btnInsert)
        assertTrue(AppDriver.waitFor { shownToasts().isNotEmpty() })
        assertFalse(server.rows("devices").single().has("owner"))

        // Only the password is retyped; the serial field keeps "t3001".
        AppDriver.type(R.id.edtPassword, "1234")
        AppDriver.click(R.id.btnInsert)
        assertTrue(AppDriver.waitFor { shownToasts().contains(text(R.string.add_device_success)) })
        assertEquals(phone, server.rows("devices").single().get("owner").asString)
        assertEquals("31", SystemPrefs.getInstance().favoriteDeviceId)
        AppDriver.clickInDialog(text(R.string.got_it))
        assertTrue(AppDriver.follow() is ConfigurationActivity)
    }

    @Test
    fun noDeviceWatchTheDemo() {
        // No device is seeded, so the no-device screen opens after the list.
        val (startUp, list) = toDeviceList()
        AppDriver.follow()!!
        AppDriver.click(R.id.layoutNoDevice)
        val howToBuy = AppDriver.follow()!!
        AppDriver.click(R.id.btnDemo)
        assertTrue(howToBuy.isFinishing)
        // Points the driver back at the list once the purchase screen closes, so the dialog click
        // reaches the list's dialog.
        AppDriver.current = list
        AppDriver.clickInDialog(text(R.string.got_it))
        assertTrue(AppDriver.waitFor { list.isFinishing })
        assertEquals(text(R.string.demo_device_serial), SystemPrefs.getInstance().favoriteDevice!!.serial)
        AppDriver.returnResult(list, startUp)
        assertTrue(AppDriver.follow() is LandingActivity)
    }
}

/*
 * Walks a returning user through the configuration wizard and checks what the wizard writes to the
 * server. The test seeds two trackers owned by the test phone plus one manufacturer, car and
 * colour row for the wizard's spinners. It then goes from the launcher through start-up to the
 * device list, opens the settings entry for the named device, and fills in the device page and
 * then the vehicle page. Results are handed back down the chain by hand, wizard to list to
 * start-up, which ends on Landing. `@Before` signs the user in, and `@After` drops the device rows
 * so they do not carry into later tests.
 */
package ir.soldetia.soldetiaBT.act.configuration

import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.AppDriver.server
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.LandingActivity
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.view.SpinnerTextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The configuration wizard from the launcher: a tracker whose vehicle is not configured is picked on the device list,
 * the wizard edits the device and adds its vehicle on the server, and the app goes on to Landing.
 */
@RunWith(RobolectricTestRunner::class)
class ConfigurationJobTest {
    /**
     * Owner on every device this test seeds, and the account that `returningUser` signs in, so the
     * seeded devices belong to the signed-in user.
     */
    private val phone = "09120000002"

    /**
     * Server rows live for the whole run, so each test's device rows are removed after it.
     */
    @After
    fun dropRows() = AppDriver.dropDeviceRows()

    @Before
    fun returningUser() = AppDriver.returningUser(phone, "secret2")

    private fun text(id: Int) = AppDriver.app.getString(id)

    /**
     * Finds a field by its hint text, not by its id, and types into it; the `!!` fails the test if
     * no field has that hint.
     */
    private fun typeByHint(hint: Int, value: String) {
        fun find(view: View): EditText? = when {
            view is EditText && view.hint?.toString() == text(hint) -> view
            // Searches depth first in child order and returns the first match, so a second field
            // with the same hint is never reached.
            view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        find(AppDriver.current.window.decorView)!!.setText(value)
    }

    /**
     * Waits until the spinner holds more than `position` items, which means its list has loaded,
     * because selecting index 1 needs at least two entries; then it selects that index.
     */
    private fun choose(spinner: Int, position: Int) {
        AppDriver.waitFor { AppDriver.current.findViewById<SpinnerTextView>(spinner).itemsCount > position }
        AppDriver.current.findViewById<SpinnerTextView>(spinner).setSelectedIndex(position)
        // The condition is never true, so this call only lets the selection's follow-up work run
        // before the next spinner is touched.
        AppDriver.waitFor(500) { false }
    }

    @Test
    fun wizardConfiguresDeviceAndVehicle() {
        // Added first, so the later checks on `rows("devices")[0]` read this device; its name is
        // the text clicked on the list.
        server.add("devices", mapOf("id" to "41", "serial" to "t4001", "password" to "p", "name" to "Old name",
            "deviceTypeId" to DeviceType.Tracker.id, "owner" to phone))
        server.add("devices", mapOf("id" to "42", "serial" to "t4002", "password" to "p", "deviceTypeId" to DeviceType.Tracker.id, "owner" to phone))
        // The catalogue rows behind the vehicle spinners; the final vehicle check expects index 1
        // in each spinner to land on these rows.
        server.add("companies", mapOf("id" to "c1", "serverId" to "1", "nameEnglish" to "Saipa", "namePersian" to "Saipa"))
        server.add("cars", mapOf("id" to "car1", "serverId" to "7", "companyId" to "c1", "nameEnglish" to "Pride", "namePersian" to "Pride"))
        server.add("colors", mapOf("id" to "w", "name" to "White", "enName" to "White"))
        AppDriver.launch()
        val startUp = AppDriver.follow()!!
        val list = AppDriver.follow()!!
        AppDriver.waitFor { "Old name" in AppDriver.visibleTexts() }
        AppDriver.clickText("Old name")
        // The settings dialog may not be up yet, so the click is retried until it no longer
        // throws.
        AppDriver.waitFor { runCatching { AppDriver.clickInDialog(text(R.string.settings)) }.isSuccess }
        assertTrue(AppDriver.follow() is ConfigurationActivity)

        typeByHint(R.string.device_configuration_name, "Family car")
        typeByHint(R.string.device_configuration_sim_card, "09351234567")
        AppDriver.clickText(text(R.string.str_ok))
        // The SIM number is polled because the save is asynchronous; the name is read only once
        // the SIM shows the update has landed.
        assertTrue(AppDriver.waitFor { server.rows("devices")[0].get("simNumber")?.asString == "09351234567" })
        assertEquals("Family car", server.rows("devices")[0].get("name").asString)

        AppDriver.waitFor { AppDriver.current.findViewById<View>(R.id.vehicle_spinner_manufacturer)?.isShown == true }
        choose(R.id.vehicle_spinner_manufacturer, 1)
        choose(R.id.vehicle_spinner_car, 1)
        choose(R.id.vehicle_spinner_engine_volume, 1)
        choose(R.id.vehicle_spinner_car_color, 1)
        AppDriver.type(R.id.vehicleVinNumber, "NAAM01CA0DK123456")
        AppDriver.click(R.id.btnOK)
        assertTrue(AppDriver.waitFor { server.rows("vehicles").isNotEmpty() })
        val vehicle = server.rows("vehicles").single()
        // The colour is stored as the colour row's id, "w", not as its display name.
        assertEquals(listOf("Pride", "w", "NAAM01CA0DK123456"), listOf("carName", "color", "vin").map { vehicle.get(it).asString })

        // The auto-search page ends the wizard; the list goes on with the device it configured.
        AppDriver.waitFor { AppDriver.current.findViewById<View>(R.id.imgSearchButton)?.isShown == true }
        // The wizard holds more than one `btnOK`, so the walk goes up from the search button to
        // the first ancestor that contains one, which is the auto-search page's own button.
        var page = AppDriver.current.findViewById<View>(R.id.imgSearchButton)
        while (page.findViewById<View>(R.id.btnOK) == null) page = page.parent as View
        page.findViewById<View>(R.id.btnOK).performClick()
        assertTrue(AppDriver.waitFor { AppDriver.current.isFinishing })
        // The finished wizard's result is delivered to the list, which then finishes and leaves
        // the configured device "41" as the favourite.
        AppDriver.returnResult(AppDriver.current, list)
        assertTrue(AppDriver.waitFor { list.isFinishing })
        assertEquals("41", SystemPrefs.getInstance().favoriteDeviceId)
        AppDriver.returnResult(list, startUp)
        assertTrue(AppDriver.follow() is LandingActivity)
    }
}

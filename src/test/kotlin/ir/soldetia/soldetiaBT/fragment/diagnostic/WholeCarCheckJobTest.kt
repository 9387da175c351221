package ir.soldetia.soldetiaBT.fragment.diagnostic

import android.view.View
import android.widget.ListView
import android.widget.TextView
import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.HomeDtcCheckActivity
import ir.soldetia.soldetiaBT.communication.model.DtcResultModel
import ir.soldetia.soldetiaBT.module.CarManager
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.view.BluetoothConnectionView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The whole-car fault check from the launcher, over the user's own dongle (the demo connection
 * only says "demo mode"), in a class of its own as each start is a new process.
 */
@RunWith(RobolectricTestRunner::class)
class WholeCarCheckJobTest {
    @After
    fun leave() = DiagUser.leave()

    /**
     * A user with their own dongle in a 206 whose systems are stored. The server gives no ECU
     * activation codes, so home refuses the car's diagnostics with the app's activation message and
     * offers no fault check.
     */
    @Test
    fun wholeCarCheckWaitsForEcuActivation() {
        val screen = DiagUser.ownDongleHome("09120000030", bought = false)
        // The serial, asked a second later, is the active device's: the link stays.
        AppDriver.waitFor(2500) { false }
        assertEquals(BluetoothConnectionView.STATUS_CONNECTED, screen.btnBluetoothInActionBar.status)
        val refusal = screen.getString(R.string.ecu_activation_policy_message)
        assertTrue(AppDriver.visibleTexts().toString(), AppDriver.visibleTexts().any { it.startsWith(refusal) })
        assertFalse(screen.findViewById<View>(R.id.lyt_dtc_check).isShown)
    }

    /**
     * Past the activation check, as for a user whose ECUs were bought before: each system is
     * checked in turn, and home shows the summary of the last check.
     */
    @Test
    fun wholeCarCheckReportsEachSystemAndHomeItsSummary() {
        val landing = DiagUser.ownDongleHome("09120000031", bought = true) { faults(ENGINE, "P0300", "P0171") }
        // Home starts a trip once the engine answers; the check stops and saves it first.
        assertTrue(AppDriver.visibleTexts().toString() + AppDriver.lastToast(), AppDriver.waitFor(30000) { AppDriver.lastToast() == landing.getString(R.string.msg_new_trip_started, 1) })
        AppDriver.click(R.id.lyt_dtc_check)
        AppDriver.clickInDialog(landing.getString(R.string.str_ok))
        AppDriver.clickInDialog(landing.getString(R.string.str_yes))
        val check = AppDriver.follow() as HomeDtcCheckActivity
        val results = check.findViewById<ListView>(R.id.lst_dtc_errors)
        val systems = CarManager.getInstance().selectedCar.systems
        assertTrue(AppDriver.visibleTexts().toString(), AppDriver.waitFor(60000) { results.adapter.count == systems.size })
        // The engine holds the dongle's two codes, the other systems none.
        assertEquals(listOf("206", systems[0].name, "2", systems[1].name, "0", systems[2].name, "0"), AppDriver.visibleTexts())
        check.finish()
        AppDriver.returnResult(check, landing)
        assertTrue(AppDriver.visibleTexts().toString(), AppDriver.waitFor { AppDriver.visibleTexts().contains(landing.getString(R.string.str_buggy_status_message, 2)) })
    }

    /** With only the engine bought: the engine's codes are read, ABS is refused and its code is not read. */
    @Test
    fun wholeCarCheckReadsNoCodeOfAnUnboughtSystem() {
        val landing = DiagUser.ownDongleHome("09120000032", bought = true, engineOnly = true) { faults(ENGINE, "P0300", "P0171"); faults(ABS, "C0035") }
        assertTrue(AppDriver.visibleTexts().toString() + AppDriver.lastToast(), AppDriver.waitFor(30000) { AppDriver.lastToast() == landing.getString(R.string.msg_new_trip_started, 1) })
        AppDriver.click(R.id.lyt_dtc_check)
        AppDriver.clickInDialog(landing.getString(R.string.str_ok))
        AppDriver.clickInDialog(landing.getString(R.string.str_yes))
        val check = AppDriver.follow() as HomeDtcCheckActivity
        // ABS's init is refused: the app's wrong-code message, and its code is not read
        fun message() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        assertTrue(AppDriver.visibleTexts().toString(), AppDriver.waitFor(60000) { message() == check.getString(R.string.ecu_activation_code_wrong) })
        val results = check.findViewById<ListView>(R.id.lst_dtc_errors).adapter
        assertEquals(listOf(CarManager.getInstance().selectedCar.systems[0].name to "2"),
            (0 until results.count).map { (results.getItem(it) as DtcResultModel).let { row -> row.systemName to row.numberOfErrors } })
    }

    /** With no ECU set for the middle system: that system is passed over and the one after it is still checked. */
    @Test
    fun wholeCarCheckReadsTheSystemAfterOneWithNoEcuSet() {
        // the trip's auto start is off, so home starts no trip behind the check
        SystemPrefs.getInstance().setTripAutoStart(false)
        val landing = DiagUser.ownDongleHome("09120000033", bought = true, unsetSystem = 1)
        val neverChecked = landing.getString(R.string.str_last_dtc_checked_date, landing.getString(R.string.str_unknown))
        assertTrue(AppDriver.visibleTexts().toString(), AppDriver.waitFor(30000) { AppDriver.visibleTexts().contains(neverChecked) })
        AppDriver.click(R.id.lyt_dtc_check)
        AppDriver.clickInDialog(landing.getString(R.string.str_ok))
        val check = AppDriver.follow() as HomeDtcCheckActivity
        assertTrue(AppDriver.visibleTexts().toString(), AppDriver.waitFor(60000) { check.findViewById<View>(R.id.lyt_dtc_check_progress_bar).visibility == View.GONE })
        val results = check.findViewById<ListView>(R.id.lst_dtc_errors).adapter
        val systems = CarManager.getInstance().selectedCar.systems
        assertEquals(listOf(systems[0].name, systems[2].name), (0 until results.count).map { (results.getItem(it) as DtcResultModel).systemName })
    }

    private companion object {
        const val ENGINE = "0101010001"
        const val ABS = "0101020001"
    }
}

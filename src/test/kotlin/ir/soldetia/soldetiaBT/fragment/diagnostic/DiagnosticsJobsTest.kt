package ir.soldetia.soldetiaBT.fragment.diagnostic

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.DiagErrorsActivity
import ir.soldetia.soldetiaBT.fragment.diagnostic.core.DiagnosticCoreFragment
import ir.soldetia.soldetiaBT.module.CarManager
import ir.soldetia.soldetiaBT.view.BluetoothConnectionView
import ir.soldetia.soldetiaBT.view.SpinnerTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The OBD diagnostics jobs (J24-J33), each from the launcher (DiagUser): a signed-in user with a diag
 * device on the account who has chosen the demo device, so the app talks to its demo dongle.
 */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsJobsTest {

    /** J24: the dongle button connects the demo dongle, whose serial is the active device's. */
    @Test
    fun dongleButtonConnectsTheDemoDongle() {
        val landing = DiagUser.toHome()
        assertEquals(landing.getString(R.string.connected), AppDriver.lastToast())
        // The serial is asked a second later; the demo dongle's is the demo device's, so the link stays.
        AppDriver.waitFor(2500) { false }
        assertEquals(BluetoothConnectionView.STATUS_CONNECTED, landing.btnBluetoothInActionBar.status)
    }

    /** J25: the Service tab lists the car's systems; the chosen one's ECU is connected for the item tapped. */
    @Test
    fun diagnosticsMenuConnectsTheChosenSystem() {
        val landing = DiagUser.home()
        DiagUser.service(landing)
        assertTrue(AppDriver.visibleTexts().containsAll(listOf("206", "Engine", "Diagnostic", "Computer info")))
        val systems = landing.findViewById<SpinnerTextView>(R.id.spinnerEcuType)
        assertEquals(3, systems.itemsCount)
        systems.setSelectedIndex(1)
        DiagUser.tapItem(landing, DiagnosticCoreFragment.DTC_BUTTON_PRESSED)
        // ABS asks first whether to go on.
        AppDriver.clickInDialog(landing.getString(R.string.str_ok))
        assertTrue(AppDriver.visibleTexts().any { it.contains("ABS") && it.contains("please wait") })
        assertTrue(AppDriver.follow() is DiagErrorsActivity)
        assertEquals("ABS", CarManager.getInstance().selectedEcuSystem.name)
    }
}

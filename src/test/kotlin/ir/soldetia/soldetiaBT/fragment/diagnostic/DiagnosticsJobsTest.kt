package ir.soldetia.soldetiaBT.fragment.diagnostic

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import android.content.Intent
import android.content.pm.PackageInfo
import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.act.DiagEcuInfoActivity
import ir.soldetia.soldetiaBT.act.DiagErrorsActivity
import ir.soldetia.soldetiaBT.presenter.CarHealthInfoPresenter
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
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

    /** J26: the engine's fault codes are read, translated by the server, saved, shared, then cleared. */
    @Test
    fun faultCodesAreReadTranslatedSavedSharedAndCleared() {
        mapOf("P0300" to "Random misfire", "P0171" to "System too lean").forEach { (code, title) ->
            if (AppDriver.server.rows("diagnosticItems").none { it.get("code")?.asString == code })
                AppDriver.server.add("diagnosticItems", mapOf("code" to code, "title" to title))
        }
        val before = CarHealthInfoPresenter.getByCarId(SoldeTiaApplication.demoVehicleId).size
        val errors = DiagUser.openServiceItem(DiagnosticCoreFragment.DTC_BUTTON_PRESSED)
        assertTrue(errors is DiagErrorsActivity)
        assertTrue(AppDriver.waitFor { AppDriver.visibleTexts().contains("Random misfire") })
        assertTrue(AppDriver.visibleTexts().containsAll(listOf("P0300", "P0171", "System too lean")))
        val saved = CarHealthInfoPresenter.getByCarId(SoldeTiaApplication.demoVehicleId)
        assertEquals(before + 1, saved.size)
        assertEquals(2L, saved.last().totalErrors)

        shadowOf(errors.packageManager).installPackage(PackageInfo().apply { packageName = "org.telegram.messenger" })
        AppDriver.click(R.id.btnRightInActionBar)
        val share = shadowOf(errors).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("org.telegram.messenger", share.`package`)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("#Engine"))

        AppDriver.click(R.id.btnClear)
        AppDriver.clickInDialog(errors.getString(R.string.str_yes))
        assertTrue(AppDriver.waitFor { AppDriver.visibleTexts().contains(errors.getString(R.string.no_dtc_error)) })
        assertFalse(AppDriver.visibleTexts().contains("P0300"))
    }

    /** J27: ECU information lists the engine ECU's identification values as the dongle gives them. */
    @Test
    fun ecuInformationShowsTheDonglesValues() {
        assertTrue(DiagUser.openServiceItem(DiagnosticCoreFragment.COMPUTER_INFO_BUTTON_PRESSED) is DiagEcuInfoActivity)
        assertTrue(AppDriver.waitFor { AppDriver.visibleTexts().containsAll(listOf("SW 1.04", "HW 9655")) })
    }
}

package ir.soldetia.soldetiaBT.fragment.diagnostic

import android.content.Intent
import android.content.pm.PackageInfo
import dongle.Dongle
import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.act.DiagEcuInfoActivity
import ir.soldetia.soldetiaBT.act.DiagErrorsActivity
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.fragment.diagnostic.core.DiagnosticCoreFragment
import ir.soldetia.soldetiaBT.module.CarManager
import ir.soldetia.soldetiaBT.presenter.CarHealthInfoPresenter
import ir.soldetia.soldetiaBT.presenter.EcuPresenter
import ir.soldetia.soldetiaBT.view.BluetoothConnectionView
import ir.soldetia.soldetiaBT.view.SpinnerTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The OBD diagnostics jobs, each from the launcher (DiagUser): a signed-in user with a diag
 * device on the account who has chosen the demo device, so the app talks to its demo dongle; the
 * activation check with a customer's device and the dongle stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsJobsTest {
    @After
    fun leave() = DiagUser.leave()

    /** The dongle button connects the demo dongle, whose serial is the active device's. */
    @Test
    fun dongleButtonConnectsTheDemoDongle() {
        val landing = DiagUser.toHome()
        assertEquals(landing.getString(R.string.connected), AppDriver.lastToast())
        // The serial is asked a second later; the demo dongle's is the demo device's, so the link stays.
        AppDriver.waitFor(2500) { false }
        assertEquals(BluetoothConnectionView.STATUS_CONNECTED, landing.btnBluetoothInActionBar.status)
    }

    /** The Service tab lists the car's systems; the chosen one's ECU is connected for the item tapped. */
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
        // the ABS ECU's own fault code
        assertTrue(AppDriver.waitFor { AppDriver.visibleTexts().contains("C0035") })
    }

    /** Before the car's systems are searched for, a tap on a Service item stays on the home screen. */
    @Test
    fun aServiceItemBeforeTheSystemSearchStaysHome() {
        val landing = DiagUser.toHome()
        DiagUser.service(landing)
        DiagUser.tapItem(landing, DiagnosticCoreFragment.DTC_BUTTON_PRESSED)
        assertFalse(landing.isFinishing)
        assertNull(shadowOf(AppDriver.app).nextStartedActivity)
    }

    /** The engine's fault codes are read, translated by the server, saved, shared, then cleared. */
    @Test
    fun faultCodesAreReadTranslatedSavedSharedAndCleared() {
        mapOf("P0300" to "Random misfire", "P0171" to "System too lean").forEach { (code, title) ->
            if (AppDriver.server.rows("diagnosticItems").none { it.get("code")?.asString == code })
                AppDriver.server.add("diagnosticItems", mapOf("code" to code, "title" to title))
        }
        fun engineChecks() = CarHealthInfoPresenter.getByCarId(SoldeTiaApplication.demoVehicleId).filter { it.ecuId == "010101" }
        val before = engineChecks().size
        val errors = DiagUser.openServiceItem(DiagnosticCoreFragment.DTC_BUTTON_PRESSED)
        assertTrue(errors is DiagErrorsActivity)
        assertTrue(AppDriver.waitFor { AppDriver.visibleTexts().contains("Random misfire") })
        assertTrue(AppDriver.visibleTexts().containsAll(listOf("P0300", "P0171", "System too lean")))
        val saved = engineChecks()
        assertEquals(before + 1, saved.size)
        assertEquals(2L, saved.last().totalErrors)

        AppDriver.click(R.id.btnReread)
        assertTrue(AppDriver.waitFor { AppDriver.visibleTexts().contains("P0300") })
        shadowOf(errors.packageManager).installPackage(PackageInfo().apply { packageName = "org.telegram.messenger" })
        AppDriver.click(R.id.btnRightInActionBar)
        val share = shadowOf(errors).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("org.telegram.messenger", share.`package`)
        assertEquals(1, share.getStringExtra(Intent.EXTRA_TEXT)!!.split("Random misfire").size - 1)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("#Engine"))
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.substringBefore("#").contains(CarManager.getInstance().selectedCar.name))

        AppDriver.click(R.id.btnClear)
        AppDriver.clickInDialog(errors.getString(R.string.str_yes))
        assertTrue(AppDriver.waitFor { AppDriver.visibleTexts().contains(errors.getString(R.string.no_dtc_error)) })
        assertFalse(AppDriver.visibleTexts().contains("P0300"))
    }

    /** ECU information lists the engine ECU's identification values as the dongle gives them. */
    @Test
    fun ecuInformationShowsTheDonglesValues() {
        assertTrue(DiagUser.openServiceItem(DiagnosticCoreFragment.COMPUTER_INFO_BUTTON_PRESSED) is DiagEcuInfoActivity)
        assertTrue(AppDriver.waitFor { AppDriver.visibleTexts().containsAll(listOf("SW 1.04", "HW 9655")) })
    }

    /** The activation check: a customer's dongle in a car of another make; its ECU is refused with the app's message. */
    @Test
    fun anEcuWithoutActivationIsRefused() {
        AppDriver.server.add("devices", mapOf("id" to "d25x", "serial" to "CBTC25001", "name" to "Customer dongle",
            "owner" to DiagUser.PHONE, "deviceTypeId" to DeviceType.Diag.id, "password" to "1234", "configured" to true,
            "currentVehicleId" to "v25x"))
        AppDriver.server.add("vehicles", mapOf("id" to "v25x", "deviceId" to "d25x", "companyCode" to "03", "carCode" to "01",
            "carName" to "OBD2 vehicle", "manufacturerName" to "OBD2"))
        Dongle(AppDriver.app, "CBTC25001", "0301").plugIn("00:11:22:33:25:01")
        // The auto-search keeps the ECU that answered it is not activated.
        val landing = DiagUser.home("d25x")
        assertEquals(listOf("Engine"), EcuPresenter.getEcusByCarId("v25x").map { it.systemInfo.value })
        DiagUser.service(landing)
        DiagUser.tapItem(landing, DiagnosticCoreFragment.DTC_BUTTON_PRESSED)
        AppDriver.waitFor(3000) { false }
        assertTrue(AppDriver.visibleTexts().any { it.contains(landing.getString(R.string.ecu_activation_policy_message)) })
        assertNull(shadowOf(AppDriver.app).nextStartedActivity)
    }

    /**
     * The activation check after the demo: the user watches the demo's fault codes, then picks their
     * own dongle in a 206 with nothing bought. Its diagnostics item is refused with the app's
     * message, and the car's fault code is not read.
     */
    @Test
    fun afterTheDemoTheUsersOwnUnboughtEcuIsRefused() {
        DiagUser.openServiceItem(DiagnosticCoreFragment.DTC_BUTTON_PRESSED)
        assertTrue(AppDriver.waitFor { AppDriver.visibleTexts().contains("P0300") })
        DiagUser.leave()
        val landing = DiagUser.ownDongleHome(DiagUser.PHONE, bought = false)
        DiagUser.service(landing)
        DiagUser.tapItem(landing, DiagnosticCoreFragment.DTC_BUTTON_PRESSED)
        AppDriver.waitFor(3000) { false }
        assertTrue(AppDriver.visibleTexts().any { it.contains(landing.getString(R.string.ecu_activation_policy_message)) })
        // no fault code screen opens
        assertNull(shadowOf(AppDriver.app).nextStartedActivity)
    }
}

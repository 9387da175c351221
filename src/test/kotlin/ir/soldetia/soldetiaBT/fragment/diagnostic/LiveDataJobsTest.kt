package ir.soldetia.soldetiaBT.fragment.diagnostic

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import dongle.Dongle
import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.ActuatorDetailsActivity
import ir.soldetia.soldetiaBT.act.DiagActuatorsListActivity
import ir.soldetia.soldetiaBT.act.DiagImportantParamsActivity
import ir.soldetia.soldetiaBT.act.LandingActivity
import ir.soldetia.soldetiaBT.communication.dto.CarDto
import ir.soldetia.soldetiaBT.communication.dto.DeviceSettingDto
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.communication.model.CarProfileSystemECU
import ir.soldetia.soldetiaBT.fragment.diagnostic.core.DiagnosticCoreFragment
import ir.soldetia.soldetiaBT.module.CarManager
import ir.soldetia.soldetiaBT.presenter.CarPresenter
import ir.soldetia.soldetiaBT.presenter.DeviceSettingPresenter
import ir.soldetia.soldetiaBT.presenter.EcuPresenter
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.view.BluetoothConnectionView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Live parameters (J28), actuator tests (J29) and the whole-car fault check (J30), each from the
 * launcher through the app's own screens.
 */
@RunWith(RobolectricTestRunner::class)
class LiveDataJobsTest {
    @After
    fun leave() = DiagUser.leave()

    /** J28: the engine's live parameters show the dongle's values and follow them as they change. */
    @Test
    fun liveParametersFollowTheDongle() {
        val screen = DiagUser.openServiceItem(DiagnosticCoreFragment.PARAMETER_BUTTON_PRESSED)
        assertTrue(screen is DiagImportantParamsActivity)
        val rows = screen.findViewById<ViewGroup>(R.id.lytItems)
        fun values() = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.paramValue) }
            .associate { it.tag as String to it.text.toString() }
        assertTrue(AppDriver.waitFor { values().isNotEmpty() && values().values.all { it.isNotEmpty() } })
        val first = values()
        assertTrue(first.toString(), first.getValue("PA1001").toInt() in 0..7000)
        assertTrue(AppDriver.waitFor { values() != first })
        // Leaving the screen stops the reading: the values stay as they were.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen)
        AppDriver.waitFor(500) { false }
        val left = values()
        AppDriver.waitFor(3000) { false }
        assertEquals(left, values())
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen)
    }

    /** J29: the engine's actuator is listed with its test time, and its test runs each of its commands. */
    @Test
    fun actuatorTestRunsItsCommands() {
        val landing = DiagUser.home()
        DiagUser.service(landing)
        DiagUser.tapItem(landing, DiagnosticCoreFragment.ACTUATOR_BUTTON_PRESSED)
        AppDriver.clickInDialog(landing.getString(R.string.str_ok))
        assertTrue(AppDriver.follow() is DiagActuatorsListActivity)
        assertTrue(AppDriver.visibleTexts().toString(), AppDriver.visibleTexts().containsAll(listOf("Cooling fan", landing.getString(R.string.str_time_to_test_the_operator, 3))))
        AppDriver.clickText("Cooling fan")
        val test = AppDriver.follow() as ActuatorDetailsActivity
        AppDriver.click(R.id.btnStartTest)
        val status = test.findViewById<TextView>(R.id.txtActuatorStatus)
        // The first command's 3 s delay passes on the main looper's clock, 200 ms a step.
        assertTrue(status.text.toString(), AppDriver.waitFor(60000) { status.text == test.getString(R.string.str_actuator_running, 2, 2) })
        assertTrue(status.text.toString(), AppDriver.waitFor(60000) { status.text == test.getString(R.string.operation_success) })
    }

    /**
     * J30 over a real dongle (the demo connection only says "demo mode"): a user with their own
     * dongle in a 206 whose systems are stored. The server gives no ECU activation codes, so home
     * refuses the car's diagnostics with the app's activation message and offers no fault check.
     */
    @Test
    fun wholeCarCheckWaitsForEcuActivation() {
        val phone = "09120000030"
        AppDriver.pointAppAtServer()
        AppDriver.signedIn(phone, "secret30")
        AppDriver.server.add("devices", mapOf("id" to "d$phone", "serial" to "CBTC00030", "name" to "My dongle", "owner" to phone,
            "deviceTypeId" to DeviceType.Diag.id, "password" to "1234", "configured" to true, "currentVehicleId" to "v$phone"))
        AppDriver.server.add("vehicles", mapOf("id" to "v$phone", "deviceId" to "d$phone", "carName" to "206", "manufacturerName" to "Iran Khodro",
            "companyCode" to "01", "carCode" to "01", "enginVolume" to 1400))
        Dongle(AppDriver.app, "CBTC00030", "0101").plugIn("00:11:22:33:44:30")
        // The car and its systems as the vehicle configuration and the ECU auto-search stored them.
        AppDriver.waitFor { CarManager.getInstance().isFinishedLoading }
        CarPresenter.addOrEdit(CarDto().apply { id = "v$phone"; name = "206"; manufacturer = 0; car = 0; deviceId = "d$phone" })
        DeviceSettingPresenter.addOrEdit(DeviceSettingDto().apply { id = "d$phone"; carId = "v$phone" })
        EcuPresenter.addOrEditEcu("v$phone", CarManager.getInstance().getSelectedCar(0, 0).systems.mapIndexed { i, system ->
            CarProfileSystemECU().apply {
                setSystemInfo(i, system.name); setEcuInfo(0, system.ecus[0].name)
                systemFullId = system.fullID; ecuFullId = system.ecus[0].fullID
            }
        }, false)
        SystemPrefs.getInstance().apply { setNotShownAgain(true, 0); setFavoriteDeviceId("d$phone"); setDemoVersion(false) }
        var screen: Activity = AppDriver.launch()
        while (screen !is LandingActivity) screen = AppDriver.follow()!!
        val button = screen.btnBluetoothInActionBar
        // The home screen connects by itself on the process's first load; the button does it otherwise.
        if (button.status == BluetoothConnectionView.STATUS_DISCONNECT) AppDriver.click(R.id.btnBlueToothInActionBar)
        assertTrue(AppDriver.waitFor { button.status == BluetoothConnectionView.STATUS_CONNECTED })
        // The serial, asked a second later, is the active device's: the link stays.
        AppDriver.waitFor(2500) { false }
        assertEquals(BluetoothConnectionView.STATUS_CONNECTED, button.status)
        val refusal = screen.getString(R.string.ecu_activation_policy_message)
        assertTrue(AppDriver.visibleTexts().toString(), AppDriver.visibleTexts().any { it.startsWith(refusal) })
        assertFalse(screen.findViewById<View>(R.id.lyt_dtc_check).isShown)
    }
}

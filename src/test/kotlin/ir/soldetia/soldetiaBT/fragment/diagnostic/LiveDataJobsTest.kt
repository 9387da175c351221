package ir.soldetia.soldetiaBT.fragment.diagnostic

import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.ActuatorDetailsActivity
import ir.soldetia.soldetiaBT.act.DiagActuatorsListActivity
import ir.soldetia.soldetiaBT.act.DiagImportantParamsActivity
import ir.soldetia.soldetiaBT.fragment.diagnostic.core.DiagnosticCoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Live parameters and actuator tests, each from the launcher through the app's own
 * screens.
 */
@RunWith(RobolectricTestRunner::class)
class LiveDataJobsTest {
    @After
    fun leave() = DiagUser.leave()

    /** The engine's live parameters show the dongle's values and follow them as they change. */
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

    /** The engine's actuator is listed with its test time, and its test runs each of its commands. */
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
}

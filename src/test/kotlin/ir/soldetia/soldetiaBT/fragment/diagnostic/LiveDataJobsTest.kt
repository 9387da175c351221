package ir.soldetia.soldetiaBT.fragment.diagnostic

import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.DiagImportantParamsActivity
import ir.soldetia.soldetiaBT.fragment.diagnostic.core.DiagnosticCoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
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
}

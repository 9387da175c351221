package ir.soldetia.soldetiaBT.fragment.diagnostic

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.ChooseImportantParametersActivity
import ir.soldetia.soldetiaBT.communication.connection.bluetooth.MockBluetoothCommunication
import ir.soldetia.soldetiaBT.presenter.CarPresenter
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J32 from the launcher, as DiagUser: important parameters. */
@RunWith(RobolectricTestRunner::class)
class TripAndCommentsJobsTest {

    /** The user has turned the trip's auto start off in the settings, so home starts no trip behind these jobs. */
    private fun noAutoTrip() = SystemPrefs.getInstance().setTripAutoStart(false)

    /** The screens this test opens, ended (with the demo dongle let go) as when the app's process ends, so no later test hears them. */
    private val opened = mutableListOf<Activity>()

    @Before
    fun recordScreens() = AppDriver.app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) { opened += activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) { opened -= activity }
    })

    @After
    fun endScreens() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for (screen in opened.reversed()) shadowOf(Looper.getMainLooper()).runPaused {
            runCatching { instrumentation.callActivityOnPause(screen) }
            runCatching { instrumentation.callActivityOnStop(screen) }
            runCatching { instrumentation.callActivityOnDestroy(screen) }
        }
        MockBluetoothCommunication.getInstance().disconnect(null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * J32: from the profile's settings, with three parameters kept from an earlier choice, coolant
     * temperature is chosen as the fourth, a fifth (battery voltage) is refused, and the four are
     * saved on the car.
     */
    @Test
    fun importantParametersAreChosenAtMostFour() {
        noAutoTrip()
        DiagUser.home()
        val earlier = listOf("PA2176", "PA1606", "PA3013")
        CarPresenter.addOrEdit(SystemPrefs.getInstance().favoriteCar.apply { importantParams = earlier })
        AppDriver.click(R.id.btnRightInActionBar)
        AppDriver.follow()
        AppDriver.clickTag("SETTINGS")
        AppDriver.follow()
        AppDriver.click(R.id.settings_item_important_parameters_container)
        val choose = AppDriver.follow() as ChooseImportantParametersActivity
        AppDriver.clickText("Coolant temperature")
        AppDriver.clickText("Battery voltage")
        assertEquals(choose.getString(R.string.str_parameter_limit), AppDriver.lastToast())
        AppDriver.click(R.id.btnSave)
        assertTrue(choose.isFinishing)
        // PA1002 is coolant temperature's id.
        assertEquals(earlier + "PA1002", SystemPrefs.getInstance().favoriteCar.importantParams.toList())
    }
}

/*
 * Drives the app from the launcher through three jobs: a trip shown in the HUD and the floating
 * consumption monitor and then saved, choosing at most four important parameters, and a fault
 * code's comments served by AppDriver.server. Before each test a lifecycle callback collects every
 * activity created into opened and drops it again when destroyed, so the list holds only live
 * screens in creation order. After each test those screens are paused, stopped and destroyed
 * newest first, the demo dongle is disconnected and the main looper is drained. The parameter and
 * comment tests turn the trip's auto start off before home opens.
 */
package ir.soldetia.soldetiaBT.fragment.diagnostic

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.act.ChooseImportantParametersActivity
import ir.soldetia.soldetiaBT.act.DiagErrorsActivity
import ir.soldetia.soldetiaBT.communication.connection.bluetooth.MockBluetoothCommunication
import ir.soldetia.soldetiaBT.fragment.diagnostic.core.DiagnosticCoreFragment
import ir.soldetia.soldetiaBT.hud.HudActivity
import ir.soldetia.soldetiaBT.module.CarManager
import ir.soldetia.soldetiaBT.presenter.CarPresenter
import ir.soldetia.soldetiaBT.presenter.CarTripPresenter
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.widget.ConsumptionMonitor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow

/** Trip monitoring, important parameters and fault-code comments from the launcher, as DiagUser. */
@RunWith(RobolectricTestRunner::class)
class TripAndCommentsJobsTest {

    /**
     * The view must exist under root: a missing id fails the test through a null dereference
     * instead of yielding empty text.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** The user has turned the trip's auto start off in the settings, so home starts no trip behind these jobs. */
    private fun noAutoTrip() = SystemPrefs.getInstance().setTripAutoStart(false)

    /** The screens this test opens, ended (with the demo dongle let go) as when the app's process ends, so no later test hears them. */
    private val opened = mutableListOf<Activity>()

    /**
     * Registered before the test body runs, so the screens DiagUser opens are already recorded.
     */
    @Before
    fun recordScreens() = AppDriver.app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        // Added on creation rather than on start, so a screen that never got past onCreate is
        // still ended afterwards.
        override fun onActivityCreated(activity: Activity, state: Bundle?) { opened += activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        // Removing on destroy keeps a screen the test ends itself, or one that finishes on its
        // own, from being ended twice.
        override fun onActivityDestroyed(activity: Activity) { opened -= activity }
    })

    @After
    fun endScreens() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Reversed so the latest screen ends first, as a back stack unwinds; runPaused keeps tasks
        // posted by these callbacks waiting until the idle call below.
        for (screen in opened.reversed()) shadowOf(Looper.getMainLooper()).runPaused {
            // Each step is wrapped separately, so a screen that throws while pausing is still
            // stopped and destroyed, and the loop goes on to the next screen.
            runCatching { instrumentation.callActivityOnPause(screen) }
            runCatching { instrumentation.callActivityOnStop(screen) }
            runCatching { instrumentation.callActivityOnDestroy(screen) }
        }
        // Letting the demo dongle go ends its readings, so none of them reach a later test.
        MockBluetoothCommunication.getInstance().disconnect(null)
        // Runs whatever the lifecycle calls and the disconnect posted while the looper was held.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Home connects the engine and starts the trip by itself; HUD and floating monitor show it; stop saves it. */
    @Test
    fun tripShowsItsValuesInHudAndMonitorAndIsSaved() {
        val landing = DiagUser.home()
        // The home tab holds the four instant value views read below.
        landing.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_home
        val values = listOf(R.id.txt_speed_instant_value, R.id.txt_fc_instant_value, R.id.txt_battery_vol_instant_value,
            R.id.txt_water_temperature_instant_value)
        // Waits up to 20 s until all four values read as numbers: an optional minus sign followed
        // by digits and dots, such as "-3.5" or "12".
        assertTrue(AppDriver.waitFor(20000) { values.all { text(landing.window.decorView, it).matches(Regex("-?[0-9.]+")) } })
        // The expected trip number is the highest stored for the demo vehicle plus one: with 4
        // stored, the toast must announce trip 5. The same number finds the saved trip after stop.
        val number = CarTripPresenter.getMaxNo(SoldeTiaApplication.demoVehicleId) + 1
        assertEquals(landing.getString(R.string.msg_new_trip_started, number), AppDriver.lastToast())

        AppDriver.click(R.id.img_hud)
        val hud = AppDriver.follow() as HudActivity
        assertTrue(AppDriver.waitFor { text(hud.window.decorView, R.id.txt_hud_battery).contains(" V") })

        // Points the next click back at home, since following the HUD made it the current screen.
        AppDriver.current = landing
        // With the overlay permission granted, the service button starts the monitor rather than
        // asking for it.
        ShadowSettings.setCanDrawOverlays(true)
        AppDriver.click(R.id.img_service)
        // Robolectric only records a started service, so the test takes its intent and builds the
        // ConsumptionMonitor itself from it.
        val started = shadowOf(AppDriver.app).nextStartedService
        assertEquals(ConsumptionMonitor::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(ConsumptionMonitor::class.java, started).create()
        val monitor = service.get()
        // The floating view is found among the views the service added to its window manager; the
        // last one holding the monitor's value text is the one used.
        val floating = Shadow.extract<ShadowWindowManagerImpl>(monitor.getSystemService(WindowManager::class.java)).views
            .mapNotNull { it.findViewById<TextView>(R.id.txt_monitor_value) }.last()
        assertTrue(AppDriver.waitFor { floating.text.isNotEmpty() })

        AppDriver.click(R.id.btnStop)
        AppDriver.clickInDialog(landing.getString(R.string.str_yes))
        // The stop confirmed with yes must have stored a trip under that number, or the non-null
        // assertion fails here.
        val trip = CarTripPresenter.getByCarIdAndNo(SoldeTiaApplication.demoVehicleId, number)!!
        assertNotNull(trip.endDate)
        assertTrue(trip.elapsedDistance > 0 && trip.carTripInfo.isNotEmpty())
        // The service built by hand is destroyed by hand, since endScreens handles only
        // activities.
        service.destroy()
    }

    /**
     * From the profile's settings, with three parameters kept from an earlier choice, coolant
     * temperature is chosen as the fourth, a fifth (battery voltage) is refused, and the four are
     * saved on the car.
     */
    @Test
    fun importantParametersAreChosenAtMostFour() {
        noAutoTrip()
        DiagUser.home()
        // Three ids saved on the favourite car first, so the screen opens with three of its four
        // places taken.
        val earlier = listOf("PA2176", "PA1606", "PA3013")
        CarPresenter.addOrEdit(SystemPrefs.getInstance().favoriteCar.apply { importantParams = earlier })
        // Action bar button, then the profile's SETTINGS tab, then the important parameters item.
        AppDriver.click(R.id.btnRightInActionBar)
        AppDriver.follow()
        AppDriver.clickTag("SETTINGS")
        AppDriver.follow()
        AppDriver.click(R.id.settings_item_important_parameters_container)
        val choose = AppDriver.follow() as ChooseImportantParametersActivity
        AppDriver.clickText("Coolant temperature")
        // The fifth pick is refused with the limit toast and left unchosen.
        AppDriver.clickText("Battery voltage")
        assertEquals(choose.getString(R.string.str_parameter_limit), AppDriver.lastToast())
        AppDriver.click(R.id.btnSave)
        // Saving ends the screen, and the saved list keeps the earlier order with the new id last.
        assertTrue(choose.isFinishing)
        // PA1002 is coolant temperature's id.
        assertEquals(earlier + "PA1002", SystemPrefs.getInstance().favoriteCar.importantParams.toList())
    }

    /** A fault code's comments are listed best first, one is liked, and a new one is added. */
    @Test
    fun commentsOnAFaultCodeAreListedLikedAndAdded() {
        noAutoTrip()
        val errors = DiagUser.openServiceItem(DiagnosticCoreFragment.DTC_BUTTON_PRESSED) as DiagErrorsActivity
        assertTrue(AppDriver.waitFor { errors.findViewById<View>(R.id.txtErrorCode) != null })
        // Comments are keyed by the shown fault code joined to the selected ECU's full id, so the
        // seeded rows carry the same key the dialog asks for.
        val id = text(errors.window.decorView, R.id.txtErrorCode) + CarManager.getInstance().selectedEcu.fullID
        for ((comment, likes) in listOf("Check the coil packs" to 2, "The spark plugs were worn" to 5))
            AppDriver.server.add("comments", mapOf("diagnosticItemId" to id, "comment" to comment, "likeCount" to likes,
                "dislikeCount" to 1, "userId" to "09120000099", "date" to "2026-12-01T10:00:00", "name" to "Reza", "lastName" to "K"))

        AppDriver.click(R.id.txtErrorCode)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(AppDriver.waitFor { text(dialog, R.id.comment_dialog_counter) == "2" })
        val list = dialog.findViewById<RecyclerView>(R.id.comment_dialog_recycler_view)
        // The comment with 5 likes comes before the one with 2, so the list is ordered by likes,
        // highest first.
        assertEquals("The spark plugs were worn", text(list.getChildAt(0), R.id.comment_item_message))

        list.getChildAt(0).findViewById<View>(R.id.comment_item_like).performClick()
        // One like raises that comment's count from 5 to 6.
        assertTrue(AppDriver.waitFor { text(list.getChildAt(0), R.id.comment_item_like_count) == "6" })

        dialog.findViewById<View>(R.id.comment_dialog_add_comment).performClick()
        // A condition that never holds lets waitFor simply pass 1000 ms, giving the add dialog
        // time to open.
        AppDriver.waitFor(1000) { false }
        val add = ShadowDialog.getLatestDialog().window!!.decorView
        add.findViewById<TextView>(R.id.comment_add_message).text = "Replaced the coil, fixed"
        add.findViewById<View>(R.id.comment_add_submit).performClick()
        // The new comment joins the two seeded ones in the open list, and the server's rows hold
        // its text.
        assertTrue(AppDriver.waitFor { list.adapter!!.itemCount == 3 })
        assertTrue(AppDriver.server.rows("comments").any { it.toString().contains("Replaced the coil, fixed") })
    }
}

package ir.soldetia.soldetiaBT.act.diagnostic

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.BuildConfig
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.LandingActivity
import ir.soldetia.soldetiaBT.auth.AuthenticationToken
import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.communication.dto.ProfileDto
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Remote fault codes of a tracker with an OBD link (J20), from the launcher to the map's button. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticErrorsActivityTest {
    private val phone = "09120000020"
    private val serial = "tp2001"

    private fun seed() {
        AppDriver.pointAppAtServer()
        AppDriver.account(phone, "secret1")
        val login = ServicesPorting.getInstance().signIn(phone, "secret1").blockingFirst().entities!!.logenInResponse!!
        val account = Account(phone, BuildConfig.ACCOUNT_TYPE)
        AccountManager.get(AppDriver.app).addAccountExplicitly(account, null, null)
        AccountManager.get(AppDriver.app).setAuthToken(account, BuildConfig.ACCOUNT_TYPE, login.token)
        AccountManager.get(AppDriver.app).setUserData(account, AuthenticationToken.USER_NAME, login.userName)
        ProfilePresenter.add(ProfileDto().apply { this.phone = phone; name = login.name; userName = login.userName })
        AppDriver.server.add("devices", mapOf("id" to "d20", "serial" to serial, "name" to "Plus car",
            "deviceTypeId" to DeviceType.TrackerPlus.id, "owner" to phone, "simNumber" to "09350000020",
            "configured" to true, "currentVehicleId" to "v20",
            "dtcs" to listOf(mapOf("ecuId" to "E1", "code" to "P0300", "description" to "Misfire"))))
        AppDriver.server.add("vehicles", mapOf("id" to "v20", "deviceId" to "d20", "carName" to "Pride", "manufacturerName" to "Saipa", "enginVolume" to 1600,
            "collectingDataEcuId" to "E1", "selectedECUs" to listOf(mapOf("ecuFullId" to "E1"))))
        SystemPrefs.getInstance().setNotShownAgain(true, 0)
        // what the system's content providers do before the first screen: Picasso's context, WorkManager
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        val configuration = androidx.work.Configuration.Builder().build()
        androidx.work.impl.WorkManagerImpl.setDelegate(androidx.work.impl.WorkManagerImpl(AppDriver.app, configuration,
            androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(configuration.taskExecutor), true))
    }

    private fun clickDialogText(text: String) = clickTextIn(ShadowDialog.getLatestDialog().window!!.decorView, text)

    /** Clicks the visible text; the touch goes up to the first clickable view. */
    private fun clickTextIn(root: View, text: String) {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var view = find(root)!!
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun faultCodesAreReadAndErasedThroughTheServer() {
        seed()
        AppDriver.launch()
        val startUp = AppDriver.follow()!!
        val request = AppDriver.nextStarted()!!
        val devices = AppDriver.start(request)
        AppDriver.waitFor { AppDriver.visibleTexts().contains("Plus car") }
        clickTextIn(devices.window.decorView, "Plus car")
        AppDriver.waitFor { devices.isFinishing }
        shadowOf(startUp).receiveResult(request, shadowOf(devices).resultCode, shadowOf(devices).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        var next = AppDriver.nextStarted()
        while (next != null && next.component?.className != LandingActivity::class.java.name) next = AppDriver.nextStarted()
        val landing = AppDriver.start(next!!) as LandingActivity
        AppDriver.click(R.id.navigation_choose_car)
        assertTrue(AppDriver.waitFor { AppDriver.visibleTexts().contains(serial) })
        AppDriver.click(R.id.txt_select_all)
        AppDriver.click(R.id.txt_done)
        AppDriver.waitFor { AppDriver.server.hubConnections(phone) > 0 }
        assertTrue(AppDriver.waitFor { landing.findViewById<View>(R.id.start_fragment_diagnostic_errors)?.visibility == View.VISIBLE })
        AppDriver.waitFor(3000) { false }
        AppDriver.click(R.id.start_fragment_diagnostic_errors)
        val errors = AppDriver.follow() as DiagnosticErrorsActivity
        clickDialogText(errors.getString(R.string.got_it))
        val counter = errors.findViewById<TextView>(R.id.diagnostic_errors_title_error_counter)
        assertTrue(AppDriver.waitFor { counter.text.startsWith("1 ") })
        assertTrue(AppDriver.visibleTexts(errors).contains("P0300"))
        clickDialogText(errors.getString(R.string.got_it))
        AppDriver.click(R.id.diagnostic_errors_erase)
        clickDialogText(errors.getString(R.string.got_it))
        assertTrue(AppDriver.waitFor { counter.text == errors.getString(R.string.error_codes_deleted) })
        assertEquals(0, AppDriver.server.rows("devices").first { it["serial"].asString == serial }["dtcs"].asJsonArray.size())
    }
}

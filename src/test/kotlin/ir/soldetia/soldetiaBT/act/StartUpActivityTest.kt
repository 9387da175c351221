package ir.soldetia.soldetiaBT.act

import android.accounts.AccountManager
import android.content.Intent
import android.view.View

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.BuildConfig
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.devicemanagement.DeviceManagementActivity
import ir.soldetia.soldetiaBT.act.profile.ProfileActivity
import ir.soldetia.soldetiaBT.auth.AuthenticationActivity
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Its own sandbox (as the start command's): the app's statics its sign-ins leave do not reach other areas' tests. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartUpActivityTest {

    @Before
    fun setUp() = AppDriver.pointAppAtServer()

    /** A signed-in user opening the app again: launcher -> startup. */
    private fun startUp(phone: String): StartUpActivity {
        AppDriver.signedIn(phone, "secret1")
        AppDriver.launch()
        return AppDriver.follow() as StartUpActivity
    }

    /** A newer version on the server stops startup at the update dialog. */
    @Test
    fun newerVersionStopsAtUpdateDialog() {
        val version = AppDriver.server.add("versions", mapOf("applicationId" to "soldetiaBT", "version" to "200013",
            "link" to "https://example.org/app.apk"))
        try {
            val startUp = startUp("09120000701")
            assertTrue(AppDriver.waitFor { startUp.supportFragmentManager.findFragmentByTag("SoldeTiaDialogFragment") != null })
            assertNull(AppDriver.follow(2000))
        } finally {
            AppDriver.server.rows("versions").remove(version)
        }
    }

    /** The account's data is loaded, the profile's sex with it; without a device it goes on to device management. */
    @Test
    fun loadsAccountDataThenDeviceManagement() {
        AppDriver.signedIn("09120000801", "secret1")
        AppDriver.server.rows("accounts").first { it["phone"].asString == "09120000801" }.addProperty("sex", 2)
        AppDriver.launch()
        assertTrue(AppDriver.follow() is StartUpActivity)
        assertEquals(DeviceManagementActivity::class.java.name, AppDriver.nextStarted()!!.component!!.className)
        assertTrue(ProfilePresenter.get().gender)
    }

    /** From the main screen's profile entry, sign out returns to sign-in, drops the account and the server forgets the push token. */
    @Test
    fun signOut() {
        AppDriver.signedIn("09120000901", "secret1")
        val landing = AppDriver.toLanding("09120000901")
        val account = AppDriver.server.rows("accounts").first { it["phone"].asString == "09120000901" }
        assertTrue(AppDriver.waitFor { account.has("firebaseToken") })
        AppDriver.current = landing
        AppDriver.click(R.id.btnRightInActionBar)
        val profile = AppDriver.follow()!!
        assertTrue(profile is ProfileActivity)
        profile.window.decorView.findViewWithTag<View>("LOGOUT").performClick()
        assertTrue(AppDriver.follow() is AuthenticationActivity)
        assertEquals(0, AccountManager.get(AppDriver.app).getAccountsByType(BuildConfig.ACCOUNT_TYPE).size)
        assertTrue(AppDriver.waitFor { !account.has("firebaseToken") })
    }
}

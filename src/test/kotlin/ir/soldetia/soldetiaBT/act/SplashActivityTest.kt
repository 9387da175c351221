/*
 * Follows the launcher's routing across several launches in one run. The stored state changes
 * between them, so the first launch reaches the intro, the next one sign-in, and after a sign-in
 * the startup screen. A second test pages through the intro and skips to sign-in.
 */
package ir.soldetia.soldetiaBT.act

import android.content.pm.ActivityInfo
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.auth.AuthenticationActivity
import ir.soldetia.soldetiaBT.communication.ServicesPorting

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Its own sandbox (as the start command's): the app's statics its sign-ins leave do not reach other areas' tests. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashActivityTest {

    @Before
    fun setUp() = AppDriver.pointAppAtServer()

    /** First run -> intro; no account -> sign-in; signed in -> startup with the token in use. */
    @Test
    fun launcherRoutesByStoredState() {
        // Robolectric loads the Test-prefixed subclass, which still passes this check.
        assertTrue(AppDriver.app is SoldeTiaApplication)
        val splash = AppDriver.launch()
        assertTrue(splash is SplashActivity)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, splash.requestedOrientation)
        assertTrue(AppDriver.follow() is IntroActivity)

        // The first run is now recorded, so with no account the launcher goes to sign-in instead
        // of the intro.
        AppDriver.launch()
        assertTrue(AppDriver.follow() is AuthenticationActivity)

        AppDriver.signedIn("09120000101", "secret1")
        AppDriver.launch()
        assertTrue(AppDriver.follow() is StartUpActivity)
        assertTrue(ServicesPorting.getInstance().token.isNotEmpty())
    }

    /** Five intro pages with their dots; Skip leads to sign-in. */
    @Test
    fun introPagesAndSkip() {
        AppDriver.launch()
        val intro = AppDriver.follow()!!
        val pager = intro.findViewById<ViewPager>(R.id.intro_view_pager)
        val dots = intro.findViewById<ViewGroup>(R.id.intro_dots_indicator)
        assertEquals(5, pager.adapter!!.count)
        assertEquals(5, dots.childCount)
        pager.currentItem = 3
        // Moving to page 3 gives its dot a different background from the first dot's, compared by
        // drawable constant state.
        assertTrue(dots.getChildAt(3).background.constantState != dots.getChildAt(0).background.constantState)

        AppDriver.clickText(intro.getString(R.string.intro_skip))
        assertTrue(AppDriver.follow() is AuthenticationActivity)
        // Skip also finishes the intro, so Back does not return to it.
        assertTrue(intro.isFinishing)
    }
}

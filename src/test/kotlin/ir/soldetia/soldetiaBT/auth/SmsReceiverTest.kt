/*
 * Checks that incoming SMS reach the parts of the app waiting for them. The first test observes
 * SmsObservableObject while SystemPrefs says an SMS is awaited, and expects the whole body once.
 * The second test signs in, gives the SMS manager a telephony service, opens the anti-theft tab
 * and locks the relay. It checks the SMS sent, then delivers the device's reply and waits for the
 * success toast.
 */
package ir.soldetia.soldetiaBT.auth

import android.telephony.SmsManager

import com.android.internal.telephony.ISms

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.LandingActivity
import ir.soldetia.soldetiaBT.fragment.tracker.antiTheft.AntiTheftFragment
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager

import java.util.Observer

@RunWith(RobolectricTestRunner::class)
class SmsReceiverTest {
    @Test
    fun dtcServerRepliesReachTheScreensWaitingForThem() {
        val received = mutableListOf<Any>()
        // The Observer's second argument is the notified value; each one is recorded in order.
        val screen = Observer { _, text -> received.add(text) }
        SmsObservableObject.getInstance().addObserver(screen)
        SystemPrefs.getInstance().setIsWaitingForSms(true)
        AppDriver.receiveSms("9830001220561354", "t1001\nP0300: misfire\nend\n.")
        // Removed before the assertion, so the shared singleton keeps no reference to this test's
        // list whatever the result.
        SmsObservableObject.getInstance().deleteObserver(screen)
        // A one-element list: exactly one notification, carrying the full body with its line
        // breaks.
        assertEquals(listOf("t1001\nP0300: misfire\nend\n."), received)
    }

    @Test
    fun aCommandSentBySmsGetsItsReplyOnTheAntiTheftScreen() {
        val phone = "09121450001"
        AppDriver.pointAppAtServer()
        AppDriver.signedIn(phone, "Secret#1")
        AppDriver.grantSmsPermissions()
        // a phone with a SIM: SmsManager asks the telephony SMS service before it splits a message
        ShadowServiceManager.addBinderService("isms", ISms::class.java, object : ISms.Default() { override fun asBinder() = android.os.Binder() })
        val landing = AppDriver.toLanding(phone) as LandingActivity
        AppDriver.click(R.id.navigation_antitheft_acceleration)
        assertTrue(AppDriver.waitFor { landing.supportFragmentManager.findFragmentById(R.id.container_frame) is AntiTheftFragment })
        // With this toggle tapped, the test expects the relay command to go out as an SMS.
        AppDriver.click(R.id.antiTheftToggleInternetMessage)
        AppDriver.click(R.id.btnLockRelay)
        val sms = shadowOf(SmsManager.getDefault()).lastSentTextMessageParams
        // Comparing the pair checks recipient and command text in one assertion.
        assertEquals("09350000001" to "*701", sms.destinationAddress to sms.text)

        AppDriver.receiveSms("09350000001", "cmd701 ok,1,0")
        // The success string is a format; only its text before the first % is matched, since the
        // toast fills in values.
        val done = landing.getString(R.string.anitheft_working_successfully).substringBefore("%")
        assertTrue(AppDriver.waitFor { AppDriver.lastToast()?.startsWith(done) == true })
    }
}

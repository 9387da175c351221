package ir.soldetia.soldetiaBT.firebase.messaging

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent

import com.google.firebase.messaging.FirebaseMessagingService

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.StartUpActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** Its own sandbox (as the start command's): the app's statics its sign-ins leave do not reach other areas' tests. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SoldetiaMessagingServiceTest {

    @Before
    fun setUp() = AppDriver.pointAppAtServer()

    /** Delivers a push intent to the service the manifest registers for push events, as the push client does. */
    private fun deliver(intent: Intent) {
        val event = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(AppDriver.app.packageName)
        val name = AppDriver.app.packageManager.resolveService(event, 0)!!.serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create().startCommand(0, 1)
    }

    /** A push message shows its notification; with an address in its data the tap opens it. */
    @Test
    fun messageShowsNotificationThatOpensAddress() {
        deliver(Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("gcm.notification.title", "Service due")
            .putExtra("gcm.notification.body", "Oil change at 10000 km")
            .putExtra(AppDriver.app.getString(R.string.webaddress_notification_data_key), "https://example.org/offer"))
        val notifications = shadowOf(AppDriver.app.getSystemService(NotificationManager::class.java))
        assertTrue(AppDriver.waitFor { notifications.size() == 1 })
        val notification = notifications.allNotifications.single()
        assertEquals("Service due", notification.extras.getString(Notification.EXTRA_TITLE))
        notification.contentIntent.send()
        val opened = shadowOf(AppDriver.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/offer", opened.dataString)
    }

    /** A new push token of a signed-in user reaches the server. */
    @Test
    fun newTokenReachesServer() {
        AppDriver.signedIn("09120004301", "secret1")
        AppDriver.launch()
        assertTrue(AppDriver.follow() is StartUpActivity)
        deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-43"))
        val account = AppDriver.server.rows("accounts").first { it["phone"].asString == "09120004301" }
        assertTrue(AppDriver.waitFor { account["firebaseToken"]?.asString == "token-43" })
    }
}

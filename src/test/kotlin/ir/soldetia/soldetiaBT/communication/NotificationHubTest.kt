/*
 * Checks the app's hub connection for a signed-in user. After launch, the server must count one
 * hub connection for the phone and the action bar icon must be green. With the server unreachable
 * and the network reported lost, the count must drop to zero and the icon turn red. Once both are
 * restored, they must return to green and one. network() imitates a system connectivity change
 * through the Robolectric shadows.
 */
package ir.soldetia.soldetiaBT.communication

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NotificationHubTest {
    @Test
    fun theHubConnectsWithTheAccountsTokenAndComesBackWithTheNetwork() {
        AppDriver.pointAppAtServer()
        AppDriver.signedIn("09121110010", "Secret-12")
        AppDriver.launch(); AppDriver.follow()    // first run: the intro
        AppDriver.launch()
        val screen = AppDriver.follow() as BaseActionbarActivity
        // The green icon pairs with one server connection, any other icon with none; both must
        // hold in the same poll.
        fun connected(icon: Int) = AppDriver.waitFor {
            AppDriver.server.hubConnections("09121110010") == (if (icon == R.drawable.ic_signalr_green) 1 else 0)
                && shadowOf(screen.mConnection!!.drawable).createdFromResId == icon
        }
        assertTrue(connected(R.drawable.ic_signalr_green))

        // The finally restores reachability even when an assertion inside fails.
        try {
            AppDriver.server.setReachable(false)
            network(NetworkInfo.State.DISCONNECTED)
            assertTrue(connected(R.drawable.ic_signalr_red))
            AppDriver.waitFor(1500) { false }    // the hub's own retry a second after the drop finds no network either
        } finally {
            AppDriver.server.setReachable(true)
        }
        network(NetworkInfo.State.CONNECTED)
        assertTrue(connected(R.drawable.ic_signalr_green))
    }

    /** The network as the system reports a change: the active network and the connectivity broadcast. */
    private fun network(state: NetworkInfo.State) {
        val manager = AppDriver.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The detailed state is taken by the same name as the state, e.g. DISCONNECTED gives
        // DISCONNECTED, on a Wi-Fi network.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name), ConnectivityManager.TYPE_WIFI, 0, true, state))
        AppDriver.app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Idling runs the receivers the broadcast queued on the main thread before the helper
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

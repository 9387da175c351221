/*
 * Receives connectivity broadcasts and passes the current connected state to one listener held in
 * the companion object, which every receiver instance shares.
 */
package ir.soldetia.soldetiaBT.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetworkChangeListener : BroadcastReceiver() {
    companion object {
        var connectivityReceiverListener: ConnectivityReceiverListener? = null

        fun isConnectedOrConnecting(context: Context): Boolean {
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connMgr.activeNetworkInfo

            return networkInfo != null && networkInfo.isConnectedOrConnecting
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Skips the sticky broadcast that is replayed at registration, so the listener hears only
        // later changes.
        if (isInitialStickyBroadcast) {
            return
        }

        // A null context throws here; when no listener is set, the connectivity check is skipped.
        connectivityReceiverListener?.onNetworkConnectionChanged(isConnectedOrConnecting(context!!))
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }
}

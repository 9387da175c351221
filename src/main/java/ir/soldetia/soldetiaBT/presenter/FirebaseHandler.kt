package ir.soldetia.soldetiaBT.presenter

import android.os.Handler
import android.os.Looper

import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.util.log.Logger
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

/**
 * Keeps the device's push token: stored in SystemPrefs and registered on the server for the
 * signed-in account, and removed from the server on sign out.
 */
object FirebaseHandler {

    /**
     * Asks for the device's push token and persists it. Called first thing in the application's
     * onCreate, before the preferences are set up, so the token is persisted on the main thread's
     * next turn.
     */
    fun handleToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            Handler(Looper.getMainLooper()).post { persistToken(token) }
        }
    }

    /**
     * Stores the token and sends it to the server; without a signed-in account the server call
     * fails and the token waits for the next sign-in.
     */
    fun persistToken(token: String?) {
        SystemPrefs.getInstance().firebaseToken = token
        ServicesPorting.getInstance().updateFirebaseToken(token)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Logger.getInstance().error(it.message) })
    }

    /**
     * Removes the account's push token on the server, then runs onRemoved whether or not that
     * succeeded.
     */
    fun removeToken(onRemoved: () -> Unit) {
        ServicesPorting.getInstance().removeFirebaseToken()
            .subscribeOn(Schedulers.io())
            .subscribe({ onRemoved() }, {
                Logger.getInstance().error(it.message)
                onRemoved()
            })
    }
}

package ir.soldetia.soldetiaBT

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.provider.Telephony
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import backend.Backend

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Runs the app as its user would under Robolectric: the backend stand-in on loopback, the launcher
 * intent as the manifest declares it, and each activity the app starts, followed in turn.
 */
object AppDriver {
    /** The server addresses the app's code gives; each is pointed at the stand-in. */
    private val ADDRESSES = listOf("https://server.example:50001", "https://sync.example:50001",
        "https://notifications.example:50001", "http://api.openweathermap.org", "http://openweathermap.org")

    /** One stand-in for the whole run: the app's clients keep the address they were first built with. */
    val server: Backend by lazy { Backend().start(0) }

    val app get() = RuntimeEnvironment.getApplication()

    /** The screen the driver acts on: the last one started, unless set back to an earlier one. */
    lateinit var current: Activity

    /** Points the app's server settings at the stand-in; run before anything reaches the server. */
    fun pointAppAtServer() {
        ADDRESSES.forEach { SystemPrefs.getInstance().setAddress(it, server.url()) }
    }

    /** What a user allows when the app asks: the SMS permissions of the sign-in screen. */
    fun grantSmsPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_SMS)
    }

    /** Starts the launcher activity from the manifest's MAIN/LAUNCHER intent, with the library providers set up. */
    fun launch(): Activity {
        if (androidx.work.impl.WorkManagerImpl.getInstance() == null)
            Robolectric.setupContentProvider(androidx.work.impl.WorkManagerInitializer::class.java)
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        current = Robolectric.buildActivity(type, intent).setup().get()
        return current
    }

    /** Waits for the app to start its next activity; null when it starts none. */
    fun nextStarted(timeoutMillis: Long = 10000): Intent? {
        var next: Intent? = null
        waitFor(timeoutMillis) { next = shadowOf(app).nextStartedActivity; next != null }
        return next
    }

    /** Waits for the app to start its next activity and starts it; null when it starts none. */
    fun follow(timeoutMillis: Long = 10000): Activity? = nextStarted(timeoutMillis)?.let { start(it) }

    /** Runs the main looper (and its delayed tasks) until the condition holds or the time is up. */
    fun waitFor(timeoutMillis: Long = 10000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            if (condition()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    fun click(id: Int) {
        current.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the visible view that shows this text, in the dialog on top when one shows it. */
    fun clickText(text: String) {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        (dialog?.window?.decorView?.let { find(it) } ?: find(current.window.decorView))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** An account the stand-in knows, with a password. */
    fun account(phone: String, password: String?, name: String = "Sara") =
        server.add("accounts", mapOf("phone" to phone, "name" to name) + (password?.let { mapOf("password" to it) } ?: mapOf()))

    /** A phone where this account signed in before: the account and its token in AccountManager. */
    fun signedIn(phone: String, password: String) {
        account(phone, password)
        val token = ServicesPorting.getInstance().signIn(phone, password).blockingFirst().entities!!.logenInResponse!!.token
        val account = Account(phone, BuildConfig.ACCOUNT_TYPE)
        AccountManager.get(app).addAccountExplicitly(account, null, null)
        AccountManager.get(app).setAuthToken(account, BuildConfig.ACCOUNT_TYPE, token)
    }

    fun type(id: Int, text: String) {
        current.findViewById<TextView>(id).text = text
    }

    /** The text of the last toast (the app's own toasts have their own view, the others plain text). */
    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message_toast_text)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()

    /** From a fresh install to the sign-in screen: launcher, intro, Skip. */
    fun toSignIn(): Activity {
        launch()
        follow()
        clickText(app.getString(R.string.intro_skip))
        return follow()!!
    }

    /** Delivers an SMS to the phone as the system does: an SMS_RECEIVED broadcast with its PDU. */
    fun receiveSms(sender: String, text: String) {
        val pdu = deliverPdu(sender, text)
        app.sendBroadcast(Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtras(Bundle().apply {
            putSerializable("pdus", arrayOf<Any>(pdu))
            putString("format", "3gpp")
        }))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A GSM SMS-DELIVER PDU in UCS-2, from a numeric sender. */
    private fun deliverPdu(sender: String, text: String): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(0)                     // no SMSC address
        out.write(0x04)                  // SMS-DELIVER
        out.write(sender.length)
        out.write(0x81)                  // unknown numbering
        (if (sender.length % 2 == 1) "${sender}F" else sender).chunked(2)
            .forEach { out.write(Integer.parseInt("${it[1]}${it[0]}", 16)) }
        out.write(0)                     // protocol id
        out.write(0x08)                  // UCS-2
        out.write(byteArrayOf(0x42, 0x10, 0x71, 0x21, 0x43, 0x50, 0x00))
        val body = text.toByteArray(Charsets.UTF_16BE)
        out.write(body.size)
        out.write(body)
        return out.toByteArray()
    }

    /** The texts a user sees on the activity's window, in view order. */
    fun visibleTexts(activity: Activity = current): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** Draws the activity's window into a PNG file. */
    fun screenshot(file: File, activity: Activity = current) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

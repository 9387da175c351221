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
import android.widget.AdapterView
import android.widget.TextView

import backend.Backend

import androidx.work.Configuration
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.Operation
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.OperationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.SignalRService
import ir.soldetia.soldetiaBT.communication.dto.ProfileDto
import ir.soldetia.soldetiaBT.communication.sync.service.AuthorizeServices
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors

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

    /**
     * Points the app's server settings at the stand-in; run before anything reaches the server. Also
     * clears what a new process would not hold: an earlier test's session token and hub connection.
     */
    fun pointAppAtServer() {
        ADDRESSES.forEach { SystemPrefs.getInstance().setAddress(it, server.url()) }
        ServicesPorting.getInstance().init(null)
        AuthorizeServices.getInstance().init(null)
        // the earlier test's hub client stays connected in this JVM: it hands nothing on any more
        SignalRService.geConnection().value?.let { hub ->
            listOf("getAlarmEvent", "getAntiTheftStatus", "getCommandResult", "getIssueCommand", "getLocation", "getSensor",
                SignalRService.PARAMETER).forEach { hub.remove(it) }
        }
        SignalRService.geConnection().value = null
        SignalRService.status.value = null
    }

    /** The periodic works the app enqueued, by unique name, held as the system holds them until their time. */
    val heldWork = linkedMapOf<String, PeriodicWorkRequest>()
    private var workManagerOf: Any? = null

    /**
     * What WorkManager's start-up provider does on a phone (Robolectric starts no providers), with
     * the app's periodic works held in heldWork; its database is never opened.
     */
    private fun installWorkManager() {
        if (workManagerOf === app) return
        workManagerOf = app
        heldWork.clear()
        val none = Executor { }
        WorkManagerImpl.setDelegate(object : WorkManagerImpl(app, Configuration.Builder().setExecutor(none).build(), WorkManagerTaskExecutor(none)) {
            override fun enqueueUniquePeriodicWork(name: String, policy: ExistingPeriodicWorkPolicy, request: PeriodicWorkRequest): Operation {
                if (policy == ExistingPeriodicWorkPolicy.REPLACE || name !in heldWork) heldWork[name] = request
                return OperationImpl().apply { setState(Operation.SUCCESS) }
            }
        })
    }

    /** Runs a held work as WorkManager does when its time comes: its worker made by class name, on another thread. */
    fun runHeldWork(name: String): ListenableWorker.Result {
        val spec = heldWork.getValue(name).workSpec
        val parameters = WorkerParameters(UUID.fromString(spec.id), spec.input, listOf(), WorkerParameters.RuntimeExtras(), 0,
            Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
        return WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(app, spec.workerClassName, parameters)!!
            .startWork().get()
    }

    /** What a user allows when the app asks: the SMS permissions of the sign-in screen. */
    fun grantSmsPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_SMS)
    }

    /** Starts the launcher activity from the manifest's MAIN/LAUNCHER intent. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun start(intent: Intent): Activity {
        installWorkManager()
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

    /** Clicks the visible view that shows this text, or the row holding it that takes the click. */
    fun clickText(text: String, root: View = current.window.decorView) {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var view = find(root)!!
        while (!view.hasOnClickListeners() && view.parent is View && view.parent !is AdapterView<*>) view = view.parent as View
        val list = view.parent as? AdapterView<*>
        if (!view.hasOnClickListeners() && list != null)
            list.getPositionForView(view).let { list.performItemClick(view, it, list.getItemIdAtPosition(it)) }
        else view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the text on the dialog shown last (the app's message dialogs). */
    fun clickInDialog(text: String) = clickText(text, ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView)

    /** Hands a finished screen's result to the screen that started it for one, as the system does. */
    fun returnResult(finished: Activity, caller: Activity) {
        shadowOf(caller).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        current = caller
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** An account the stand-in knows, with a password. */
    fun account(phone: String, password: String?, name: String = "Sara") =
        server.add("accounts", mapOf("phone" to phone, "name" to name) + (password?.let { mapOf("password" to it) } ?: mapOf()))

    /** A phone where this account signed in before: the account and its token in AccountManager, the profile the sign-in stored. */
    fun signedIn(phone: String, password: String) {
        account(phone, password)
        val token = ServicesPorting.getInstance().signIn(phone, password).blockingFirst().entities!!.logenInResponse!!.token
        val account = Account(phone, BuildConfig.ACCOUNT_TYPE)
        AccountManager.get(app).addAccountExplicitly(account, null, null)
        AccountManager.get(app).setAuthToken(account, BuildConfig.ACCOUNT_TYPE, token)
        ProfilePresenter.add(ProfileDto().apply { this.phone = phone; userName = phone })
    }

    /** The device and catalogue rows the device tests start from, and leave: none. */
    fun dropDeviceRows() = listOf("devices", "vehicles", "companies", "cars", "colors").forEach { server.rows(it).clear() }

    /** With no device or catalogue rows: a user signed in on this phone before, past the first-run guide. */
    fun returningUser(phone: String, password: String) {
        dropDeviceRows()
        pointAppAtServer()
        SystemPrefs.getInstance().setNotShownAgain(true, 0)
        signedIn(phone, password)
    }

    fun type(id: Int, text: String) {
        current.findViewById<TextView>(id).text = text
    }

    /** The text of the last toast (the app's toasts have their own view). */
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

    /**
     * A returning user on a phone where they signed in before (see signedIn): the launcher, startup,
     * the device list where they pick their tracker "My car" (with its vehicle "Pride"), then the main
     * screen, which this returns.
     */
    fun toLanding(phone: String): Activity {
        server.add("devices", mapOf("id" to "d$phone", "serial" to "t$phone", "name" to "My car", "owner" to phone,
            "deviceTypeId" to "11111111-1111-1111-1111-111111111111", "simNumber" to "09350000001",
            "configured" to true, "currentVehicleId" to "v$phone"))
        server.add("vehicles", mapOf("id" to "v$phone", "deviceId" to "d$phone", "carName" to "Pride", "manufacturerName" to "Saipa", "enginVolume" to 1600))
        launch()
        val startUp = follow()!!
        val request = nextStarted()!!
        start(request)
        waitFor { visibleTexts().contains("My car") }
        clickText("My car")
        waitFor { current.isFinishing }
        shadowOf(startUp).receiveResult(request, shadowOf(current).resultCode, shadowOf(current).resultIntent)
        return follow()!!
    }

    /** Clicks a view of the dialog shown last (the app's message dialogs have their own window). */
    fun clickInDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the visible view that carries this tag (the app's layouts name some click targets by tag). */
    fun clickTag(tag: String) {
        current.window.decorView.findViewWithTag<View>(tag).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Scrolls the screen's list down, a page at a time as a user swipes, until a row shows this text. */
    fun scrollTo(text: String) {
        fun list(view: View): android.widget.AbsListView? = view as? android.widget.AbsListView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }
        val list = list(current.window.decorView)!!
        while (text !in visibleTexts() && list.canScrollList(1)) {
            list.scrollListBy(list.height / 2)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

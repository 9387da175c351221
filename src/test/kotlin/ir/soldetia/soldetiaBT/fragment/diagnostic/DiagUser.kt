package ir.soldetia.soldetiaBT.fragment.diagnostic

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ListView
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.act.LandingActivity
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.presenter.EcuPresenter
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.view.BluetoothConnectionView
import org.robolectric.Shadows.shadowOf

/**
 * A user who signed in on this phone before, with a diag device on the account, who has chosen the
 * demo device (so the app talks to its demo dongle) and has seen the diagnostics items' first-tap
 * help. home() takes them from the launcher to the home screen with the dongle connected and the
 * demo car's systems stored, found by the ECU auto-search that a tap on the car's name opens.
 */
object DiagUser {
    const val PHONE = "09125550025"
    const val SERIAL = "SD250025"

    /**
     * From the launcher to the home screen, as the app routes a signed-in user with a chosen device
     * (the demo one unless given), with the dongle connected.
     */
    fun toHome(deviceId: String = SoldeTiaApplication.demoDeviceId): LandingActivity {
        AppDriver.pointAppAtServer()
        AppDriver.signedIn(PHONE, "secret1")
        if (AppDriver.server.rows("devices").none { it.get("serial")?.asString == SERIAL })
            AppDriver.server.add("devices", mapOf("serial" to SERIAL, "name" to "My dongle", "owner" to PHONE,
                "deviceTypeId" to DeviceType.Diag.id, "password" to "1234"))
        SystemPrefs.getInstance().apply {
            setNotShownAgain(true, 0)
            // The diagnostics items' first-tap help was seen before.
            for (help in 5..8) setNotShownAgain(true, help)
            setFavoriteDeviceId(deviceId)
            setDemoVersion(true)
        }
        var screen: Activity = AppDriver.launch()
        while (screen !is LandingActivity) screen = AppDriver.follow()!!
        val button = screen.btnBluetoothInActionBar
        // The home screen connects by itself on the process's first load; the button does it otherwise.
        if (button.status == BluetoothConnectionView.STATUS_DISCONNECT) AppDriver.click(R.id.btnBlueToothInActionBar)
        AppDriver.waitFor { button.status == BluetoothConnectionView.STATUS_CONNECTED }
        return screen
    }

    /** toHome, with the device's car's systems stored (found once by the auto-search, as a user does). */
    fun home(deviceId: String = SoldeTiaApplication.demoDeviceId): LandingActivity {
        val landing = toHome(deviceId)
        if (EcuPresenter.getEcusByCarId(SystemPrefs.getInstance().favoriteCar!!.id).isEmpty()) findSystems(landing)
        return landing
    }

    /** The Service tab; a tap on the car's name opens the ECU auto-search, whose findings OK keeps. */
    private fun findSystems(landing: LandingActivity) {
        service(landing)
        AppDriver.click(R.id.lyt_car_name)
        val search = AppDriver.follow()!!
        AppDriver.waitFor { search.findViewById<View>(R.id.imgSearchButton)?.isShown == true }
        AppDriver.click(R.id.imgSearchButton)
        val systems = search.findViewById<ListView>(R.id.list_car_systems)
        AppDriver.waitFor(30000) {
            systems.count > 0 && (0 until systems.count).all { systems.getItemAtPosition(it).toString().let { item -> item.contains("Done") || item.contains("Not activated") } }
        }
        var page = search.findViewById<View>(R.id.imgSearchButton)
        while (page.findViewById<View>(R.id.btnOK) == null) page = page.parent as View
        page.findViewById<View>(R.id.btnOK).performClick()
        AppDriver.waitFor { search.isFinishing }
        AppDriver.returnResult(search, landing)
    }

    /** The Service tab of the home screen. */
    fun service(landing: LandingActivity) {
        landing.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_service
        AppDriver.waitFor(2000) { false }
    }

    /** Taps the Service tab's item at this position (DiagnosticCoreFragment's *_BUTTON_PRESSED). */
    fun tapItem(landing: LandingActivity, position: Int) {
        val items = landing.findViewById<ListView>(R.id.listDiagItems)
        items.performItemClick(items.getChildAt(position), position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From the launcher: home, the Service tab and its item at this position; returns the screen it opens (the Engine's). */
    fun openServiceItem(position: Int): Activity {
        val landing = home()
        service(landing)
        tapItem(landing, position)
        return AppDriver.follow()!!
    }

    /** After each test: the dongle link is let go, as a new process holds none. */
    fun leave() {
        CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).disconnect(null)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

package ir.soldetia.soldetiaBT.fragment.diagnostic

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ListView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dongle.Dongle
import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.act.LandingActivity
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType
import ir.soldetia.soldetiaBT.communication.dto.CarDto
import ir.soldetia.soldetiaBT.communication.dto.DeviceSettingDto
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.communication.model.CarProfileSystemECU
import ir.soldetia.soldetiaBT.module.CarManager
import ir.soldetia.soldetiaBT.module.EcuActivationManager
import ir.soldetia.soldetiaBT.presenter.CarPresenter
import ir.soldetia.soldetiaBT.presenter.DeviceSettingPresenter
import ir.soldetia.soldetiaBT.presenter.EcuPresenter
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.view.BluetoothConnectionView
import org.junit.Assert.assertEquals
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
        return launchConnected()
    }

    /** From the launcher to the home screen the app routes to, once the dongle is connected (or it gave up). */
    private fun launchConnected(): LandingActivity {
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

    /**
     * From the launcher to home with the user's own dongle, connected, in a 206 whose systems are
     * stored as the vehicle configuration and the ECU auto-search store them; bought: the ECUs (the
     * engine's alone when engineOnly) hold the activation codes the server gives once they are
     * bought (the server here gives none), and the dongle takes the same codes; dongle: what the
     * dongle's car holds; unsetSystem: the index of a system stored with no ECU set (key -1).
     */
    fun ownDongleHome(phone: String, bought: Boolean, engineOnly: Boolean = false, unsetSystem: Int = -1, dongle: Dongle.() -> Unit = {}): LandingActivity {
        val serial = "CBTC" + phone.takeLast(5)
        AppDriver.pointAppAtServer()
        AppDriver.signedIn(phone, "secret1")
        AppDriver.server.add("devices", mapOf("id" to "d$phone", "serial" to serial, "name" to "My dongle", "owner" to phone,
            "deviceTypeId" to DeviceType.Diag.id, "password" to "1234", "configured" to true, "currentVehicleId" to "v$phone"))
        AppDriver.server.add("vehicles", mapOf("id" to "v$phone", "deviceId" to "d$phone", "carName" to "206", "manufacturerName" to "Iran Khodro",
            "companyCode" to "01", "carCode" to "01", "enginVolume" to 1400))
        val plugged = Dongle(AppDriver.app, serial, "0101").apply(dongle).apply { plugIn("00:11:22:33:44:" + phone.takeLast(2)) }
        AppDriver.waitFor { CarManager.getInstance().isFinishedLoading }
        val model = CarManager.getInstance().getSelectedCar(0, 0)
        CarPresenter.addOrEdit(CarDto().apply { id = "v$phone"; name = "206"; manufacturer = 0; car = 0; deviceId = "d$phone" })
        DeviceSettingPresenter.addOrEdit(DeviceSettingDto().apply { id = "d$phone"; carId = "v$phone" })
        EcuPresenter.addOrEditEcu("v$phone", model.systems.mapIndexed { i, system ->
            CarProfileSystemECU().apply {
                setSystemInfo(i, system.name); setEcuInfo(if (i == unsetSystem) -1 else 0, system.ecus[0].name)
                systemFullId = system.fullID; ecuFullId = system.ecus[0].fullID
            }
        }, false)
        if (bought) model.systems.take(if (engineOnly) 1 else model.systems.size).forEach {
            EcuActivationManager.getInstance().updateActivationCode(model.fullID, it.ecus[0].fullID, "bought")
            plugged.bought(it.ecus[0].fullID, "bought")
        }
        SystemPrefs.getInstance().apply { setNotShownAgain(true, 0); setFavoriteDeviceId("d$phone"); setDemoVersion(false) }
        val screen = launchConnected()
        assertEquals(BluetoothConnectionView.STATUS_CONNECTED, screen.btnBluetoothInActionBar.status)
        return screen
    }

    /** After each test: the dongle link is let go, as a new process holds none. */
    fun leave() {
        CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).disconnect(null)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

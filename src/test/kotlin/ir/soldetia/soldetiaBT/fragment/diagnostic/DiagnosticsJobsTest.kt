package ir.soldetia.soldetiaBT.fragment.diagnostic

import android.app.Activity
import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.act.LandingActivity
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.view.BluetoothConnectionView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The OBD diagnostics jobs (J24-J33), each from the launcher: a signed-in user with a diag device on
 * the account who has chosen the demo device, so the app talks to its demo dongle.
 */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsJobsTest {

    /** From the launcher to the home screen, as the app routes a signed-in user with a chosen device. */
    private fun toHome(): LandingActivity {
        AppDriver.pointAppAtServer()
        AppDriver.signedIn("09120000001", "secret1")
        AppDriver.server.add("devices", mapOf("serial" to "SD100200", "name" to "My dongle", "owner" to "09120000001",
            "deviceTypeId" to DeviceType.Diag.id, "password" to "1234"))
        SystemPrefs.getInstance().setNotShownAgain(true, 0)
        SystemPrefs.getInstance().setFavoriteDeviceId(SoldeTiaApplication.demoDeviceId)
        SystemPrefs.getInstance().setDemoVersion(true)
        var screen: Activity = AppDriver.launch()
        while (screen !is LandingActivity) screen = AppDriver.follow()!!
        return screen
    }

    /** J24: the dongle button connects the demo dongle, whose serial is the active device's. */
    @Test
    fun dongleButtonConnectsTheDemoDongle() {
        val landing = toHome()
        val button = landing.btnBluetoothInActionBar
        // The home screen connects by itself on the process's first load; the button does it otherwise.
        if (button.status == BluetoothConnectionView.STATUS_DISCONNECT) AppDriver.click(R.id.btnBlueToothInActionBar)
        AppDriver.waitFor { button.status == BluetoothConnectionView.STATUS_CONNECTED }
        assertEquals(landing.getString(R.string.connected), AppDriver.lastToast())
        // The serial is asked a second later; the demo dongle's is the demo device's, so the link stays.
        AppDriver.waitFor(2500) { false }
        assertEquals(BluetoothConnectionView.STATUS_CONNECTED, button.status)
    }
}

/*
 * Checks that the tracker Bluetooth screen turns each of its three buttons into a server command
 * for the current device, and that the screen then reports a status. The user is signed in and the
 * app is launched before a tracker with the id `DEVICE_ID_160` is seeded and the screen is started
 * directly.
 */
package ir.soldetia.soldetiaBT.act.dashboard

import android.content.Intent
import android.widget.TextView

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.R

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackerDiagBluetoothHandlerActivityTest {
    @Test
    fun bluetoothCommandsGoToTheServerAndTheirStatusShows() {
        AppDriver.pointAppAtServer()
        AppDriver.signedIn("09121140001", "Secret#1")
        AppDriver.launch()
        AppDriver.follow()
        AppDriver.server.add("devices", mapOf("id" to DEVICE_ID_160, "serial" to "t160", "name" to "Test tracker",
            "owner" to "09121140001", "deviceTypeId" to "11111111-1111-1111-1111-111111111111", "simNumber" to "09350000160"))
        AppDriver.start(Intent(AppDriver.app, TrackerDiagBluetoothHandlerActivity::class.java))
        val status = AppDriver.current.findViewById<TextView>(R.id.txt_status)
        for ((button, code) in listOf(R.id.btn_turn_on_bluetooth to "501", R.id.btn_turn_off_bluetooth to "502",
                R.id.btn_bluetooth_status to "503")) {
            // Cleared before each click so that the status wait below can only pass on text
            // produced by this button.
            status.text = ""
            AppDriver.click(button)
            // Command rows pile up across the loop, so each pass matches both the command code and
            // the device id.
            assertTrue(AppDriver.waitFor(5000) { AppDriver.server.rows("commands").any {
                it.get("commandExternalId")?.asString == code && it.get("deviceId")?.asString == DEVICE_ID_160 } })
            assertTrue(AppDriver.waitFor(2000) { status.text.isNotEmpty() })
        }
    }
}

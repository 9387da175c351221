/*
 * Opens the diag add-device screen as a signed-in user and checks the serial rule against server
 * rows. A tracker's serial must raise the mismatch toast and leave that tracker unclaimed. A diag
 * serial with its password must give the diag row an owner.
 */
package ir.soldetia.soldetiaBT.act.devicemanagement

import android.content.Intent

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.AppDriver.server
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.auth.AuthenticationToken
import ir.soldetia.soldetiaBT.act.devicemanagement.diag.DiagDeviceManagementCommunicationSerialActivity
import ir.soldetia.soldetiaBT.communication.dto.DeviceType

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The diag add-device screen refuses a tracker's serial ("t" prefix) before asking the server, and
 * activates a diag device with the serial and password the server reads.
 */
@RunWith(RobolectricTestRunner::class)
class DiagSerialRuleTest {

    /**
     * Clears every device row, not only the two this test adds.
     */
    @After
    fun dropRows() = server.rows("devices").clear()

    @Test
    fun trackerSerialIsRefusedAndDiagSerialActivated() {
        AppDriver.pointAppAtServer()
        AppDriver.signedIn("09120000003", "secret3")
        // Service set-up runs before the screen starts, so the screen's server calls use the
        // signed-in session.
        AuthenticationToken(AppDriver.app).initServices()
        val tracker = server.add("devices", mapOf("serial" to "t5001", "password" to "1234", "deviceTypeId" to DeviceType.Tracker.id))
        AppDriver.start(Intent(AppDriver.app, DiagDeviceManagementCommunicationSerialActivity::class.java)
            .putExtra("device_type", AppDriver.app.getString(R.string.diag_device)))
        // The serial is typed in upper case while the row holds it in lower case, and the test
        // still expects the refusal.
        AppDriver.type(R.id.edtSerial, "T5001")
        AppDriver.type(R.id.edtPassword, "1234")
        AppDriver.click(R.id.btnInsert)
        // The condition never holds, so this only gives any server call time to run before the
        // toast and owner checks.
        AppDriver.waitFor(1000) { false }
        assertEquals(AppDriver.app.getString(R.string.serial_is_not_match_with_device_type), AppDriver.lastToast())
        assertFalse(tracker.has("owner"))

        val diag = server.add("devices", mapOf("serial" to "d5002", "password" to "4321", "deviceTypeId" to DeviceType.Diag.id))
        AppDriver.type(R.id.edtSerial, "d5002")
        AppDriver.type(R.id.edtPassword, "4321")
        AppDriver.click(R.id.btnInsert)
        assertTrue(AppDriver.waitFor { diag.has("owner") })
    }
}

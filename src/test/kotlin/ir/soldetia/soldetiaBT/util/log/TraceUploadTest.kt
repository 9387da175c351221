/*
 * Checks, against the test server AppDriver points the app at, that overflowing the in-memory
 * trace buffer ends tracing and uploads the trace. A signed-in user owns a device set as
 * favourite, and tracing is switched on from settings. Replies are then appended until the
 * buffer's maximum is passed, after which collecting must be off and a tracings row with data must
 * appear for the device's serial.
 */
package ir.soldetia.soldetiaBT.util.log

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.auth.AuthenticationToken
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.viewmodel.DeviceListViewModel
import ir.soldetia.soldetiaBT.viewmodel.SettingsViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TraceUploadTest {
    @Test
    fun aFullTraceBufferEndsTracingAndIsUploaded() {
        AppDriver.pointAppAtServer()
        AppDriver.signedIn("09121110009", "Secret-12")
        AuthenticationToken(AppDriver.app).initServices()
        val device = AppDriver.server.add("devices", mapOf("serial" to "TP40009", "owner" to "09121110009", "deviceTypeId" to DeviceType.Diag.id))
        DeviceListViewModel().run { getDevices(); AppDriver.waitFor { payload.value != null } }
        SystemPrefs.getInstance().setFavoriteDeviceId(device["id"].asString)
        SettingsViewModel().apply { updateViewData() }.onTracingChanged()   // the settings screen's tracing switch, no ECU chosen

        val reply = "OK".repeat(5000)
        // Each reply is 10000 characters, and the integer division plus one always passes the
        // maximum: with a maximum of 25000, three appends give 30000.
        repeat(InMemoryTraceLogManager.MAXIMUM_SIZE / reply.length + 1) { InMemoryTraceLogManager.append(LogType.DeviceCommunication, reply) }

        assertFalse(InMemoryTraceLogManager.isCollecting())
        assertTrue(AppDriver.waitFor { AppDriver.server.rows("tracings").any { it["deviceSerial"]?.asString == "TP40009" && it["data"]?.asString?.isEmpty() == false } })
    }
}

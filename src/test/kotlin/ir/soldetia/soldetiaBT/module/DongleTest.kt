/*
 * Drives DongleManager's commands as the diagnostics screens do, once over the app's demo link and
 * once over the Bluetooth link to a simulated Dongle plugged in as a paired device. Both tests
 * pick the link through the favourite device id, connect it, read the serial and then share one
 * engine diagnosis: init, read the faults, clear them, read none, and read three live parameters
 * through QueryExecutor. The catalogue must be loaded first, since the init uses the selected car
 * and ECU.
 */
package ir.soldetia.soldetiaBT.module

import dongle.Dongle
import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.communication.connection.base.Communication
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnConnectListener
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener
import ir.soldetia.soldetiaBT.communication.connection.base.Managing
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType
import ir.soldetia.soldetiaBT.communication.connection.bluetooth.BluetoothConnectionDevice
import ir.soldetia.soldetiaBT.module.parser.ErrorCodeParser
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The dongle jobs' base through DongleManager, as the diagnostics screens drive it: the
 * app's demo dongle, and the real Bluetooth link to the dongle stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DongleTest {
    private val dongle get() = DongleManager.getInstance()

    @Before
    fun catalogueLoaded() {
        AppDriver.pointAppAtServer()
        AppDriver.waitFor { CarManager.getInstance().isFinishedLoading }
    }

    /**
     * Turns a callback command into a blocking call: the first reply or failure is returned, and
     * after 10 s without one the result is "no reply", so the failed assertion shows what
     * happened.
     */
    private fun reply(send: (OnDataReceivedListener) -> Unit): String {
        val replies = LinkedBlockingQueue<String>()
        send(object : OnDataReceivedListener() {
            override fun onDataReceived(id: Long, data: String) { replies.add(data) }
            // A failed receive becomes a text carrying its id, which can never equal an expected
            // reply.
            override fun onReceiveFailed(id: Long) { replies.add("failed $id") }
        })
        return replies.poll(10, TimeUnit.SECONDS) ?: "no reply"
    }

    private fun connect(link: Communication, device: BluetoothConnectionDevice?) {
        // Set by the connect callback; a failed connection leaves it false, so the test fails when
        // waitFor runs out.
        var connected = false
        link.connect(device, object : OnConnectListener {
            override fun onConnected() { connected = true }
            override fun onConnectionFailed() {}
        })
        assertTrue(AppDriver.waitFor { connected })
    }

    /** Selects the demo car's engine ECU as the diagnostics screen stores it. */
    private fun selectDemoEngine(): String {
        SystemPrefs.getInstance().apply {
            setSelectedManufacturerIndex(0); setSelectedCarIndex(0); setSelectedEcuSystemIndex(0); setSelectedEcuIndex(0)
        }
        // The car's full id is what the init command takes.
        return CarManager.getInstance().selectedCar.fullID
    }

    /** Init, fault codes read and cleared, and the engine's parameters read through QueryExecutor. */
    private fun diagnoseEngine(faults: List<String>) {
        val car = selectDemoEngine()
        // The init must answer "OK" and leave the manager marked as connected to diagnostics
        // before any fault command.
        assertEquals("OK", reply { dongle.sendCommand_Init(car, CarManager.getInstance().selectedEcu.protocol, it) })
        assertTrue(dongle.isConnectedToDiag)
        assertEquals(faults, ErrorCodeParser.parseErrorCodeMessage(reply { dongle.sendCommand_ReadErrors(1, it) }))
        assertEquals("OK", reply { dongle.sendCommand_RemoveErrors(1, it) })
        // After clearing, a second read parses to an empty list.
        assertEquals(listOf<String>(), ErrorCodeParser.parseErrorCodeMessage(reply { dongle.sendCommand_ReadErrors(1, it) }))

        val done = LinkedBlockingQueue<Boolean>()
        // The callback gets whether the read finished; the values map is only read after true
        // arrives within 10 s.
        val executor = dongle.getReadParamExecutor(listOf("PA1001", "PA1036", "PA1050")) { done.add(it) }
        executor.read()
        assertEquals(true, done.poll(10, TimeUnit.SECONDS))
        val rpm = executor.values["PA1001"]!!
        // The engine speed must parse as an integer from 0 to 7000.
        assertTrue(rpm, rpm.toInt() in 0..7000)
        assertTrue(executor.values["PA1036"]!!.contains('.'))
        // This value is a state, so it reads "Off" or "On" rather than a number.
        assertTrue(executor.values["PA1050"], executor.values["PA1050"] in listOf("Off", "On"))
    }

    @Test
    fun demoDongle() {
        // The demo device id makes the factory return the demo link, which connects with no
        // device.
        SystemPrefs.getInstance().favoriteDeviceId = SoldeTiaApplication.demoDeviceId
        val link = CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth)
        assertTrue(link.isDemo)
        connect(link, null)
        assertEquals("MD123456TestMock", reply { dongle.sendCommand_DongleSerialNumber(it) })
        diagnoseEngine(listOf("P0300", "P0171"))
    }

    @Test
    fun dongleOverBluetooth() {
        SystemPrefs.getInstance().favoriteDeviceId = "a-customer-device"
        // the engine bought before: its code stored in the app and handed to the dongle
        EcuActivationManager.getInstance().updateActivationCode("0101", "0101010001", "bought")
        // The simulated dongle is built with its serial, holds one fault for the engine ECU and
        // the bought code the app stored, and is then plugged in.
        Dongle(RuntimeEnvironment.getApplication(), "CBTC00042", "0101").faults("0101010001", "P0420")
            .bought("0101010001", "bought").plugIn("00:11:22:33:44:55")
        val link = CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth)
        assertFalse(link.isDemo)
        // found among the paired devices by its name, as the diagnostics screens look for it
        @Suppress("UNCHECKED_CAST")
        val device = (link as Managing<BluetoothConnectionDevice>).get().single { it.underlyingDevice.name == "soldeTia" }
        connect(link, device)
        // The serial read back is the one the simulated dongle was built with.
        assertEquals("CBTC00042", reply { dongle.sendCommand_DongleSerialNumber(it) })
        diagnoseEngine(listOf("P0420"))
    }
}

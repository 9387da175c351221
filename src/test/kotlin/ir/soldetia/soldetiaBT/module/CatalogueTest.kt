/*
 * Checks how CarManager resolves the selection indexes stored in SystemPrefs against the loaded
 * catalogue, and which link CommunicationFactory hands out for the favourite device. Each test
 * first points the app at the test server and waits for the catalogue to finish loading.
 */
package ir.soldetia.soldetiaBT.module

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType
import ir.soldetia.soldetiaBT.communication.connection.bluetooth.BluetoothCommunication
import ir.soldetia.soldetiaBT.communication.connection.bluetooth.MockBluetoothCommunication
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the dongle jobs rest on: the catalogue as the app loads it, the selection the screens
 * store, and which link (demo dongle or Bluetooth) the app talks to.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    /**
     * A getter, so every use reads the current CarManager instance.
     */
    private val cars get() = CarManager.getInstance()

    @Before
    fun catalogueLoaded() {
        AppDriver.pointAppAtServer()
        AppDriver.waitFor { cars.isFinishedLoading }
    }

    @Test
    fun selectionOutsideTheCatalogueSelectsNothing() {
        val prefs = SystemPrefs.getInstance()
        // A car index one past the first manufacturer's only car in this catalogue resolves to no
        // car.
        prefs.setSelectedManufacturerIndex(0); prefs.setSelectedCarIndex(1)
        assertNull(cars.selectedCar)
        prefs.setSelectedCarIndex(0); prefs.setSelectedEcuSystemIndex(0)
        // With the system chosen but no ECU index set yet, no ECU resolves.
        assertNull(cars.selectedEcu)
        prefs.setSelectedEcuIndex(0)
        assertEquals("0101010001", cars.selectedEcu.fullID)
        prefs.setSelectedEcuSystemIndex(3)
        // System index 3 lies outside the car's systems, so the ECU resolves to null even with a
        // valid ECU index.
        assertNull(cars.selectedEcu)
    }

    @Test
    fun demoOrNoDeviceTalksToTheDemoDongleAnyOtherToBluetooth() {
        val factory = CommunicationFactory.getInstance()
        // Before any favourite device is set, the Bluetooth link is the demo dongle.
        assertSame(MockBluetoothCommunication.getInstance(), factory.getByType(ConnectionType.Bluetooth))
        SystemPrefs.getInstance().favoriteDeviceId = SoldeTiaApplication.demoDeviceId
        assertSame(MockBluetoothCommunication.getInstance(), factory.getByType(ConnectionType.Bluetooth))
        SystemPrefs.getInstance().favoriteDeviceId = "a-customer-device"
        assertSame(BluetoothCommunication.getInstance(), factory.getByType(ConnectionType.Bluetooth))
        // No Wifi link exists, so the factory answers null.
        assertNull(factory.getByType(ConnectionType.Wifi))
    }
}

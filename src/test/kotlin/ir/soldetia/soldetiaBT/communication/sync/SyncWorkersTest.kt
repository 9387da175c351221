/*
 * Checks the background sync workers the start page schedules. A diag device owned by the user
 * becomes the favorite, and two launches reach the start page, which must hold four works. A trip
 * with one reading and one location, plus a health check with one fault code, is then stored
 * through the presenters. Every held work is run twice and must succeed each time. The server must
 * then hold exactly one matching row per table, and nothing must be left locally to sync.
 */
package ir.soldetia.soldetiaBT.communication.sync

import androidx.work.ListenableWorker
import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.communication.dto.CarHealthInfoDto
import ir.soldetia.soldetiaBT.communication.dto.CarHealthInfoItemDto
import ir.soldetia.soldetiaBT.communication.dto.CarTripDto
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.presenter.CarHealthInfoPresenter
import ir.soldetia.soldetiaBT.presenter.CarSensorTripInfoPresenter
import ir.soldetia.soldetiaBT.presenter.CarTripInfoPresenter
import ir.soldetia.soldetiaBT.presenter.CarTripPresenter
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SyncWorkersTest {
    @Test
    fun theWorkersScheduledAtStartUploadWhatTheAppRecordedOnce() {
        AppDriver.pointAppAtServer()
        AppDriver.signedIn("09121110008", "Secret-12")
        // The server assigns the device row's id, which the app is then told to use as its
        // favorite device.
        val device = AppDriver.server.add("devices", mapOf("serial" to "TP40008", "owner" to "09121110008", "deviceTypeId" to DeviceType.Diag.id))
        SystemPrefs.getInstance().setFavoriteDeviceId(device["id"].asString)
        AppDriver.launch(); AppDriver.follow()    // first run: the intro
        AppDriver.launch(); AppDriver.follow()    // the start page, which schedules the workers
        // Exactly four works are expected, one for each table checked below.
        assertTrue(AppDriver.waitFor { AppDriver.heldWork.size == 4 })

        // a trip with a reading and a location, as the trip computer saves it, and a fault-code check
        val trip = CarTripDto().apply { id = "TP400081"; serial = "TP40008"; carId = "car-1"; no = 1; ecuId = "0101010001"; startDate = Date(); endDate = Date() }
        trip.carTripInfo.addAll(CarTripInfoPresenter.toCarTripInfo(mapOf("PA1024" to 62.0), trip.id))
        trip.carSensorTripInfo.add(CarSensorTripInfoPresenter.toCarSensorTripInfo(35.7, 51.4, trip.id))
        CarTripPresenter.add(trip)
        CarHealthInfoPresenter.add(CarHealthInfoDto().apply { carId = "car-1"; serial = "TP40008"
            carHealthInfoItems.add(CarHealthInfoItemDto().apply { id = "P0300"; description = "Misfire" }) })

        // The second pass must upload nothing new: the counts below stay at one, not two.
        repeat(2) {
            AppDriver.heldWork.keys.forEach { assertEquals(ListenableWorker.Result.success(), AppDriver.runHeldWork(it)) }
        }
        // A row matches when the serial appears anywhere in its string form, so each table is
        // counted the same way.
        assertEquals(listOf(1, 1, 1, 1), listOf("syncTrips", "syncParameters", "syncTripLocation", "syncCarHealthItem")
            .map { table -> AppDriver.server.rows(table).count { it.toString().contains("TP40008") } })
        // A null result from getAllToSync fails the test at the !!, rather than counting as empty.
        assertEquals(listOf(0, 0, 0, 0), listOf(CarTripPresenter.getAllToSync(), CarTripInfoPresenter.getAllToSync(),
            CarSensorTripInfoPresenter.getAllToSync(), CarHealthInfoPresenter.getAllToSync()).map { it!!.size })
    }
}

package ir.soldetia.soldetiaBT.viewmodel

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.auth.AuthenticationToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceListViewModelTest {
    @Test
    fun listsTheDevicesTheUserOwnsAndKeepsThemOnThePhone() {
        AppDriver.pointAppAtServer()
        AppDriver.signedIn("09121110004", "Secret-12")
        AuthenticationToken(AppDriver.app).initServices()
        AppDriver.server.add("devices", mapOf("serial" to "TP40004", "password" to "1", "owner" to "09121110004",
                "deviceTypeId" to "11111111-1111-1111-1111-111111111111", "name" to "Pride"))
        AppDriver.server.add("devices", mapOf("serial" to "TP-OTHER", "owner" to "someone else"))
        val viewModel = DeviceListViewModel()

        viewModel.getDevices()
        AppDriver.waitFor { viewModel.serverPayload.value != null }
        assertEquals(listOf("TP40004"), viewModel.serverPayload.value!!.map { it.serial })
        assertEquals("TP40004", viewModel.payload.value!!.first().serial)
    }
}

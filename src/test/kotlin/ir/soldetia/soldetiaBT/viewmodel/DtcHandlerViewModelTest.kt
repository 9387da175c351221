package ir.soldetia.soldetiaBT.viewmodel

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.auth.AuthenticationToken
import ir.soldetia.soldetiaBT.communication.SignalRService
import ir.soldetia.soldetiaBT.communication.dto.CommandStatus
import ir.soldetia.soldetiaBT.communication.dto.ProfileDto
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DtcHandlerViewModelTest {
    @Test
    fun aFaultCodeReadIsSentToTheTrackerAndItsResultComesBackOverTheHub() {
        AppDriver.pointAppAtServer()
        AppDriver.signedIn("09121110005", "Secret-12")
        AuthenticationToken(AppDriver.app).initServices()
        val device = AppDriver.server.add("devices", mapOf("serial" to "TP40005", "owner" to "09121110005",
                "dtcs" to listOf(mapOf("ecuId" to "E1", "code" to "P0300", "description" to "Misfire"))))
        ProfilePresenter.add(ProfileDto().apply { userName = "09121110005"; phone = "09121110005" })
        SoldeTiaApplication.getInstance().startConnection()
        AppDriver.waitFor { AppDriver.server.hubConnections("09121110005") == 1 && SignalRService.status.value == true }
        val viewModel = DtcHandlerViewModel()

        viewModel.read(device["id"].asString, listOf("E1"))
        AppDriver.waitFor { viewModel.commandStatus.value == CommandStatus.DONE }

        assertEquals(listOf("P0300"), viewModel.getFilteredDtcResults("?")!!.map { it.code })
    }
}

package ir.soldetia.soldetiaBT.viewmodel.configuration

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.auth.AuthenticationToken
import ir.soldetia.soldetiaBT.communication.model.viewData.configuration.VehicleConfigurationViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehicleConfigurationViewModelTest {
    @Test
    fun theChosenCarIsSavedAsTheDevicesVehicle() {
        AppDriver.pointAppAtServer()
        val phone = "09121110006"
        AppDriver.signedIn(phone, "Secret-12")
        AuthenticationToken(AppDriver.app).initServices()
        val backend = AppDriver.server
        val device = backend.add("devices", mapOf("serial" to "TP40006", "owner" to phone))
        val company = backend.add("companies", mapOf("nameEnglish" to "Iran Khodro", "serverId" to "01"))
        backend.add("cars", mapOf("companyId" to company["id"].asString, "nameEnglish" to "Samand", "serverId" to "03"))
        val viewModel = VehicleConfigurationViewModel()
        viewModel.deviceId = device["id"].asString
        viewModel.setVehicleConfigurationViewData(VehicleConfigurationViewData())
        viewModel.getEngineVolumes()
        viewModel.getCompanies()
        AppDriver.waitFor { viewModel.manufacturersPayload.value != null }
        viewModel.getCarsForSelectedManufacturer(0)
        AppDriver.waitFor { viewModel.carsPayload.value?.isNotEmpty() == true }

        viewModel.vehicleConfigurationViewData.value!!.apply {
            selectedManufacturerIndex = 0
            selectedCarIndex = 0
            selectedEngineVolumeIndex = 8
        }
        viewModel.onSaveClicked()
        AppDriver.waitFor { viewModel.addVehicleConfigPayload.value != null }

        val vehicle = backend.rows("vehicles").single { it["deviceId"].asString == device["id"].asString }
        assertEquals(listOf("0103", 1600), listOf(vehicle["companyCode"].asString + vehicle["carCode"].asString, vehicle["enginVolume"].asInt))
        assertEquals(vehicle["id"].asString, viewModel.addVehicleConfigPayload.value!!.currentVehicleId)
    }
}

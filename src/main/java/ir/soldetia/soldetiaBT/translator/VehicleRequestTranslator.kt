/*
 * Turns a VehicleRequest into an EcuConfigRequest by copying device, company, car, plate and ECU
 * selection fields into a new object. It is a single stateless conversion with no call order to
 * respect.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.services.models.EcuConfigRequest
import ir.soldetia.soldetiaBT.communication.services.models.VehicleRequest

object VehicleRequestTranslator {
    fun toEcuConfigRequest(vehicleRequest: VehicleRequest): EcuConfigRequest {
        val ecuConfigRequest = EcuConfigRequest()
        ecuConfigRequest.deviceSerial = vehicleRequest.deviceSerial
        ecuConfigRequest.deviceId = vehicleRequest.deviceId
        ecuConfigRequest.companyCode = vehicleRequest.companyCode
        // The selected ECUs and the ECU used for data collection are passed through as given, with
        // no filtering or checking against each other.
        ecuConfigRequest.selectedECUs = vehicleRequest.selectedECUs
        ecuConfigRequest.collectingDataEcuId = vehicleRequest.collectingDataEcuId
        ecuConfigRequest.carCode = vehicleRequest.carCode
        ecuConfigRequest.carId = vehicleRequest.carId
        // car is copied as its own field, separate from the display name set at the end.
        ecuConfigRequest.car = vehicleRequest.car
        ecuConfigRequest.color = vehicleRequest.color
        ecuConfigRequest.createdYear = vehicleRequest.createdYear
        ecuConfigRequest.id = vehicleRequest.id
        ecuConfigRequest.createdYear = vehicleRequest.createdYear
        ecuConfigRequest.enginVolume = vehicleRequest.enginVolume
        ecuConfigRequest.vin = vehicleRequest.vin
        // Each plate part, the middle character and the city code are copied separately, so the
        // plate is never joined into a single string here.
        ecuConfigRequest.plateNumberPartOne = vehicleRequest.plateNumberPartOne
        ecuConfigRequest.plateNumberPartTwo = vehicleRequest.plateNumberPartTwo
        ecuConfigRequest.plateMiddeleChar = vehicleRequest.plateMiddeleChar
        ecuConfigRequest.plateCityCode = vehicleRequest.plateCityCode
        // The request's name comes from carName, not from car or carCode.
        ecuConfigRequest.name = vehicleRequest.carName
        return ecuConfigRequest
    }
}

/*
 * Request assigning a list of ECU profiles to a vehicle's device, identified by id and serial.
 */
package ir.soldetia.soldetiaBT.communication.services.models

import ir.soldetia.soldetiaBT.communication.model.CarProfileSystemECU

class SetEcuRequest {
    var vehicleId: String? = null
    var deviceId: String? = null
    var serial: String? = null
    var ecus: List<CarProfileSystemECU>? = null
}

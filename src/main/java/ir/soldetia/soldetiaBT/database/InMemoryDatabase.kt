package ir.soldetia.soldetiaBT.database

import ir.soldetia.soldetiaBT.communication.services.models.VehicleConfigResult
import ir.soldetia.soldetiaBT.communication.services.models.VehicleRequest

/**
 * Server configuration kept for the running process only: the ECU configuration of the device
 * shown on the map and the vehicle configuration chosen for it. Nothing here is stored.
 */
object InMemoryDatabase {
    var currentEcuConfig: VehicleRequest? = null
    var currentVehicleConfig: VehicleConfigResult? = null
}

/*
 * Pairs a list of vehicle configurations with the id of the current vehicle.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class VehicleConfigResult {
    var currentVehicleId: String? = null
    var vehicles: List<VehicleRequest>? = null
}

/*
 * Mutable request that pairs a current vehicle id with a device id, both nullable.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class CurrentVehicleRequest {
    var currentVehicleId: String? = null
    var deviceId: String? = null
}

/*
 * Describes an ECU chosen for a vehicle, with its ECU details and the parameters selected for it.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class SelectedEcuRequest {
    var id: String? = null
    var vehicleId: String? = null
    var ecuId: String? = null
    var ecuFullId: String? = null
    var ecu: EcuRequest? = null
    var selectedECUParameters: ArrayList<SelectedEcuParameterRequest>? = null
}

/*
 * Links one ECU parameter to a selected-ECU record by id.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class SelectedEcuParameterRequest {
    var id: String? = null
    var selectedECUId: String? = null
    var ecuParameterId: String? = null
}

package ir.soldetia.soldetiaBT.communication.services.models

/**
 * Parameter values of one ECU.
 */
class GroupedParameterStatus {
    var ecuId: String? = null
    var parameters: List<ParameterStatusResult>? = null
}

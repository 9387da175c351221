package ir.soldetia.soldetiaBT.communication.model

/**
 * A parameter of an ECU that belongs to a default parameter profile.
 */
class EcuParameterResult {
    var ecuId: String? = null
    var ecuParameterId: String? = null
}

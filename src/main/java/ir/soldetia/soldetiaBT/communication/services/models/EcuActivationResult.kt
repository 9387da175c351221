package ir.soldetia.soldetiaBT.communication.services.models

/**
 * The activation code of one ECU of one car for a dongle; empty when it is not activated.
 */
class EcuActivationResult {
    var carCode: String? = null
    var ecuCode: String? = null
    var activation: String? = null
}

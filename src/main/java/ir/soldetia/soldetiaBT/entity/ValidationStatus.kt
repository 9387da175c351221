package ir.soldetia.soldetiaBT.entity

/**
 * Activation state of one ECU of a car, as EcuActivationManager.checkEcuStatus reports it.
 */
enum class ValidationStatus {
    /** No activation code is stored for the ECU. */
    ECU_STAT_NOT_ACTIVE,
    /** An activation code is stored; the dongle has not yet accepted it. */
    ECU_STAT_ACTIVE,
    /** The dongle accepted the stored code (finalized activation). */
    ECU_STAT_ACTIVE_AND_INIT
}

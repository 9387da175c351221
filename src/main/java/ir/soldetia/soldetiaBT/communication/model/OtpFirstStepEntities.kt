package ir.soldetia.soldetiaBT.communication.model

/**
 * success tells whether the code was sent; id is handed to the second step.
 */
data class OtpFirstStepEntities(var success: Boolean?, var id: String?)

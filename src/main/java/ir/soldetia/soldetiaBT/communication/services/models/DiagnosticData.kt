package ir.soldetia.soldetiaBT.communication.services.models

/**
 * A fault code sent for translation.
 */
data class DiagnosticData(var Code: String?, var Description: String?)

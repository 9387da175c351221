package ir.soldetia.soldetiaBT.communication.services.models

/**
 * Outcome of one translation: the codes asked for, the server's answer (null on failure) and the
 * message to show.
 */
data class DiagnosticTranslatorDto(
    val codes: List<String>,
    val result: List<DiagnosticTranslatorResult>?,
    val errorMessage: String?
)

package ir.soldetia.soldetiaBT.communication.services.models

/**
 * A fault code (id) with its description (title).
 */
class DiagnosticTranslatorResult {
    var id: String? = null
    var title: String? = null
}

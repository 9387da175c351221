package ir.soldetia.soldetiaBT.communication.services.models

/**
 * A fault code of the knowledge base.
 */
class DiagnosticItemResult {
    var id: String? = null
    var title: String? = null
}

/*
 * Callback DiagnosticErrorsActivity implements to open comments for a diagnostic id.
 */
package ir.soldetia.soldetiaBT.act.diagnostic

interface DiagnosticErrorsInterface {
    fun onShowCommentsCLicked(diagnosticId: String)
}

package ir.soldetia.soldetiaBT.communication.services.models

/**
 * A like (true) or dislike (false) of a comment.
 */
data class DiagnosticVoteRequest(var diagnosticCommentId: Long?, var like: Boolean?)

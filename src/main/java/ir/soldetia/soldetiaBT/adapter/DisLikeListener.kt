package ir.soldetia.soldetiaBT.adapter

import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticCommentRequest

/**
 * The dislike button of a comment row: the row's binding calls onClick with its comment and position.
 */
class DisLikeListener(val clickListener: (comment: DiagnosticCommentRequest, position: Int) -> Unit) {
    fun onClick(comment: DiagnosticCommentRequest, position: Int) = clickListener(comment, position)
}

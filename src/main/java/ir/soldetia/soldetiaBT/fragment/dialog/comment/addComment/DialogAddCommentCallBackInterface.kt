/*
 * Receives comments added by the dialog; Serializable, so it can be passed in the dialog's
 * arguments.
 */
package ir.soldetia.soldetiaBT.fragment.dialog.comment.addComment

import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticCommentRequest

import java.io.Serializable

interface DialogAddCommentCallBackInterface : Serializable {

    fun userCommentInserted(newComments: List<DiagnosticCommentRequest?>)

}

package ir.soldetia.soldetiaBT.fragment.dialog.comment.addComment

/**
 * This dialog implements it and hands itself to the view model, which reports send taps through
 * it.
 */
interface DialogAddCommentInterface {

    /**
     * A function that is called when user wants to send comment to cloud
     */
    fun onSendCommentClicked()

}

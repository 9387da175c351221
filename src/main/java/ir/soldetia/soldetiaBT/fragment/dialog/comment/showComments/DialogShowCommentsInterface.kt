package ir.soldetia.soldetiaBT.fragment.dialog.comment.showComments

/**
 * The comments dialog implements it and hands itself to its view model, which reports the
 * add-comment tap through it.
 */
interface DialogShowCommentsInterface {

    fun onAddCommentClick()

}

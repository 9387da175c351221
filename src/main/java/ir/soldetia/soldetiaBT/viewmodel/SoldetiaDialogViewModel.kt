/*
 * Holds a dialog's content (texts, resource ids, button and link lists) and its click callbacks,
 * and routes each click to the matching callback along with the stored dialog. Each click method
 * does nothing while dialog is null, so dialog must be set first.
 */
package ir.soldetia.soldetiaBT.viewmodel

import android.app.Dialog
import androidx.lifecycle.ViewModel
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder.DialogClickableData

class SoldetiaDialogViewModel : ViewModel() {
    var dialog: Dialog? = null
    var positiveButtonAction: ((dialog: Dialog) -> Unit)? = null
    var negativeButtonAction: ((dialog: Dialog) -> Unit)? = null
    var ourCloseAction: ((dialog: Dialog) -> Unit)? = null
    var abortButtonAction: ((dialog: Dialog) -> Unit)? = null
    var contentText: String? = null
    var contentResource: Int = 0
    var negativeButtonResource = 0
    var abortButtonResource = 0
    var positiveButtonList: List<DialogClickableData> = emptyList()
    var linkList: List<DialogClickableData> = emptyList()
    var icon = 0
    var titleText: String? = null
    var title = 0

    /**
     * position indexes positiveButtonList; a position outside it throws, and an entry with a null
     * action is ignored.
     */
    fun positiveButtonOnClick(position: Int) {
        dialog?.let {
            positiveButtonList[position].action?.invoke(it)
        }
    }

    fun negativeButtonOnClick() {
        dialog?.let {
            negativeButtonAction?.invoke(it)
        }
    }

    fun abortButtonOnClick() {
        dialog?.let {
            abortButtonAction?.invoke(it)
        }
    }

    /**
     * Same rule as positiveButtonOnClick, applied to linkList.
     */
    fun linkOnClick(position: Int) {
        dialog?.let {
            linkList[position].action?.invoke(it)
        }
    }

    fun closeOnClick() {
        dialog?.let {
            ourCloseAction?.invoke(it)
        }
    }
}

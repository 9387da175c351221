package ir.soldetia.soldetiaBT.fragment.dialog.message

import android.app.Dialog
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

/**
 * Builds the app's message dialog. Each button resource is paired with the action set after it;
 * every positive button or link resource adds one more button or link.
 */
interface IDialogBuilder {
    fun setIcon(icon: Int): IDialogBuilder
    fun setTitleResource(title: Int): IDialogBuilder
    fun setTitleText(title: String): IDialogBuilder
    fun setContentResource(content: Int): IDialogBuilder
    fun setContentText(content: String): IDialogBuilder
    fun setPositiveButtonResource(resource: Int): IDialogBuilder
    fun setPositiveButtonAction(action: (Dialog) -> Unit): IDialogBuilder
    fun setNegativeButtonResource(resource: Int): IDialogBuilder
    fun setNegativeButtonAction(action: (Dialog) -> Unit): IDialogBuilder
    fun setAbortButtonResource(resource: Int): IDialogBuilder
    fun setAbortButtonAction(action: (Dialog) -> Unit): IDialogBuilder
    fun setLinkResource(resource: Int): IDialogBuilder
    fun setLinkAction(action: (Dialog) -> Unit): IDialogBuilder
    fun setCloseButtonAction(action: (Dialog) -> Unit): IDialogBuilder
    fun isCancelable(cancelable: Boolean): IDialogBuilder
    fun dialogInterface(dialogInterface: DialogInterface): IDialogBuilder
    fun build(): DialogFragment
}

/*
 * Callback that receives the Dialog on which a click happened.
 */
package ir.soldetia.soldetiaBT.fragment.dialog.message

import android.app.Dialog

interface IDialogListener {
    fun onClick(dialog: Dialog)
}

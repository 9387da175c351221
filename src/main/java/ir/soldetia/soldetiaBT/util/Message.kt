/*
 * Shows a toast whose custom layout has a text view that carries the message.
 */
package ir.soldetia.soldetiaBT.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.view.TextViewIranYekan

object Message {
    fun showToastMessage(context: Context, message: String, duration: Int) {
        val toast = Toast(context)
        val view = toast.view
        // The default toast view's root, if there is one, is used as the inflation parent.
        val layout: View =
            LayoutInflater.from(context).inflate(R.layout.message_toast, view?.findViewById<ViewGroup>(R.id.message_toast_root))
        val textView = layout.findViewById<View>(R.id.message_toast_text) as TextViewIranYekan
        // Strips leading and trailing characters up to and including space, such as tabs and
        // newlines.
        textView.text = message.trim { it <= ' ' }
        toast.view = layout
        toast.duration = duration
        toast.show()
    }
}

/*
 * Base fragment with toast, message-dialog and loading-bar helpers that do nothing when the
 * fragment has no context or fragment manager. The loading bar is a single reused instance whose
 * isShawn flag blocks duplicate shows. A main-looper handler schedules timed hiding of the bar,
 * and onDestroy clears that handler.
 */
package ir.soldetia.soldetiaBT.fragment.base

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder
import ir.soldetia.soldetiaBT.loadingbar.CustomLoadingBar
import ir.soldetia.soldetiaBT.util.Message
import ir.soldetia.soldetiaBT.util.log.Logger

private const val MESSAGE_DIALOG = "Message Dialog"

abstract class SoldetiaBaseFragment: Fragment() {

    private var progress: CustomLoadingBar? = null
    var handler: Handler = Handler(Looper.getMainLooper())


    fun showToastMessage(message: String, duration: Int = Toast.LENGTH_SHORT){
        context?.let {
            Message.showToastMessage(it, message, duration)
        }
    }

    /**
     * A null positiveTitle falls back to R.string.got_it, and a null action makes its button
     * simply dismiss the dialog.
     */
    fun showMessageDialog(icon: Int, title: Int, content: Int,
                          positiveTitle: Int?,
                          positiveAction: ((Dialog) -> Unit)?,
                          closeAction: ((Dialog) -> Unit)?){
        fragmentManager ?: return

        val messageDialog = SoldeTiaDialogBuilder()
                .setIcon(icon)
                .setTitleResource(title)
                .setContentResource(content)
                .setPositiveButtonResource(positiveTitle ?: R.string.got_it)
                .setPositiveButtonAction{
                    if(positiveAction == null){
                        it.dismiss()
                    } else {
                        positiveAction.invoke(it)
                    }
                }
                .setCloseButtonAction{
                    if(closeAction == null){
                        it.dismiss()
                    } else {
                        closeAction.invoke(it)
                    }
                }
                .build()
        messageDialog.show(fragmentManager!!, MESSAGE_DIALOG)
    }

    override fun onDestroy() {
        // Drops any pending timed hideLoadingBar so it cannot run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun showLoadingBar(resourceId: Int, timeOut: Int = 0) {
        try {
            // Returns if a bar is already showing, so repeat calls don't stack a second bar.
            if (progress != null && progress!!.isShawn)
                return
            if (progress == null)
                progress = CustomLoadingBar()
            progress?.isShawn = true
            // Only bars without a timeout are cancelable; timed bars close through the delayed
            // hide.
            progress?.isCancelable = timeOut == 0
            // A resource id of 0 selects the default loading text.
            progress?.message = if (resourceId == 0) getString(R.string.loading) else getString(resourceId)
            fragmentManager?.let { fm ->
                progress?.show(fm, progress?.tag)
            }
            // timeOut is in milliseconds, so 3000 hides the bar three seconds later.
            if (timeOut > 0)
                handler.postDelayed({
                    hideLoadingBar()
                }, timeOut.toLong())
        } catch (e: Exception) {
            Logger.getInstance().error(e.message, e)
        }
    }

    fun hideLoadingBar() {
        try {
            if (progress != null && progress!!.isShawn) {
                progress?.dismiss()
                progress?.isShawn = false
                // Dropping the instance makes the next showLoadingBar build a fresh one.
                progress = null
            }
        } catch (e: Exception) {
            Logger.getInstance().error(e.message, e)
        }
    }

}

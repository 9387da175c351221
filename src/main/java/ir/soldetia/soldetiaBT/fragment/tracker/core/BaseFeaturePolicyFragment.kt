/*
 * Gates tracker features behind a package of policies and shows a warning dialog when one of them
 * refuses access. checkPolicy runs each policy in order against the favorite or a given device,
 * stops at the first non-Ok result and passes that result's texts and actions to
 * showWarningDialog. The fragment serves as the dialog's DialogInterface, so its cancel and
 * dismiss clear the single held dialog and let the next warning appear.
 */
package ir.soldetia.soldetiaBT.fragment.tracker.core

import android.app.Dialog
import android.content.DialogInterface

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.services.models.DeviceAccess
import ir.soldetia.soldetiaBT.fragment.core.BaseFragment
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder
import ir.soldetia.soldetiaBT.policies.FeaturePolicyPayload
import ir.soldetia.soldetiaBT.policies.PolicyPackage
import ir.soldetia.soldetiaBT.policies.PolicyResult
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

private const val DIALOG_TAG = "Device Check Dialog"

open class BaseFeaturePolicyFragment : BaseFragment(), DialogInterface {

    /**
     * Policies that checkPolicy runs; when this is null or has no items, every check for a
     * non-null device passes.
     */
    var policyPackage: PolicyPackage? = null
    /**
     * Used to show the dialog only when fragmentManager is null.
     */
    var customFragmentManager: FragmentManager? = null
    /**
     * The warning dialog currently held; while it is non-null, showWarningDialog does nothing, so
     * only one warning is shown at a time.
     */
    private var dialog: DialogFragment? = null
    /**
     * Clearing the held dialog here and in dismiss lets the next showWarningDialog call build a
     * new one.
     */
    override fun cancel() {
        dialog = null
    }

    override fun dismiss() {
        dialog = null
    }

    private fun actOnBaseOperation(dialog: Dialog) {
        dialog.dismiss()
    }

    protected fun showWarningDialog(
        contentResourcesId: Int,
        positiveContentResourceId: Int? = null,
        positiveAction: ((Dialog) -> Unit)? = null,
        negativeButtonResourceId: Int? = null,
        negativeAction: ((Dialog) -> Unit)? = null,
        closeVisibility: Boolean? = true,
        isCancelable: Boolean? = false
    ) {
        if (dialog == null) {
            val dialogBuilder = SoldeTiaDialogBuilder()
                .setIcon(R.drawable.ic_warning)
                .setContentResource(contentResourcesId)
            // Positive and negative buttons are added only when their label id is given; a button
            // with no action of its own just dismisses, and one with an action runs it and then
            // dismisses.
            if (positiveContentResourceId != null) dialogBuilder.setPositiveButtonResource(
                positiveContentResourceId
            )
                .setPositiveButtonAction {
                    if (positiveAction == null) actOnBaseOperation(it)
                    else {
                        positiveAction.invoke(it)
                        it.dismiss()
                    }
                }
            if (negativeButtonResourceId != null) {
                dialogBuilder.setNegativeButtonResource(negativeButtonResourceId)
                    .setNegativeButtonAction {
                        if (negativeAction == null) actOnBaseOperation(it)
                        else {
                            negativeAction.invoke(it)
                            it.dismiss()
                        }
                    }
            }
            // A null closeVisibility counts as visible and a null isCancelable as cancelable, so
            // only an explicit false hides the close button or blocks cancelling; for example
            // isCancelable = null gives a cancelable dialog.
            if (closeVisibility != false)
                dialogBuilder.setCloseButtonAction {
                    actOnBaseOperation(it)
                }
            dialogBuilder.isCancelable(isCancelable != false)
                .dialogInterface(this)
            dialog = dialogBuilder.build()
            // Prefers fragmentManager over customFragmentManager; with neither, the built dialog
            // is dropped so that a later call can try again instead of being blocked.
            if ((fragmentManager != null || customFragmentManager != null) && dialog != null) {
                val manager = if (fragmentManager != null) fragmentManager else customFragmentManager
                dialog?.show(manager!!, DIALOG_TAG)
            } else {
                dialog = null
            }
        }
    }

    /**
     * Checks the policies against the favorite device id stored in SystemPrefs.
     */
    fun checkPolicy(): PolicyResult {
        val deviceId = SystemPrefs.getInstance().favoriteDeviceId
        return checkPolicy(DeviceAccess(deviceId))
    }

    /**
     * Returns Error for a null device; otherwise it returns the first non-Ok result, or Ok when
     * all policies pass or there are none.
     */
    protected fun checkPolicy(device: DeviceAccess?): PolicyResult {
        return if (device != null) {
            policyPackage?.items?.forEach { policy ->
                val payload = FeaturePolicyPayload().apply {
                    this.device = device
                    this.context = activity
                }
                // An exception from a policy shows a generic error warning and ends the check with
                // Error, so the remaining policies are skipped.
                try {
                    val policyResult = policy.isAccessible(payload)
                    if (policyResult.result != PolicyResult.Ok) {
                        showWarningDialog(
                            policyResult.messageResourceId,
                            policyResult.positiveActionResourceId ?: policyResult.positiveActionResourceId,
                            policyResult.positiveAction,
                            policyResult.negativeActionResourceId,
                            policyResult.negativeAction,
                            policyResult.closeButtonVisibilityStatus,
                            policyResult.isCancelable
                        )
                        return policyResult.result
                    }
                } catch (e: Exception) {
                    showWarningDialog(
                        R.string.unknown_error_code,
                        R.string.got_it
                    )
                    return PolicyResult.Error
                }
            }
            PolicyResult.Ok
        } else PolicyResult.Error
    }
}

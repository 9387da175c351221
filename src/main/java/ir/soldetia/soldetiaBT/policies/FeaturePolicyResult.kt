/*
 * Outcome of a policy check: a severity, a message string resource, and optional button labels
 * with dialog callbacks. The four-argument constructor makes one-action results and leaves the
 * negative action and flags at their defaults.
 */
package ir.soldetia.soldetiaBT.policies

import android.app.Dialog

data class FeaturePolicyResult(
    val result: PolicyResult,
    val messageResourceId: Int,
    val positiveActionResourceId: Int? = null,
    val positiveAction: ((Dialog) -> Unit)? = null,
    val negativeActionResourceId: Int? = null,
    val negativeAction: ((Dialog) -> Unit)? = null,
    val closeButtonVisibilityStatus: Boolean? = true,
    val isCancelable: Boolean? = false
) {
    constructor(policyResult: PolicyResult, message: Int, actionBtn: Int?, onAction: ((Dialog) -> Unit)?) :
            this(policyResult, message, actionBtn, onAction, null)
}

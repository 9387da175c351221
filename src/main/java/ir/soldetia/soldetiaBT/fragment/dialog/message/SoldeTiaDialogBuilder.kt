/*
 * Collects a message dialog's icon, title, content, buttons, links and flags through chained
 * setters, then build hands them to a new SoldeTiaDialogFragment. Values are not copied at build
 * time: build stores a setUp lambda that reads this builder's fields when the fragment first
 * creates, and writes them into the dialog's view model. Positive buttons and links are lists, and
 * each action setter attaches its action to the entry added last, so a resource setter must come
 * before its action. The whenDestroyed extension lets a caller react once the dialog fragment is
 * destroyed.
 */
package ir.soldetia.soldetiaBT.fragment.dialog.message

import android.app.Dialog
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ir.soldetia.soldetiaBT.viewmodel.SoldetiaDialogViewModel

/**
 * Each setter returns this builder through apply, so calls can be chained in any order. The
 * exception is positive buttons and links, where an action belongs to the resource added just
 * before it.
 */
class SoldeTiaDialogBuilder : IDialogBuilder {

    /**
     * A button or link of the dialog: its text and what a tap on it does.
     */
    class DialogClickableData(var resource: Int, var action: ((Dialog) -> Unit)? = null)

    /**
     * An int of 0 means "not set" for the icon, title and each resource. The String variants are
     * null until set.
     */
    private var icon = 0
    private var title = 0
    private var titleText: String? = null
    private var contentResource = 0
    private var contentText: String? = null
    /**
     * One entry per setPositiveButtonResource call. Setting a resource twice adds two buttons
     * rather than replacing the first.
     */
    private val positiveButtons = mutableListOf<DialogClickableData>()
    private val links = mutableListOf<DialogClickableData>()
    private var negativeButtonResource = 0
    private var negativeButtonAction: ((Dialog) -> Unit)? = null
    private var abortButtonResource = 0
    private var abortButtonAction: ((Dialog) -> Unit)? = null
    private var closeAction: ((Dialog) -> Unit)? = null
    private var cancelable = true
    /**
     * Handed to the fragment, which forwards its own cancel and dismiss to it.
     */
    private var dialogInterface: DialogInterface? = null

    override fun setIcon(icon: Int) = apply { this.icon = icon }

    override fun setTitleResource(title: Int) = apply { this.title = title }

    override fun setTitleText(title: String) = apply { titleText = title }

    override fun setContentResource(content: Int) = apply { contentResource = content }

    override fun setContentText(content: String) = apply { contentText = content }

    /**
     * Adds a button with no action yet. A following setPositiveButtonAction fills it in. For
     * example, resource A, action a, resource B leaves B with no action.
     */
    override fun setPositiveButtonResource(resource: Int) =
        apply { positiveButtons.add(DialogClickableData(resource)) }

    /**
     * Only the last positive button gets the action. Calling this twice in a row overwrites the
     * first action.
     */
    override fun setPositiveButtonAction(action: (Dialog) -> Unit) =
        apply { lastOf(positiveButtons).action = action }

    override fun setNegativeButtonResource(resource: Int) = apply { negativeButtonResource = resource }

    override fun setNegativeButtonAction(action: (Dialog) -> Unit) = apply { negativeButtonAction = action }

    override fun setAbortButtonResource(resource: Int) = apply { abortButtonResource = resource }

    override fun setAbortButtonAction(action: (Dialog) -> Unit) = apply { abortButtonAction = action }

    override fun setLinkResource(resource: Int) = apply { links.add(DialogClickableData(resource)) }

    override fun setLinkAction(action: (Dialog) -> Unit) = apply { lastOf(links).action = action }

    override fun setCloseButtonAction(action: (Dialog) -> Unit) = apply { closeAction = action }

    override fun isCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    override fun dialogInterface(dialogInterface: DialogInterface) = apply { this.dialogInterface = dialogInterface }

    /**
     * The fragment's isCancelable and dialogInterface are set right away. Everything else waits
     * for the setUp lambda.
     */
    override fun build(): DialogFragment {
        val fragment = SoldeTiaDialogFragment()
        fragment.isCancelable = cancelable
        fragment.dialogInterface = dialogInterface
        // The lambda reads this builder's fields when invoked, not when build runs, so setters
        // called after build but before the fragment's onCreate still take effect. toList gives
        // the view model its own copies of the lists.
        fragment.setUp = { viewModel: SoldetiaDialogViewModel ->
            viewModel.icon = icon
            viewModel.title = title
            viewModel.titleText = titleText
            viewModel.contentResource = contentResource
            viewModel.contentText = contentText
            viewModel.positiveButtonList = positiveButtons.toList()
            viewModel.linkList = links.toList()
            viewModel.negativeButtonResource = negativeButtonResource
            viewModel.negativeButtonAction = negativeButtonAction
            viewModel.abortButtonResource = abortButtonResource
            viewModel.abortButtonAction = abortButtonAction
            viewModel.ourCloseAction = closeAction
        }
        // Returned unshown; the caller shows it through a FragmentManager.
        return fragment
    }

    /**
     * An action set before any resource gets a button of its own, with no text.
     */
    private fun lastOf(list: MutableList<DialogClickableData>): DialogClickableData {
        // Adds an entry with resource 0 when the list is empty, so the action is not lost and the
        // list gains a textless entry.
        if (list.isEmpty()) list.add(DialogClickableData(0))
        return list.last()
    }
}

/**
 * Runs the action once this dialog is destroyed, however it was closed, so a screen that keeps one
 * dialog at a time can let go of it.
 */
fun DialogFragment.whenDestroyed(action: Runnable) {
    // The observer compares each lifecycle event with ON_DESTROY, so the action runs on that event
    // alone. The observer stays registered afterwards.
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) action.run()
    })
}

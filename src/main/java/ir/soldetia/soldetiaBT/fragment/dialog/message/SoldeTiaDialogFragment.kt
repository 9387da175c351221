/*
 * The fragment hosts a message dialog whose view is the data-bound dialog_soldetia layout. The
 * layout is bound to a SoldetiaDialogViewModel that this fragment obtains in onCreate and fills
 * from the builder's setUp lambda. Cancel and dismiss are passed on to the DialogInterface
 * supplied by the builder.
 */
package ir.soldetia.soldetiaBT.fragment.dialog.message

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import ir.soldetia.soldetiaBT.BR
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.viewmodel.SoldetiaDialogViewModel

/**
 * The dialog SoldeTiaDialogBuilder builds. Its content and actions live in the view model, so they
 * survive the fragment being recreated; the builder's values are copied in once, on first create.
 */
class SoldeTiaDialogFragment : DialogFragment() {

    /**
     * Set only on an instance made by SoldeTiaDialogBuilder.build. A fragment the system recreates
     * starts with both of these null.
     */
    internal var setUp: ((SoldetiaDialogViewModel) -> Unit)? = null
    internal var dialogInterface: DialogInterface? = null
    private lateinit var viewModel: SoldetiaDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(SoldetiaDialogViewModel::class.java)
        // Runs only when the builder supplied setUp. A recreated fragment skips it and shows
        // whatever the retained view model already holds.
        setUp?.invoke(viewModel)
        // Cleared so that a later onCreate on the same instance cannot overwrite the view model
        // again. This also drops the lambda's hold on the builder.
        setUp = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title feature must be requested before the dialog gets its content, which
        // DialogFragment sets from the view returned here.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Refreshed on every view creation, so the view model refers to the current dialog rather
        // than one from an earlier create.
        viewModel.dialog = dialog
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_soldetia, container, false)
        binding.setVariable(BR.soldetiaDialogViewModel, viewModel)
        // Lets bindings to LiveData in the layout follow the view's lifecycle instead of the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Null when the builder was given no DialogInterface or the fragment was recreated; then
        // only the fragment's own handling runs.
        dialogInterface?.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogInterface?.dismiss()
    }
}

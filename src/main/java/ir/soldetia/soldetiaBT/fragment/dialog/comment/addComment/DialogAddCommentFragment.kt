/*
 * Dialog for writing a comment on a diagnostic item. Its arguments carry the diagnostic id and a
 * serializable callback. bindUI passes the id and a title made from it to
 * AddDiagnosticCommentViewModel, registers this dialog as the view model's
 * DialogAddCommentInterface, and binds the view model and dialog to the layout. When the view
 * model's payload changes, a null value shows a warning and keeps the dialog open. A comment shows
 * a success message, is passed to the callback as a one-element list, and closes the dialog.
 * onViewCreated must create the view model before observing or binding, since both use it.
 */
package ir.soldetia.soldetiaBT.fragment.dialog.comment.addComment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticCommentRequest
import ir.soldetia.soldetiaBT.databinding.DialogCommentAddCommentBinding
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder
import ir.soldetia.soldetiaBT.fragment.dialog.message.whenDestroyed
import ir.soldetia.soldetiaBT.viewmodel.AddDiagnosticCommentViewModel

/**
 * The same argument gives both the view model's diagnosticId and, through its first five
 * characters, its title.
 */
private const val DIAGNOSTIC_ID = "DiagnosticId"
private const val CALL_BACK_INTERFACE = "UserCommentInterface"
private const val DIALOG_RESULT = "Dialog Result"

class DialogAddCommentFragment : DialogFragment(), DialogAddCommentInterface {

    private lateinit var dialogAddCommentBinding: DialogCommentAddCommentBinding
    private lateinit var addDiagnosticCommentViewModel: AddDiagnosticCommentViewModel
    private lateinit var dialogAddCommentCallBackInterface: DialogAddCommentCallBackInterface
    private var baseActivity: BaseActionbarActivity? = null
    /**
     * Holds the result dialog that is showing, so only one is shown at a time.
     */
    private var dialogResult : DialogFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialogAddCommentBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_comment_add_comment,container, false)
        // If the activity is not a BaseActionbarActivity this is null and the loading-bar calls
        // are skipped.
        baseActivity = activity as? BaseActionbarActivity
        return dialogAddCommentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewModel()
        observeOnApi()
        bindUI()
    }

    //------------------------------------------------------------------------------Interfaces

    override fun onSendCommentClicked() {
        // The loading bar is hidden by the payload observer.
        baseActivity?.showLoadingBar(0)
    }


    //------------------------------------------------------------------------------Non-Interface-Functions
    /**
     * A function to initialize the view model that deal with adding new diagnostic comments
     */
    private fun setUpViewModel() {
        addDiagnosticCommentViewModel = ViewModelProviders.of(this).get(AddDiagnosticCommentViewModel::class.java)
    }

    /**
     * A function to observe on API and deal with the response
     */
    private fun observeOnApi() {
        // Observed with the fragment itself as owner, so the observer lasts until the fragment is
        // destroyed rather than its view.
        addDiagnosticCommentViewModel.payload.observe(this, Observer {
            if (it == null) {
                // A null payload means the comment was not accepted; the dialog stays open.
                showResultDialog(R.drawable.ic_warning ,R.string.you_cant_send_comment_on_this_error_code)
                baseActivity?.hideLoadingBar()
            } else {
                showResultDialog(R.drawable.round_thick , R.string.your_comment_successfully_inserted)
                sendInsertedCommentBackToCaller(it)
                baseActivity?.hideLoadingBar()
                // The dialog closes only after a successful insert.
                dialog?.dismiss()
            }
        })
    }

    private fun bindUI() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.attributes?.width = view?.width ?: 0
        dialog?.window?.attributes?.height = view?.height ?: 0
        addDiagnosticCommentViewModel.diagnosticId = arguments!!.getString(DIAGNOSTIC_ID)
        // The id must have at least five characters, e.g. "ABCDEFG" gives "ABCDE"; a shorter id
        // throws StringIndexOutOfBoundsException and a missing one throws on !!.
        addDiagnosticCommentViewModel.titleView = arguments!!.getString(DIAGNOSTIC_ID)!!.substring(0,5)

        addDiagnosticCommentViewModel.dialogAddCommentInterface = this
        // The callback argument is required; without it the cast throws.
        this.dialogAddCommentCallBackInterface = arguments!!.getSerializable(CALL_BACK_INTERFACE) as DialogAddCommentCallBackInterface

        dialogAddCommentBinding.addCommentViewModel = addDiagnosticCommentViewModel
        dialogAddCommentBinding.dialog = dialog
    }

    private fun showResultDialog(icon: Int ,messageRId: Int) {
        if (dialogResult == null) {
            dialogResult = SoldeTiaDialogBuilder()
                    .setIcon(icon)
                    .setTitleResource(messageRId)
                    .setPositiveButtonResource(R.string.got_it)
                    .setCloseButtonAction { dialog: Dialog? -> dialogResultAct(dialog) }
                    .setPositiveButtonAction { dialog: Dialog? -> dialogResultAct(dialog) }.build()
            // The destroy hook clears the field only if it still refers to this dialog.
            val shown = dialogResult
            shown?.whenDestroyed { if (dialogResult === shown) dialogResult = null }
            // With no fragment manager the field is reset, so a later call can try again.
            if (fragmentManager != null) {
                dialogResult?.show(fragmentManager!!, DIALOG_RESULT)
            } else dialogResult = null
        }
    }

    private fun dialogResultAct(dialog: Dialog?) {
        dialog?.dismiss()
        dialogResult = null
    }

    private fun sendInsertedCommentBackToCaller(addedComment: DiagnosticCommentRequest) {
        // Builds a new request from the inserted comment's constructor fields; id, parentId and
        // the liked state are set after construction.
        val commentToTheCaller = DiagnosticCommentRequest(
                addedComment.diagnosticItemId,
                addedComment.comment,
                addedComment.parentDiagnosticCommentId,
                addedComment.likeCount,
                addedComment.dislikeCount,
                addedComment.userId,
                addedComment.date,
                addedComment.name,
                addedComment.lastName)
        commentToTheCaller.id = addedComment.id
        commentToTheCaller.parentId = addedComment.parentId
        commentToTheCaller.setHasBeenLiked(addedComment.hasBeenLiked)
        // The caller gets the new comment as a list with a single element.
        dialogAddCommentCallBackInterface.userCommentInserted(listOf(commentToTheCaller))
    }
    //------------------------------------------------------------------------------Companion
    companion object {
        /**
         * diagnosticId must have at least five characters, since bindUI takes its first five as
         * the title.
         */
        fun newInstance(diagnosticId: String, callBackInterface: DialogAddCommentCallBackInterface): DialogAddCommentFragment {
            val bundle = Bundle()
            bundle.putString(DIAGNOSTIC_ID, diagnosticId)
            bundle.putSerializable(CALL_BACK_INTERFACE,callBackInterface)
            val fragment = DialogAddCommentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}

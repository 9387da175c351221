package ir.soldetia.soldetiaBT.viewmodel

import android.app.Dialog

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticCommentRequest
import ir.soldetia.soldetiaBT.fragment.dialog.comment.addComment.DialogAddCommentInterface
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter
import ir.soldetia.soldetiaBT.util.extension.StringExtension

/**
 * Holds the state behind the add-comment dialog and sends a new diagnostic comment for
 * diagnosticId. onSendCommentClicked builds the request from the typed comment and the stored
 * profile phone, then calls add, which posts the server's copy to payload. Before that copy is
 * posted, the author's name and last name from the stored profile are written onto it. Errors and
 * empty bodies post null to payload, and server or error messages go to message.
 */
class AddDiagnosticCommentViewModel : BaseViewModel() {
    var payload: MutableLiveData<DiagnosticCommentRequest> = MutableLiveData()
        private set

    var diagnosticId: String? = null
    /**
     * Must be assigned before onSendCommentClicked runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogAddCommentInterface: DialogAddCommentInterface

    var comment: MutableLiveData<String> = MutableLiveData()
    var titleView: String? = null

    @Throws(AuthenticationRequiredException::class)
    fun add(diagnosticCommentRequest: DiagnosticCommentRequest) {
        val disposable = ServicesPorting.getInstance().addDiagnosticComment(diagnosticCommentRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                val entities = getEntities(it)

                if (entities != null) {
                    // The author fields come from the local profile and are set on the returned
                    // object before observers receive it.
                    setAuthor(entities)
                    payload.postValue(entities)
                } else {
                    payload.postValue(null)
                }

                if (!StringExtension.isNullOrEmpty(it.handleMessage())) {
                    message.postValue(it.handleMessage())
                }
            }, {
                // On failure the throwable's own message is shown, and payload is cleared with
                // null.
                message.postValue(it.message)
                payload.postValue(null)
            })

        addDisposableItem(disposable)
    }

    fun onSendCommentClicked() {
        // With no diagnosticId or an empty comment the click does nothing, and the dialog is not
        // notified.
        if (diagnosticId != null && !comment.value.isNullOrEmpty()) {
            val diagnosticCommentRequest = DiagnosticCommentRequest(
                diagnosticId, comment.value.toString(), null, null, null
            , ProfilePresenter.get().phone, null, null, null
            )

            add(diagnosticCommentRequest)

            // The dialog is notified right after the request is subscribed, before any response
            // arrives, so this callback does not mean the comment was saved.
            dialogAddCommentInterface.onSendCommentClicked()
        }

    }

    fun onCloseClicked(dialog: Dialog) {
        dialog.dismiss()
    }

    private fun setAuthor(result: DiagnosticCommentRequest) {
        val profile = ProfilePresenter.get()

        result.name = profile.name
        result.lastName = profile.lastName
    }
}

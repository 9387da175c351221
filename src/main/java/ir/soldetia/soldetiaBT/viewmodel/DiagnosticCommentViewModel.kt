/*
 * Loads diagnostic comments through ServicesPorting and publishes the results to the UI through
 * LiveData. Each fetch runs its request on the io scheduler and handles the result on the main
 * thread. It posts the entities to payload, or null when there are none or the request fails, and
 * forwards any non-empty message from handleMessage. Only the paged fetch also merges its page
 * into comments, which keeps a de-duplicated, ranked list, and sets commentsNeedUpdate to true.
 * viewData holds the id, count and message flag, and each setter writes one field and then
 * reassigns the value so observers are notified. dialogShowCommentsInterface is lateinit, so it
 * must be assigned before onAddCommentClicked runs.
 */
package ir.soldetia.soldetiaBT.viewmodel

import android.app.Dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticCommentRequest
import ir.soldetia.soldetiaBT.fragment.dialog.comment.showComments.DialogShowCommentsInterface
import ir.soldetia.soldetiaBT.util.extension.StringExtension

class DiagnosticCommentViewModel : BaseViewModel() {
    private val _viewData = MutableLiveData<DiagnosticCommentViewData>()
    val viewData: LiveData<DiagnosticCommentViewData> = _viewData
    /**
     * Must be set before onAddCommentClicked is called, or accessing this lateinit property
     * throws.
     */
    lateinit var dialogShowCommentsInterface: DialogShowCommentsInterface
    var payload = MutableLiveData<List<DiagnosticCommentRequest>>()
        private set
    /**
     * Accumulates across calls to addToComments rather than being replaced by each page.
     */
    var comments = listOf<DiagnosticCommentRequest>()
    /**
     * Stays "error" until setDiagnosticId succeeds.
     */
    var viewTitle: String = "error"
    /**
     * Set to true after every merge into comments, so observers can rebuild their list.
     */
    var commentsNeedUpdate = MutableLiveData<Boolean>()

    @Throws(AuthenticationRequiredException::class)
    fun getDiagnosticComments(diagnosticId: String, page: String, size: String) {
        // The parameter order differs from this method's signature: the service takes page, size,
        // then diagnosticId.
        val disposable = ServicesPorting.getInstance().getDiagnosticComments(page, size, diagnosticId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            val data = getEntities(result)
                            if (data?.data != null) {
                                // This runs on the main thread because of observeOn, so setting
                                // value directly is allowed here, while payload still uses
                                // postValue.
                                val viewData = _viewData.value ?: DiagnosticCommentViewData()
                                viewData.commentCount = data.totalRecords.toString()
                                _viewData.value = viewData
                                // The returned root list is discarded, so payload and comments
                                // receive the full flat list.
                                toTree(data.data!!)
                                // Posted before addToComments, so a payload observer may still see
                                // the previous contents of comments.
                                payload.postValue(data.data!!)
                                addToComments(data.data!!)
                            } else {
                                // Both a missing response body and a missing data list come out as
                                // a null payload.
                                payload.postValue(null)
                            }
                            if (!StringExtension.isNullOrEmpty(handleMessage(result))) {
                                message.postValue(handleMessage(result))
                            }
                        },
                        { error ->
                            (message.postValue(error.message))
                            payload.postValue(null)
                        }
                )
        addDisposableItem(disposable)
    }

    /**
     * Returns only the items whose parentDiagnosticCommentId is null, and for each of those roots
     * calls TreeGenerator.getChildren on the full list.
     */
    private fun toTree(result: List<DiagnosticCommentRequest>): List<DiagnosticCommentRequest> {
        // get a Depth list from item list
        for (root in result.filter { it.parentDiagnosticCommentId == null }) {
            TreeGenerator().getChildren(root.id, result)
        }
        return result.filter { it.parentDiagnosticCommentId == null }
    }

    @Throws(AuthenticationRequiredException::class)
    fun get(diagnosticId: String) {
        val disposable =
                ServicesPorting.getInstance().getDiagnosticCommentByDiagnosticItem(diagnosticId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { result ->
                                    val data = getEntities(result)
                                    // Unlike the paged fetch, this posts the entities unchanged
                                    // and leaves comments and the count untouched.
                                    if (data != null) {
                                        payload.postValue(data)
                                    } else {
                                        payload.postValue(null)
                                    }
                                    if (!StringExtension.isNullOrEmpty(handleMessage(result))) {
                                        message.postValue(handleMessage(result))
                                    }
                                },
                                { error ->
                                    (message.postValue(error.message))
                                    payload.postValue(null)
                                }
                        )
        addDisposableItem(disposable)
    }

    @Throws(AuthenticationRequiredException::class)
    fun getNextLevel(commentId: Long) {
        val disposable =
                ServicesPorting.getInstance().getNextLevelDiagnosticCommentByCommentId(commentId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { result ->
                                    val data = getEntities(result)
                                    // Replies for commentId go only to payload, so an observer of
                                    // payload has to tell them apart from top-level results.
                                    if (data != null) {
                                        payload.postValue(data)
                                    } else {
                                        payload.postValue(null)
                                    }
                                    if (!StringExtension.isNullOrEmpty(handleMessage(result))) {
                                        message.postValue(handleMessage(result))
                                    }
                                },
                                { error ->
                                    (message.postValue(error.message))
                                    payload.postValue(null)
                                }
                        )
        addDisposableItem(disposable)
    }

    fun setDiagnosticId(value: String?) {
        val viewData = _viewData.value ?: DiagnosticCommentViewData()
        viewData.diagnosticId = value
        // The value must be non-null and at least 5 characters long, or this throws; for example
        // "ABCDEFG" gives the title "ABCDE".
        viewTitle = value!!.substring(0, 5)
        _viewData.value = viewData
    }


    fun setMessageVisibility(value: Boolean) {
        val viewData = _viewData.value ?: DiagnosticCommentViewData()
        viewData.messageVisibility = value
        _viewData.value = viewData
    }

    /**
     * Appends, then keeps the first entry for each id, so a comment already held wins over a newer
     * copy with the same id.
     */
    fun addToComments(newComments: List<DiagnosticCommentRequest>) {
        newComments.forEach {
            comments = comments + it
        }
        // keep only the first comment for each id
        val uniqueCommentId: MutableSet<Long> = HashSet()
        val sortCommentValue = mutableListOf<DiagnosticCommentRequest>()
        comments.forEach {
            if (uniqueCommentId.add(it.id)) {
                sortCommentValue.add(it)
            }
        }
        comments = sortCommentValue
        // Ranks by likeCount minus dislikeCount, highest first; for example, likes 4 and dislikes
        // 0 (score 4) comes before likes 5 and dislikes 2 (score 3). A null likeCount gives a null
        // key, which sorts last. A non-null likeCount with a null dislikeCount throws.
        comments = comments.sortedByDescending { item ->
            item.likeCount?.minus(item.dislikeCount!!)
        }
        // Merging any list, even an empty one, hides the message view.
        setMessageVisibility(false)
        commentsNeedUpdate.postValue(true)
    }

    fun onAddCommentClicked() {
        dialogShowCommentsInterface.onAddCommentClick()
    }

    fun onCloseDialogClicked(dialog: Dialog) {
        dialog.dismiss()
    }

    data class DiagnosticCommentViewData(
            var diagnosticId: String? = null,
            var commentCount: String? = null,
            var messageVisibility: Boolean = false
    )
}

/*
 * The dialog reads its fault code id from its arguments, so it must be created through
 * newInstance. It loads a first page of PAGE_SIZE comments, then asks for the next page whenever
 * the list can't scroll further down and it holds fewer comments than the total count. The
 * adapter's isLoading flag stops a second request from starting while one is pending, and the
 * observers clear that flag when results arrive. After a vote, the view model's list is emptied
 * and all pages read so far are fetched again in one request.
 */
package ir.soldetia.soldetiaBT.fragment.dialog.comment.showComments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.adapter.DiagnosticCommentAdapter
import ir.soldetia.soldetiaBT.adapter.DisLikeListener
import ir.soldetia.soldetiaBT.adapter.LikeListener
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticCommentRequest
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticVoteRequest
import ir.soldetia.soldetiaBT.databinding.DialogCommentBinding
import ir.soldetia.soldetiaBT.fragment.dialog.comment.addComment.DialogAddCommentCallBackInterface
import ir.soldetia.soldetiaBT.fragment.dialog.comment.addComment.DialogAddCommentFragment
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.viewmodel.DiagnosticCommentViewModel
import ir.soldetia.soldetiaBT.viewmodel.VoteDiagnosticCommentViewModel

private const val DIAGNOSTIC_ID = "DiagnosticId"
private const val DIALOG_ADD_COMMENT = "Dialog Add Comment"
private const val PAGE_SIZE = 10

/**
 * The comments on a fault code, page by page as the list is scrolled, best rated first; each can be
 * liked or disliked, and a new one added through DialogAddCommentFragment.
 */
class DialogShowCommentsFragment : DialogFragment(), DialogShowCommentsInterface, DialogAddCommentCallBackInterface {

    private lateinit var binding: DialogCommentBinding
    private lateinit var diagnosticCommentViewModel: DiagnosticCommentViewModel
    private lateinit var voteViewModel: VoteDiagnosticCommentViewModel
    private lateinit var adapter: DiagnosticCommentAdapter
    private lateinit var diagnosticId: String
    /**
     * The highest page number requested so far; it starts at 1 because onViewCreated loads the
     * first page itself.
     */
    private var page = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_comment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both !! operators throw if the dialog was created without the argument that newInstance
        // puts in.
        diagnosticId = arguments!!.getString(DIAGNOSTIC_ID)!!
        diagnosticCommentViewModel = ViewModelProviders.of(this).get(DiagnosticCommentViewModel::class.java)
        voteViewModel = ViewModelProviders.of(this).get(VoteDiagnosticCommentViewModel::class.java)
        diagnosticCommentViewModel.dialogShowCommentsInterface = this
        diagnosticCommentViewModel.setDiagnosticId(diagnosticId)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.diagnosticCommentViewModel = diagnosticCommentViewModel
        binding.dialog = dialog

        adapter = DiagnosticCommentAdapter(LikeListener { comment, _ -> vote(comment, true) },
            DisLikeListener { comment, _ -> vote(comment, false) })
        binding.commentDialogRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.commentDialogRecyclerView.adapter = adapter
        binding.commentDialogRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the bottom is reached, and onScrolled can
                // fire many times there, which isLoading guards against.
                if (!recyclerView.canScrollVertically(1)) loadNextPage()
            }
        })
        observeOnApi()
        diagnosticCommentViewModel.getDiagnosticComments(diagnosticId, "1", PAGE_SIZE.toString())
    }

    private fun observeOnApi() {
        diagnosticCommentViewModel.commentsNeedUpdate.observe(viewLifecycleOwner, Observer {
            adapter.isLoading = false
            adapter.setComments(diagnosticCommentViewModel.comments)
        })
        diagnosticCommentViewModel.payload.observe(viewLifecycleOwner, Observer { comments ->
            if (comments.isNullOrEmpty()) {
                adapter.isLoading = false
                if (diagnosticCommentViewModel.comments.isEmpty()) diagnosticCommentViewModel.setMessageVisibility(true)
            }
        })
        // A successful vote changes the counts, so the pages shown so far are read again.
        voteViewModel.payload.observe(viewLifecycleOwner, Observer { voted ->
            if (voted == true) {
                diagnosticCommentViewModel.comments = listOf()
                // For example, with page at 3, one request for page 1 with size 30 restores all
                // three pages with fresh counts.
                diagnosticCommentViewModel.getDiagnosticComments(diagnosticId, "1", (page * PAGE_SIZE).toString())
            }
        })
        // One observer serves both view models and skips null or empty messages.
        val showMessage = Observer<String> { message ->
            if (!StringExtension.isNullOrEmpty(message)) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        diagnosticCommentViewModel.message.observe(viewLifecycleOwner, showMessage)
        voteViewModel.message.observe(viewLifecycleOwner, showMessage)
    }

    private fun loadNextPage() {
        // A missing or non-numeric total counts as 0, which stops paging.
        val count = diagnosticCommentViewModel.viewData.value?.commentCount?.toIntOrNull() ?: 0
        // For example, a total of 25 with 10 held asks for page 2, with 20 held asks for page 3,
        // and with 25 held asks for nothing more.
        if (!adapter.isLoading && diagnosticCommentViewModel.comments.size < count) {
            page++
            adapter.isLoading = true
            diagnosticCommentViewModel.getDiagnosticComments(diagnosticId, page.toString(), PAGE_SIZE.toString())
        }
    }

    private fun vote(comment: DiagnosticCommentRequest, like: Boolean) {
        voteViewModel.vote(DiagnosticVoteRequest(comment.id, like))
    }

    override fun onAddCommentClick() {
        // The add dialog is a child of this one and reports new comments back through
        // userCommentInserted.
        DialogAddCommentFragment.newInstance(diagnosticId, this).show(childFragmentManager, DIALOG_ADD_COMMENT)
    }

    override fun userCommentInserted(newComments: List<DiagnosticCommentRequest?>) {
        // Null entries are dropped before the new comments are added.
        diagnosticCommentViewModel.addToComments(newComments.filterNotNull())
    }

    companion object {
        fun newInstance(diagnosticId: String): DialogShowCommentsFragment {
            val fragment = DialogShowCommentsFragment()
            fragment.arguments = Bundle().apply { putString(DIAGNOSTIC_ID, diagnosticId) }
            return fragment
        }
    }
}

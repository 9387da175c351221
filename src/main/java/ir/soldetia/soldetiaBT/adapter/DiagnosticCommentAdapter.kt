/*
 * RecyclerView adapter for the comments list. Comment rows are bound through data binding, with
 * one trailing loading row while isLoading is true. The comment list and isLoading are each
 * replaced as a whole, and every change redraws all rows with notifyDataSetChanged.
 */
package ir.soldetia.soldetiaBT.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.services.models.DiagnosticCommentRequest
import ir.soldetia.soldetiaBT.databinding.DialogCommentItemBinding

/**
 * Any position at or past the end of the comments is the loading row.
 */
private const val VIEW_COMMENT = 0
private const val VIEW_LOADING = 1

/**
 * Comment rows of the comments dialog, with a loading row at the end while another page is on its
 * way.
 */
class DiagnosticCommentAdapter(private val likeListener: LikeListener, private val disLikeListener: DisLikeListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var comments: List<DiagnosticCommentRequest> = listOf()
    /**
     * The setter refreshes the whole list, so the extra loading row appears or disappears at once.
     */
    var isLoading = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setComments(comments: List<DiagnosticCommentRequest>) {
        this.comments = comments
        notifyDataSetChanged()
    }

    /**
     * For example, 5 comments while loading give 6 rows, and position 5 is the loading row.
     */
    override fun getItemCount() = comments.size + if (isLoading) 1 else 0

    override fun getItemViewType(position: Int) = if (position < comments.size) VIEW_COMMENT else VIEW_LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = if (viewType == VIEW_COMMENT) DialogCommentItemBinding.inflate(inflater, parent, false).root
        else inflater.inflate(R.layout.dialog_comment_item_loading, parent, false)
        // A plain anonymous holder is enough, because onBindViewHolder finds the comment row's
        // binding again from itemView.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row has no data to bind.
        if (position >= comments.size) return
        // getBinding gives null for the loading view, which was not inflated through data binding,
        // so nothing is bound to it.
        DataBindingUtil.getBinding<DialogCommentItemBinding>(holder.itemView)?.apply {
            this.comments = this@DiagnosticCommentAdapter.comments[position]
            itemPosition = position
            likeListener = this@DiagnosticCommentAdapter.likeListener
            dislikeListener = disLikeListener
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show its previous comment.
            executePendingBindings()
        }
    }
}

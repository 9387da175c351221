package ir.soldetia.soldetiaBT.adapter

import android.widget.ImageView
import android.widget.TextView

/**
 * The views of one "more" row, kept in the row's tag by MoreItemsListAdapter.
 */
class MoreItemViewHolder {
    var textViewName: TextView? = null
    var textViewExplanation: TextView? = null
    var imgIconMore: ImageView? = null
}

/*
 * Shows the "more" menu entries as rows in a plain ListView adapter: each row gets a name,
 * description and icon from one MoreItemModel. A click on a row hands that item's itemText
 * resource id to the listener passed in at construction. Rows are built fresh on each getView
 * call, with no view reuse.
 */
package ir.soldetia.soldetiaBT.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.entity.MoreItemModel
import ir.soldetia.soldetiaBT.util.log.Logger

class MoreItemsListAdapter(
    callerContext: Context,
    moreItemsList: MutableList<MoreItemModel>,
    onAdapterItemClickListener: OnAdapterItemClickListener
) : BaseAdapter() {

    private val inflater: LayoutInflater

    private val context: Context

    private val moreItemsListLocal: MutableList<MoreItemModel>

    private var mOnAdapterItemClickListener: OnAdapterItemClickListener?

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        // Any exception during inflating or binding is logged here, and getView then returns null
        // instead of a row.
        try {
            // A new row is inflated on every call; convertView is not reused
            val viewLayout: LinearLayout = inflater.inflate(R.layout.view_list_element, parent, false) as LinearLayout
            val newHolder = MoreItemViewHolder()

            newHolder.textViewName = viewLayout.findViewById(R.id.paramName)
            newHolder.textViewExplanation = viewLayout.findViewById(R.id.paramValue)
            newHolder.imgIconMore = viewLayout.findViewById(R.id.imgIconList)

            viewLayout.tag = newHolder

            viewLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Reads the item at the captured position only when the click happens, so it
                    // reports whatever model sits at that index at that moment.
                    mOnAdapterItemClickListener?.onMoreItemClicked(moreItemsListLocal[position]?.itemText!!)
                }

            })

            // Reads back the holder that was just stored in the tag two steps above.
            val holder = viewLayout.tag as MoreItemViewHolder

            // itemText and itemDescription are string resource ids resolved through the context; a
            // null id throws at the !! and ends in the catch below.
            val name: String = context.getString(moreItemsListLocal[position]?.itemText!!)
            val description: String = context.getString(moreItemsListLocal[position]?.itemDescription!!)
            val iconId: Int = moreItemsListLocal[position]?.itemIconId!!

            holder.textViewName?.text = name
            holder.textViewExplanation?.text = description
            holder.imgIconMore?.setImageResource(iconId)

            return viewLayout
        } catch (ex: Exception) {
            Logger.getInstance().error(context.getString(R.string.log_err_more_view_exception), ex)
        }

        return null
    }

    override fun getCount(): Int {
        return moreItemsListLocal.size
    }

    override fun getItem(position: Int): Any {
        // Returns the resolved name string, not the MoreItemModel itself.
        return context.getString(moreItemsListLocal[position]?.itemText!!)
    }

    override fun getItemId(position: Int): Long {
        // The row id is simply the position, so ids are not stable if the list order changes.
        return position.toLong()
    }

    interface OnAdapterItemClickListener {
        fun onMoreItemClicked(ietmName: Int?)
    }

    init {
        this.inflater = callerContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.context = callerContext
        // Keeps the caller's list object itself, so later changes to that list show up in getCount
        // and getView.
        this.moreItemsListLocal = moreItemsList
        this.mOnAdapterItemClickListener = onAdapterItemClickListener
    }
}

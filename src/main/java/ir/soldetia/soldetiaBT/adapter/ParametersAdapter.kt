/*
 * Shows ParameterStatusResult rows in a RecyclerView and diffs them by parameter name. A separate
 * copy of the last list set is kept so that single selection can be changed by position. Rows are
 * bound only once a click listener has been set.
 */
package ir.soldetia.soldetiaBT.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusResult
import ir.soldetia.soldetiaBT.viewholder.ParametersViewHolder

class ParametersAdapter : ListAdapter<ParameterStatusResult, ParametersViewHolder>(ParameterDifferenceCallBack()) {
    private var parametersList: List<ParameterStatusResult> = arrayListOf()
    private var parameterOnClickListener: ParameterOnClickListener? = null

    interface ParameterOnClickListener {
        fun onClick(itemPosition: Int, parameter: ParameterStatusResult)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParametersViewHolder {
        return ParametersViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ParametersViewHolder, position: Int) {
        // With no listener set, nothing is bound and the holder keeps whatever it showed before.
        parameterOnClickListener?.let {
            val parameters = getItem(position)
            holder.bind(parameters, position, it)
        }
    }

    /**
     * position must be a valid index into the last list passed to setParametersList, or an
     * IndexOutOfBoundsException follows.
     */
    fun updateSelectedParameter(position: Int){
        // Clears every flag before setting one, so at most one item ends up selected.
        parametersList.forEach { it.isSelected = false }
        parametersList[position].isSelected = true
        submitList(parametersList)
        setParametersList(parametersList)
    }

    fun setParameterOnClick(listener: ParameterOnClickListener) {
        this.parameterOnClickListener = listener
    }

    fun setParametersList(parametersList: List<ParameterStatusResult>) {
        // toMutableList copies the list but not its items, so isSelected changes reach the same
        // objects the caller holds.
        this.parametersList = parametersList.toMutableList()
        submitList(parametersList.toMutableList())
    }
}

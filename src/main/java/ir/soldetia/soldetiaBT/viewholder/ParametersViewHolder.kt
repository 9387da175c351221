/*
 * Builds and fills a RecyclerView row that shows one ParameterStatusResult and passes taps to the
 * adapter's listener. The companion from() inflates the row layout through data binding. bind() is
 * then called for each position the row is reused for, and it sets the item and its index as
 * binding variables.
 */
package ir.soldetia.soldetiaBT.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.adapter.ParametersAdapter
import ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusResult
import ir.soldetia.soldetiaBT.databinding.FragmentParametersItemBinding

class ParametersViewHolder(var fragmentParametersItemBinding: FragmentParametersItemBinding) :

    RecyclerView.ViewHolder(fragmentParametersItemBinding.root) {

    /**
     * Each call replaces the row's variables and its click handler, so a recycled row keeps
     * nothing from its previous item.
     */
    fun bind(item: ParameterStatusResult, position: Int, clickListener: ParametersAdapter.ParameterOnClickListener) {

        fragmentParametersItemBinding.itemPosition = position
        fragmentParametersItemBinding.parameterData = item

        // The lambda captures position and item as given to this call, so a tap reports those
        // values until the row is bound again.
        fragmentParametersItemBinding.parameterContainer.setOnClickListener {
            clickListener.onClick(position, item)
        }
        // Applies the new variables now rather than on the next frame, so a reused row does not
        // draw the old item's data.
        fragmentParametersItemBinding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): ParametersViewHolder {
            val binding = DataBindingUtil.inflate<FragmentParametersItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.fragment_parameters_item,
                parent,
                false
            )
            return ParametersViewHolder(binding)
        }
    }
}

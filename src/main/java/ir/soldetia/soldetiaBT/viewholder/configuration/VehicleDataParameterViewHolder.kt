/*
 * Creates and fills a RecyclerView row for one ParameterInEcuResult. from() inflates the layout
 * and sets up the title view once per holder. bind() assigns an IParametersListDialog and the
 * parameter as binding variables and then flushes them, so expressions in the layout can reach the
 * dialog through the bound variable.
 */
package ir.soldetia.soldetiaBT.viewholder.configuration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.model.ParameterInEcuResult
import ir.soldetia.soldetiaBT.databinding.FragmentVehicleDataParameterRecyclerviewItemBinding
import ir.soldetia.soldetiaBT.fragment.configuration.vehicleData.IParametersListDialog

class VehicleDataParameterViewHolder(var vehicleDataParameterRecyclerviewItemBinding: FragmentVehicleDataParameterRecyclerviewItemBinding) :
    RecyclerView.ViewHolder(vehicleDataParameterRecyclerviewItemBinding.root) {

    /**
     * Called on every reuse; both variables are overwritten, so no data from the previous
     * parameter remains.
     */
    fun bind(parameter: ParameterInEcuResult, parametersListDialog: IParametersListDialog) {
        vehicleDataParameterRecyclerviewItemBinding.parametersListDialog = parametersListDialog
        vehicleDataParameterRecyclerviewItemBinding.parameterData = parameter
        // Applies the binding at once, before the row is measured and drawn, instead of waiting
        // for the next frame.
        vehicleDataParameterRecyclerviewItemBinding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): VehicleDataParameterViewHolder {
            val binding = DataBindingUtil.inflate<FragmentVehicleDataParameterRecyclerviewItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.fragment_vehicle_data_parameter_recyclerview_item,
                parent,
                false
            )
            // Runs once when the holder is created, not on each bind, so reusing the row does not
            // repeat it.
            binding?.parameterTitle?.enableMarqueeEffect()
            return VehicleDataParameterViewHolder(binding)
        }
    }
}

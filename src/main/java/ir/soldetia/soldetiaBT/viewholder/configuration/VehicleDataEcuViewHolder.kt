/*
 * Creates and fills a RecyclerView row for one EcuResult. from() inflates the layout and sets up
 * the title view once. bind() then gives the row both the ECU data and a
 * VehicleDataConfigurationViewModel, so expressions in the layout can read the item and reach the
 * view model.
 */
package ir.soldetia.soldetiaBT.viewholder.configuration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.model.EcuResult
import ir.soldetia.soldetiaBT.databinding.FragmentVehicleDataEcuReyclerviewItemBinding
import ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataConfigurationViewModel

class VehicleDataEcuViewHolder(var vehicleDataEcuRecyclerviewItemBinding: FragmentVehicleDataEcuReyclerviewItemBinding) :
    RecyclerView.ViewHolder(vehicleDataEcuRecyclerviewItemBinding.root) {

    /**
     * Runs on every reuse of the holder; both variables are overwritten, so no data from the
     * previous ECU remains.
     */
    fun bind(ecu: EcuResult, vehicleDataViewModel: VehicleDataConfigurationViewModel) {
        vehicleDataEcuRecyclerviewItemBinding.vehicleDataViewModel = vehicleDataViewModel
        vehicleDataEcuRecyclerviewItemBinding.ecuData = ecu
        vehicleDataEcuRecyclerviewItemBinding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): VehicleDataEcuViewHolder {
            // attachToParent is false because RecyclerView adds the row itself; the parent is
            // still passed so the layout's size parameters are resolved against it.
            val binding = DataBindingUtil.inflate<FragmentVehicleDataEcuReyclerviewItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.fragment_vehicle_data_ecu_reyclerview_item,
                parent,
                false
            )
            // Done at creation rather than in bind, so it runs once per holder however often the
            // row is reused.
            binding.vehicleDataDetailEcuTitle.enableMarqueeEffect()
            return VehicleDataEcuViewHolder(binding)
        }
    }
}

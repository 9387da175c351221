/*
 * Creates and fills a RecyclerView row for one CarSystemResult. from() inflates the layout without
 * attaching it. bind() gives the row the system data together with a
 * VehicleDataConfigurationViewModel, then flushes the binding so the values show in the same
 * layout pass.
 */
package ir.soldetia.soldetiaBT.viewholder.configuration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.model.CarSystemResult
import ir.soldetia.soldetiaBT.databinding.FragmentVehicleDataSystemRecyclerviewItemBinding
import ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataConfigurationViewModel

class VehicleDataSystemViewHolder(var vehicleDataSystemRecyclerviewItemBinding: FragmentVehicleDataSystemRecyclerviewItemBinding) :
    RecyclerView.ViewHolder(vehicleDataSystemRecyclerviewItemBinding.root) {

    /**
     * Called for every position this holder is reused for; both variables are set again each time.
     */
    fun bind(system: CarSystemResult, vehicleDataViewModel: VehicleDataConfigurationViewModel) {
        vehicleDataSystemRecyclerviewItemBinding.vehicleDataViewModel = vehicleDataViewModel
        vehicleDataSystemRecyclerviewItemBinding.systemData = system
        vehicleDataSystemRecyclerviewItemBinding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): VehicleDataSystemViewHolder {
            // The parent supplies the context and layout parameters, while RecyclerView attaches
            // the returned row itself.
            val binding = DataBindingUtil.inflate<FragmentVehicleDataSystemRecyclerviewItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.fragment_vehicle_data_system_recyclerview_item,
                parent,
                false
            )
            // Wraps the binding so that bind() can reach its variables later.
            return VehicleDataSystemViewHolder(binding)
        }
    }
}

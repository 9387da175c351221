/*
 * Shows CarSystemResult rows bound with a shared VehicleDataConfigurationViewModel, which must be
 * set before binding. A copy of the last list set is kept so that a system id can be mapped to its
 * row position.
 */
package ir.soldetia.soldetiaBT.adapter.configuration

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ir.soldetia.soldetiaBT.communication.model.CarSystemResult
import ir.soldetia.soldetiaBT.viewholder.configuration.VehicleDataSystemViewHolder
import ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataConfigurationViewModel

class VehicleDataSystemAdapter : ListAdapter<CarSystemResult, VehicleDataSystemViewHolder>(SystemDifferenceCallBack()) {
    private var systemList: List<CarSystemResult> = arrayListOf()
    private lateinit var vehicleDataViewModel: VehicleDataConfigurationViewModel

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleDataSystemViewHolder {
        return VehicleDataSystemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: VehicleDataSystemViewHolder, position: Int) {
        val ecu = getItem(position)
        holder.bind(ecu, vehicleDataViewModel)
    }


    fun setSystemList(systems: List<CarSystemResult>?) {
        // Null and empty input both become an empty list; any other input is copied, so later
        // changes by the caller do not shift the positions found here.
        this.systemList = if (systems == null || systems.isEmpty())
            arrayListOf()
        else
            systems.toMutableList()
        // Submits the stored copy itself, so getPositionOfSystem searches the same list that is
        // being displayed.
        submitList(this.systemList)
    }

    fun setViewModel(vehicleDataViewModel: VehicleDataConfigurationViewModel) {
        this.vehicleDataViewModel = vehicleDataViewModel
    }

    /**
     * Returns the index of the first system whose id equals systemId, or -1 when none matches or
     * the list is empty.
     */
    fun getPositionOfSystem(systemId: String): Int {
        return systemList.indexOfFirst {
            it.id == systemId
        }
    }
}

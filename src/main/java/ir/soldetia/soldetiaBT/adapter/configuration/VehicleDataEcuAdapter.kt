/*
 * Shows EcuResult rows in a RecyclerView, and each row is bound together with a shared
 * VehicleDataConfigurationViewModel. setViewModel must be called before any row binds, or the
 * lateinit field throws.
 */
package ir.soldetia.soldetiaBT.adapter.configuration

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ir.soldetia.soldetiaBT.communication.model.EcuResult
import ir.soldetia.soldetiaBT.viewholder.configuration.VehicleDataEcuViewHolder
import ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleDataConfigurationViewModel

class VehicleDataEcuAdapter : ListAdapter<EcuResult, VehicleDataEcuViewHolder>(EcuDifferenceCallBack()) {
    private var ecuList: List<EcuResult> = arrayListOf()
    private lateinit var vehicleDataViewModel: VehicleDataConfigurationViewModel

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleDataEcuViewHolder {
        return VehicleDataEcuViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: VehicleDataEcuViewHolder, position: Int) {
        val ecu = getItem(position)
        holder.bind(ecu, vehicleDataViewModel)
    }


    fun setEcuList(ecus: List<EcuResult>?) {
        // A null list and an empty list both become a new empty list; any other input is copied.
        this.ecuList = if (ecus == null || ecus.isEmpty())
            arrayListOf()
        else
            ecus.toMutableList()
        submitList(this.ecuList)
        // Asks every row to rebind at once, on top of the diff that submitList starts.
        notifyDataSetChanged()
    }

    fun setViewModel(vehicleDataViewModel: VehicleDataConfigurationViewModel) {
        this.vehicleDataViewModel = vehicleDataViewModel
    }

}

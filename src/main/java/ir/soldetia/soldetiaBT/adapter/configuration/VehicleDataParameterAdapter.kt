/*
 * Shows ParameterInEcuResult rows, each bound with the IParametersListDialog given to
 * setInterface. That call must come before the first bind, since the field is lateinit and throws
 * if unset.
 */
package ir.soldetia.soldetiaBT.adapter.configuration

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ir.soldetia.soldetiaBT.communication.model.ParameterInEcuResult
import ir.soldetia.soldetiaBT.fragment.configuration.vehicleData.IParametersListDialog
import ir.soldetia.soldetiaBT.viewholder.configuration.VehicleDataParameterViewHolder

class VehicleDataParameterAdapter: ListAdapter<ParameterInEcuResult, VehicleDataParameterViewHolder>(ParameterDifferenceCallBack()) {

    private lateinit var iParameterDialog: IParametersListDialog

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleDataParameterViewHolder {
        return VehicleDataParameterViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: VehicleDataParameterViewHolder, position: Int) {
        val ecu = getItem(position)
        holder.bind(ecu, iParameterDialog)
    }

    fun setParameterList(parameters: List<ParameterInEcuResult>?) {
        // Passes the caller's list without copying it; passing null clears the displayed list.
        submitList(parameters)
        // Forces all rows to rebind, in addition to the diff that submitList starts.
        notifyDataSetChanged()
    }

    fun setInterface(iParameterDialog: IParametersListDialog) {
        this.iParameterDialog = iParameterDialog
    }
}

package ir.soldetia.soldetiaBT.adapter.configuration

import androidx.recyclerview.widget.DiffUtil
import ir.soldetia.soldetiaBT.communication.model.ParameterInEcuResult

class ParameterDifferenceCallBack : DiffUtil.ItemCallback<ParameterInEcuResult>() {
    override fun areItemsTheSame(oldItem: ParameterInEcuResult, newItem: ParameterInEcuResult): Boolean {
        return oldItem.ecuParameterId == newItem.ecuParameterId
    }

    /**
     * Never equal: a click toggles isSelected on the same object, so every row is rebound.
     */
    override fun areContentsTheSame(oldItem: ParameterInEcuResult, newItem: ParameterInEcuResult): Boolean {
        return false
    }
}

package ir.soldetia.soldetiaBT.adapter.configuration

import androidx.recyclerview.widget.DiffUtil
import ir.soldetia.soldetiaBT.communication.model.EcuResult

class EcuDifferenceCallBack : DiffUtil.ItemCallback<EcuResult>() {
    override fun areItemsTheSame(oldItem: EcuResult, newItem: EcuResult): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Never equal: a selection changes the same object in place, so every row is rebound.
     */
    override fun areContentsTheSame(oldItem: EcuResult, newItem: EcuResult): Boolean {
        return false
    }
}

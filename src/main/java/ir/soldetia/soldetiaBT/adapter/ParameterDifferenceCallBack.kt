/*
 * Lets DiffUtil treat two parameter results as the same row when their paramName values are equal.
 */
package ir.soldetia.soldetiaBT.adapter

import androidx.recyclerview.widget.DiffUtil
import ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusResult

class ParameterDifferenceCallBack : DiffUtil.ItemCallback<ParameterStatusResult>() {
    override fun areItemsTheSame(
        oldItem: ParameterStatusResult,
        newItem: ParameterStatusResult
    ): Boolean {
        return oldItem.paramName == newItem.paramName
    }

    override fun areContentsTheSame(
        oldItem: ParameterStatusResult,
        newItem: ParameterStatusResult
    ): Boolean {
        // Always false, so every matched row is rebound on each submitted list.
        return false
    }
}

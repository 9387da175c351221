/*
 * Matches system results by id for DiffUtil, and it never reports their contents as equal. Every
 * matched row is therefore rebound whenever a new list is submitted.
 */
package ir.soldetia.soldetiaBT.adapter.configuration

import androidx.recyclerview.widget.DiffUtil
import ir.soldetia.soldetiaBT.communication.model.CarSystemResult

class SystemDifferenceCallBack : DiffUtil.ItemCallback<CarSystemResult>() {
    override fun areItemsTheSame(oldItem: CarSystemResult, newItem: CarSystemResult): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: CarSystemResult,
        newItem: CarSystemResult
    ): Boolean {
        return false
    }
}

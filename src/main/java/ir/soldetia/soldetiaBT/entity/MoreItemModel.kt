/*
 * Mutable data holder of one Boolean flag and three Int fields.
 */
package ir.soldetia.soldetiaBT.entity

data class MoreItemModel(
        var itemView: Boolean,
        var itemText: Int,
        var itemDescription: Int,
        var itemIconId: Int

)

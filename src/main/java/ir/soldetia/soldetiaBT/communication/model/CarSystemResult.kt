/*
 * Data class for a car system entry, so equality compares every field including isSelected.
 */
package ir.soldetia.soldetiaBT.communication.model

data class CarSystemResult(
    var id: String?,
    var serverId: String?,
    var nameEnglish: String?,
    var namePersian: String?,
    var isSelected: Boolean?
)

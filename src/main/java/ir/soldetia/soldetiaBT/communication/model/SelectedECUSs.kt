/*
 * Holds four mutable string fields; only Id and CarId may be null.
 */
package ir.soldetia.soldetiaBT.communication.model

data class SelectedECUSs(
    var `Id`: String?,
    var `VehicleId`: String,
    var `ECUID`: String,
    var `CarId`: String?,
)

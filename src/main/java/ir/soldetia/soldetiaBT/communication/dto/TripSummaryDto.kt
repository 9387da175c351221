/*
 * Holds one trip's summary as nullable values, with ECU and GPS figures side by side for the same
 * measures.
 */
package ir.soldetia.soldetiaBT.communication.dto

/**
 * No property has a default, so every constructor argument must be passed, even as null.
 */
data class TripSummaryDto(
    val tripId: String?,
    val timestamp: String?,
    val tripStart: String?,
    val tripEnd: String?,

    val averageFuelConsumption: Double?,
    val totalFuelConsumption: Double?,
    val totalDistanceECU: Double?,
    val totalDistanceGPS: Double?,
    val totalTimeECU: Double?,
    val totalTimeGPS: Double?,
    val averageSpeedECU: Double?,
    val averageSpeedGPS: Double?,
    val maxSpeedECU: Double?,
    val maxSpeedGPS: Double?,
    val idelTimeECU: Double?,
    val idelTimeGPS: Double?,

    val serial: String?,
)

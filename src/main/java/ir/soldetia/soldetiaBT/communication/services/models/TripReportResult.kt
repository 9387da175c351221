/*
 * Serializable trip summary row with start, end and id strings, total and average fuel, and idle
 * time, maximum and average speed, distance and total time. Each of the last five appears twice,
 * once with a GPS suffix and once with an ECU suffix. All fields are read-only vals that start as
 * null, including the afterTrip flag.
 */
package ir.soldetia.soldetiaBT.communication.services.models

import java.io.Serializable

class TripReportResult : BaseDashboardResult(), Serializable {

    val tripStart: String?=null

    val tripEnd: String?=null

    val tripId: String?=null

    val totalFuelConsumption: Float?=null

    val averageFuelConsumption: Float?=null

    val idelTimeGPS: Float?=null

    val idelTimeECU: Float?=null

    val maxSpeedGPS: Float?=null

    val maxSpeedECU: Float?=null

    val averageSpeedGPS: Float?=null

    val averageSpeedECU: Float?=null

    val totalDistanceGPS: Float?=null

    val totalDistanceECU: Float?=null

    val totalTimeGPS: Float?=null

    val totalTimeECU: Float?=null

    val afterTrip: Boolean?=null
}

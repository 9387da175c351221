/*
 * Immutable query for one parameter's leaderboard on a device over a start-to-end time window.
 */
package ir.soldetia.soldetiaBT.communication.services.models

data class LeaderboardRequest (
    val deviceSerial:String,
    val eduId:String,
    val startTime: String,
    val endTime: String,
    val parameterId: Short
)

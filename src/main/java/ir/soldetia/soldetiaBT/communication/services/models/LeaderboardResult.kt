/*
 * Pairs a leaderboard value with a user value; either may be null.
 */
package ir.soldetia.soldetiaBT.communication.services.models

data class LeaderboardResult(
    var value: Double? = null,
    var userValue: Double? = null
)

/*
 * Holds the string keys Trips, Alarms, Parameters and BriefStatus as compile-time constants.
 */
package ir.soldetia.soldetiaBT.fragment.tracker.trackerUtilities

object Constants {
    const val TRIPS: String = "Trips"
    const val ALARMS: String = "Alarms"
    const val PARAMETERS: String = "Parameters"
    const val BRIEF_STATUS: String = "BriefStatus"
}

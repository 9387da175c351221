/*
 * Callbacks for a trip report item: show its details under a trip name, or show it on a map.
 */
package ir.soldetia.soldetiaBT.fragment.tracker.trackerUtilities.tools

import ir.soldetia.soldetiaBT.communication.services.models.TripReportResult

interface TripItemClickListener {
    fun showTripDetails(tripReportResult: TripReportResult?, tripName: String?)

    fun showTripOnMap(tripReportResult: TripReportResult?)
}

/*
 * Serializable dashboard result carrying a nullable list of trip report rows.
 */
package ir.soldetia.soldetiaBT.communication.services.models

import java.io.Serializable

class TripHistoryResult : BaseDashboardResult(), Serializable {

    val trips: List<TripReportResult>? = null
}

/*
 * Open filter base holding selected device ids, a date range kept as strings, and an organization.
 */
package ir.soldetia.soldetiaBT.communication.services.models

open class BaseTripReportFilter {
    var selectedDeviceIds: List<String>? = null
    var dateFrom: String? = null
    var dateTo: String? = null
    var organizationId: String? = null
}

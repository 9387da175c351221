/*
 * Extends the base trip report filter with a car id and nullable lists of selected ECU, type and
 * parameter ids.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class TripParameterReportFilter : BaseTripReportFilter() {

    var carId: String? = null

    var selectedEcuIds: List<String>? = null

    var selectedTypeIds: List<String>? = null

    var selectedParameterIds: List<String>? = null
}

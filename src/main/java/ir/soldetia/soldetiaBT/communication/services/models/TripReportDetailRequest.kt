/*
 * Request naming a serial plus start and end times, all strings that default to empty.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class TripReportDetailRequest {
    var serial: String = ""

    var startTime: String = ""

    var endTime: String = ""
}

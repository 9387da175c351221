/*
 * Request pairing an integer status type, default zero, with a device id, default empty.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class TripReportRequest {
    var statusType: Int = 0

    var deviceId: String = ""
}

/*
 * Mutable holder for one alarm event, with its serial, trip and timestamp.
 */
package ir.soldetia.soldetiaBT.communication.dto

class AlarmEventDto {
    var id: String? = null
    var alarmId: Short = 0
    var serial: String? = null
    var tripId: String? = null
    var timestamp: Long = 0
}

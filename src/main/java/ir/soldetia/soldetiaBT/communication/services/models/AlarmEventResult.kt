/*
 * Mutable alarm event built on BaseDashboardResult; every field starts null except isNew, which
 * starts false.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class AlarmEventResult : BaseDashboardResult() {
    var alarmId: Short? = null
    var alarmName: String? = null
    var isNew = false
    var latitude: Float? = null
    var longitude: Float? = null
    var maxValue: Float? = null
    var setClear: Short? = null
    var threshold: Float? = null
    var tripId: String? = null
}

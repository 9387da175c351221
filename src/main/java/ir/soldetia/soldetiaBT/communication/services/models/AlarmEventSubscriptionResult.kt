/*
 * Adds mutable alarm fields to BaseSubscription, each null until assigned; unlike
 * AlarmEventResult, it has no alarm name or isNew flag.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class AlarmEventSubscriptionResult : BaseSubscription() {

    var alarmId: Short? = null

    var latitude: Float? = null

    var longitude: Float? = null

    var maxValue: Float? = null

    var setClear: Short? = null

    var threshold: Float? = null

    var tripId: String? = null
}

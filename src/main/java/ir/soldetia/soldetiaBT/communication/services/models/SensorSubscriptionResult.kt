/*
 * Subscription-feed reading from one sensor, with id and nullable value.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class SensorSubscriptionResult: BaseSubscription() {
    var sensorId: Short? = null
    var sensorValue: Float? = null
}

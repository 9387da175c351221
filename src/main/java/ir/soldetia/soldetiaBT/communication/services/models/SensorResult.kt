/*
 * Dashboard reading from one sensor: its id and a nullable value.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class SensorResult: BaseDashboardResult() {
    var sensorId: Short? = null
    var sensorValue: Float? = null
}

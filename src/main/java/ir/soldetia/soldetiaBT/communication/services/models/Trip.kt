/*
 * Holds one recorded trip: its id and start and end times, nullable lists of location,
 * accelerometer, sensor, alarm and parameter readings, plus a summary details object.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class Trip {

    var tripId: String? = null

    var startTime: String? = null

    var endTime: String? = null

    var locations: List<LocationResult>? = null

    var accelerometers: List<Accelerometer>? = null

    var sensors: List<SensorResult>? = null

    var alarmEvents: List<AlarmEventResult>? = null

    var parameters: List<ParameterStatusResult>? = null

    var details: TripDetails? = null
}

/*
 * Lists report data satellite keys, one per recorded data kind, such as location, alarm, trip or
 * diagnostic data, each with its string name.
 */
package ir.soldetia.soldetiaBT.util.security

enum class ReportDataSatellites(val value: String) {
    LOCATION_DATA("LocationData"),
    ALARM_EVENT_DATA("AlarmEventData"),
    PARAMETER_DATA("ParameterData"),
    PARAMETER_ALARM_DATA("ParameterAlarmData"),
    SENSOR_DATA("SensorData"),
    TRIP_DATA("TripData"),
    READ_DTC_DATA("ReadDTCData"),
    ERASE_DTC_DATA("EraseDTCData"),
    ACTUATOR_DATA("ActuatorData"),
    ANTI_THEFT_DATA("AntiTheftData"),
    FAILURE_DATA("FailureData"),
    DIAGNOSTIC_DATA("DiagnosticData");
}

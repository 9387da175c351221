/*
 * Lists dashboard sub-satellite keys, such as the live views, analytics and UBI; callers use
 * value, the string name, rather than the constant name.
 */
package ir.soldetia.soldetiaBT.util.security

enum class DashboardSubSatellites(val value: String) {
    LIVE_LOCATION("LiveLocation"),
    LIVE_ALARM_EVENT("LiveAlarmEvent"),
    LIVE_PARAMETER("LiveParameter"),
    LIVE_FAILURE("LiveFailure"),
    LIVE_PARAMETER_ALARM("LiveParameterAlarm"),
    LIVE_SENSOR("LiveSensor"),
    ANALYTIC("Analytic"),
    LIVE_ANTI_THEFT("LiveAntiTheft"),
    LIVE_READ_DTC("LiveReadDTC"),
    LIVE_ERASE_DTC("LiveEraseDTC"),
    LIVE_ACTUATOR("LiveActuator"),
    UBI("UBI");
}

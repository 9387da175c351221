package ir.soldetia.soldetiaBT.communication.services.models

/**
 * Last parameter values and alarm events of a device.
 */
class DeviceStatusResult {
    var parameters: List<ParameterStatusResult>? = null
    var alarmStatus: List<AlarmEventResult>? = null
}

package ir.soldetia.soldetiaBT.util.log

/**
 * What a trace line records: screen lifecycle, an HTTP exchange, or dongle traffic.
 */
enum class LogType {
    Activity, Api, DeviceCommunication
}

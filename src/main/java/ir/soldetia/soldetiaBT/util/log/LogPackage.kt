package ir.soldetia.soldetiaBT.util.log

/**
 * One uploaded trace: the collected lines in data, the device serial, the time collection stopped
 * and the app, ECU protocol and dongle firmware versions they were recorded with.
 */
data class LogPackage(
    val deviceSerial: String?,
    val date: String?,
    val data: String,
    val appVersion: String?,
    val protocolVersion: String?,
    val firmwareVersion: String?
)

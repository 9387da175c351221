package ir.soldetia.soldetiaBT.communication.model

/**
 * The device as the configuration wizard stored it on the server.
 */
class DeviceResult {
    var id: String? = null
}

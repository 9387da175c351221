/*
 * Lists success and failure states for connecting and disconnecting a device, plus None.
 */
package ir.soldetia.soldetiaBT.communication.connection.base

enum class DeviceConnectionStatus{
    Disconnected,
    DisconnectedFailed,
    Connected,
    ConnectedFailed,
    None
}

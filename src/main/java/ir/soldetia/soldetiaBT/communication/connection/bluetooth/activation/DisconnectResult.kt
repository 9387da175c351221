/*
 * Lists outcomes of a disconnect attempt: success, failure, or the neutral None.
 */
package ir.soldetia.soldetiaBT.communication.connection.bluetooth.activation

enum class DisconnectResult {
    Success,
    Failure,
    None
}

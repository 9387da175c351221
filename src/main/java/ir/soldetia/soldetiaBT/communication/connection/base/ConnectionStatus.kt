/*
 * Lists four status values for enabling a connection, including a neutral None.
 */
package ir.soldetia.soldetiaBT.communication.connection.base

enum class ConnectionStatus {
    AlreadyEnabled,
    FailedToEnable,
    ReadyToEnable,
    None,
}

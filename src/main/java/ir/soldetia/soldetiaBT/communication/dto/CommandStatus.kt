/*
 * Possible states and outcomes of a sent command, from waiting for delivery to final results.
 */
package ir.soldetia.soldetiaBT.communication.dto

enum class CommandStatus {
    NONE,
    WAIT_FOR_DELIVER,
    WAIT_FOR_DELIVER_BY_SMS,
    WAIT_FOR_PROCESS,
    CHANGE_TO_SMS_COMMUNICATION_TYPE,
    REJECT,
    DONE,
    NOT_FOUND,
    SERVER_NOT_RESPOND,
    ERROR
}

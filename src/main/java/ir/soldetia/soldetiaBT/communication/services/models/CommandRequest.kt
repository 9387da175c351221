/*
 * Mutable command request in which every field except communicationType is nullable and starts as
 * null.
 */
package ir.soldetia.soldetiaBT.communication.services.models

import ir.soldetia.soldetiaBT.communication.enumeration.CommandCommunicationType

class CommandRequest {
    var id: String? = null
    var deviceId: String? = null
    var ecuIds: List<String>? = null
    var commandExternalId: String? = null
    var receivedTime: String? = null
    var runTime: String? = null
    var type: String? = null
    /**
     * Defaults to Internet, so a request that never sets it still carries a type.
     */
    var communicationType: CommandCommunicationType = CommandCommunicationType.Internet
}

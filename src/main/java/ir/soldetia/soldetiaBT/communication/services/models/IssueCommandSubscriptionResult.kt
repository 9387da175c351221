/*
 * Holds one issued-command message received over a subscription: device serial, command text and
 * type, timestamps, and a list of ECU ids.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class IssueCommandSubscriptionResult {
    var timeStamp: String? = null
    var insertTime: String? = null
    var serial: String? = null
    var id: String? = null
    var commandType: String? = null
    var ecuIds: List<String>? = null
    var command: String? = null

}

/*
 * Mutable record of one command's result; every field is nullable and null until assigned.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class CommandSubscriptionResult {
    var commandId: String? = null
    var timeStamp: String? = null
    var insertTime: String? = null
    var serial: String? = null
    var commandType: String? = null
    var ecuId: String? = null
    var result: Int? = null
    /**
     * Kept as a Short, so only values from -32768 to 32767 fit.
     */
    var codeId: Short? = null
    var code: String? = null
    var description: String? = null
    var resultId: String? = null
    var partId: String? = null
    var part: String? = null
}

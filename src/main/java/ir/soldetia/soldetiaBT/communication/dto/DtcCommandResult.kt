/*
 * Result of one DTC command for an ECU; ecuName is set after construction and stays null until
 * then.
 */
package ir.soldetia.soldetiaBT.communication.dto

class DtcCommandResult(
    var time: String?, var commandType: String?,
    var ecuId: String?, var result: String?,
    var resultMessage: String?,
    var resultId: String?, var code: String?
) {
    var ecuName: String? = null

}

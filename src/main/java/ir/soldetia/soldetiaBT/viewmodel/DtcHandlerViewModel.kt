/*
 * Reads and erases DTCs through the command flow inherited from CommandHandlerViewModel. read and
 * erase first clear stored commands in CommandRepository, store a CommandRequest with the DTC
 * type, then call sendRequest. Subscription callbacks arrive in translateIssuedCommandResult and
 * translateResultCommandResult, which move commandStatus forward and turn raw results into
 * dtcResults with a readable message. getFilteredDtcResults is used after results arrive: it
 * patches missing ids and codes of read results and keeps only codes longer than three characters.
 * Commands are cleared again when the view model is cleared.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData

import ir.soldetia.soldetiaBT.communication.CommandRepository
import ir.soldetia.soldetiaBT.communication.dto.CommandStatus
import ir.soldetia.soldetiaBT.communication.dto.CommandType
import ir.soldetia.soldetiaBT.communication.dto.DtcCommandResult
import ir.soldetia.soldetiaBT.communication.services.models.CommandRequest
import ir.soldetia.soldetiaBT.communication.services.models.CommandSubscriptionResult
import ir.soldetia.soldetiaBT.communication.services.models.IssueCommandSubscriptionResult

class DtcHandlerViewModel : CommandHandlerViewModel() {
    /**
     * Holds null before any result arrives and after a rejected batch.
     */
    var dtcResults: MutableLiveData<List<DtcCommandResult>> = MutableLiveData()

    fun read(deviceId: String, ecus: List<String>) {
        clearCommands()
        val request = CommandRequest()
        request.deviceId = deviceId
        request.ecuIds = ecus
        // The type is stored as the enum value's string, and getFilteredDtcResults compares
        // against that same string to tell a read from an erase.
        request.type = CommandType.DtcRead.value.toString()
        commandRequest = request
        sendRequest()
    }

    fun erase(deviceId: String, ecus: List<String>) {
        clearCommands()
        val request = CommandRequest()
        request.deviceId = deviceId
        request.ecuIds = ecus
        request.type = CommandType.DtcErase.value.toString()
        commandRequest = request
        sendRequest()
    }

    /**
     * Returns null until results exist. Once they do, commandRequest must be set, because the
     * non-null assertion throws otherwise.
     */
    fun getFilteredDtcResults(unknownValue: String): List<DtcCommandResult>? {
        if (dtcResults.value == null) return null
        // The patching mutates the objects held in dtcResults in place, so later calls see the
        // already patched ids and codes.
        if (commandRequest!!.type == CommandType.DtcRead.value.toString()) {
           // Fill in missing ids and codes of read results before filtering
           dtcResults.value!!.forEach {
               // When both id and code are empty, the raw result string fills both. For example,
               // result "0" becomes code "0", which the length filter below then drops.
               if ((it.resultId.isNullOrEmpty() && it.code.isNullOrEmpty())) {
                   it.resultId = it.result
                   it.code = it.result
                   return@forEach
               }
               // When only the code is present, it also becomes the id.
               if((it.resultId.isNullOrEmpty() && !it.code.isNullOrEmpty())){
                   it.resultId = it.code
                   return@forEach
               }
               // Reached only when the id is present but the code is empty. Whether unknownValue
               // survives the filter depends on it having more than three characters.
               if(it.code.isNullOrEmpty()){
                   it.code = unknownValue
               }
           }
        }
        // Keeps codes longer than three characters, so "P0301" stays while "21" is dropped.
        return dtcResults.value?.filter {
            !it.code.isNullOrEmpty() && it.code!!.isNotEmpty() && it.code!!.length > 3
        }
    }

    /**
     * Does nothing without a pending request. A non-empty batch sets WAIT_FOR_PROCESS, while a
     * null or empty batch leaves the status unchanged.
     */
    override fun translateIssuedCommandResult(value: List<IssueCommandSubscriptionResult>?) {
        if (commandRequest == null) {
            return
        }
        if (!(value == null || value.isEmpty())) {
           val filteredCollection = value.filter {
               it.commandType == CommandType.DtcRead.name || it.commandType == CommandType.DtcErase.name
           }
            commandStatus.value = CommandStatus.WAIT_FOR_PROCESS
        }
    }

    override fun translateResultCommandResult(value: List<CommandSubscriptionResult>?) {
        if (commandRequest == null) {
            return
        }
        if (!(value == null || value.isEmpty())) {
            // Matches by enum name, unlike the value string stored in the request type.
            results.value =
                value.filter { it.commandType == CommandType.DtcRead.name || it.commandType == CommandType.DtcErase.name }
            // A batch with no DTC entries counts as rejected and clears earlier results.
            if (results.value == null || results.value!!.isEmpty()) {
                commandStatus.value = CommandStatus.REJECT
                dtcResults.value = null
            } else {
                commandStatus.value = CommandStatus.DONE
                // Int?.toString() turns a missing result into "null". A read with result 20 maps
                // to result "20" and message "Successful".
                dtcResults.value = results.value!!.map {
                    DtcCommandResult(
                        it.timeStamp,
                        it.commandType,
                        it.partId,
                        it.result.toString(),
                        getMessageResultFor(it.commandType, it.result),
                        it.resultId,
                        it.code
                    )
                }
            }
        }
    }

    /**
     * For reads, any unlisted code, including null, reads as "Pending". For erases, null is
     * "Pending" and an unlisted number is returned as its digits, such as 7 giving "7". Any other
     * command type yields null.
     */
    private fun getMessageResultFor(commandType: String?, result: Int?): String? {
        when (commandType) {
            CommandType.DtcRead.name -> {
                when (result) {
                    0 -> return "There is not any DTC"
                    1 -> return "The ECU dtc read command has failed"
                    2 -> return "The command is not supported"
                    3 -> return "Unknown Command"
                    4 -> return "No Response From ECU"
                    5 -> return "ECU not supported"
                    20 -> return "Successful"
                    21 -> return "Successful"
                    else -> return "Pending"
                }

            }

            CommandType.DtcErase.name -> {
                when (result) {
                    0 -> return "The corresponding ECU has been Successfully erased"
                    1 -> return "The ECU erase command has failed"
                    2 -> return "The command is not support"
                    3 -> return "Command is not allowed because BT is connected"
                    null -> return "Pending"
                    else -> return result.toString()
                }
            }
        }
        return null
    }

    override fun onCleared() {
        super.onCleared()
        clearCommands()
    }

    private fun clearCommands() {
        CommandRepository.clearCommands()
    }


}

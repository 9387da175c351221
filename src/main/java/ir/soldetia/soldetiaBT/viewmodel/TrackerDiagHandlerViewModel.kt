/*
 * Issues bluetooth on, off and status commands to a tracker device and turns subscription results
 * into commandStatus. Each command method builds a CommandRequest with its command code and the
 * AntiTheft type, stores it as commandRequest and calls sendRequest; on and off also add SMS as a
 * communication type. Both translate overrides ignore results while no request is set and look
 * only at the last entry. The status moves to WAIT_FOR_PROCESS when a command is issued and to
 * DONE or REJECT when its result arrives.
 */
package ir.soldetia.soldetiaBT.viewmodel

import ir.soldetia.soldetiaBT.communication.CommandRepository
import ir.soldetia.soldetiaBT.communication.dto.CommandStatus
import ir.soldetia.soldetiaBT.communication.dto.CommandType
import ir.soldetia.soldetiaBT.communication.enumeration.CommandCommunicationType
import ir.soldetia.soldetiaBT.communication.services.models.CommandRequest
import ir.soldetia.soldetiaBT.communication.services.models.CommandSubscriptionResult
import ir.soldetia.soldetiaBT.communication.services.models.IssueCommandSubscriptionResult

const val TURN_ON_BLUETOOTH_COMMAND = "501"
const val TURN_OFF_BLUETOOTH_COMMAND = "502"
const val BLUETOOTH_STATUS_COMMAND = "503"

class TrackerDiagHandlerViewModel : CommandHandlerViewModel() {

    fun turnOnBluetooth(deviceId: String){

        val request = CommandRequest()
        request.commandExternalId = TURN_ON_BLUETOOTH_COMMAND
        request.deviceId = deviceId
        request.type = CommandType.AntiTheft.value.toString()
        this.commandRequest = request

        addCommunicationType(CommandCommunicationType.Sms)
        sendRequest()
    }


    fun turnOffBluetooth(deviceId: String){

        val request = CommandRequest()
        request.commandExternalId = TURN_OFF_BLUETOOTH_COMMAND
        request.deviceId = deviceId
        request.type = CommandType.AntiTheft.value.toString()
        this.commandRequest = request

        addCommunicationType(CommandCommunicationType.Sms)
        sendRequest()
    }


    fun getBluetoothStatus(deviceId: String){

        val request = CommandRequest()
        request.commandExternalId = BLUETOOTH_STATUS_COMMAND
        request.deviceId = deviceId
        request.type = CommandType.AntiTheft.value.toString()
        this.commandRequest = request
        sendRequest()
    }

    fun resetCommandStatus(){
        // Returns the status to NONE so observers stop reacting to the previous command's outcome.
        commandStatus.value = CommandStatus.NONE
    }

    override fun translateIssuedCommandResult(value: List<IssueCommandSubscriptionResult>?) {
        if(commandRequest == null) return
        if (!value.isNullOrEmpty()) {
            val issuedCommandResult = value.last()
            val commandType = issuedCommandResult.commandType
            // The request stores the enum's numeric value as a string while results carry the
            // enum's name, so the value is mapped back to the enum before names are compared.
            val requestCommandType = CommandType.values().firstOrNull { it.value.toString() == commandRequest!!.type }
            if (commandType == requestCommandType?.name.toString() ) {
                commandStatus.value = CommandStatus.WAIT_FOR_PROCESS
            }
        }
    }

    override fun translateResultCommandResult(value: List<CommandSubscriptionResult>?) {
        if(commandRequest == null) return
        if (!value.isNullOrEmpty()) {
            // Published before the type check, so every AntiTheft result in the list reaches
            // observers even when the last entry belongs to another command.
            results.value = value.filter { it.commandType == CommandType.AntiTheft.name }
            val resultCommand = value.last()
            val commandType = resultCommand.commandType
            val requestCommandType = CommandType.values().firstOrNull { it.value.toString() == commandRequest!!.type }
            if (commandType == requestCommandType?.name ) {
                // A result of 0 means success; any other value counts as rejected.
                if(resultCommand.result == 0)
                    commandStatus.value = CommandStatus.DONE
                else
                    commandStatus.value = CommandStatus.REJECT
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the shared command store when this view model is destroyed.
        CommandRepository.clearCommands()
    }
}

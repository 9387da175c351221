/*
 * Drives an anti-theft screen: it sends fuel-cut and SMS status-refresh commands to a device over
 * the internet or by SMS, then turns the replies into command status and vehicle status LiveData.
 * sendCommand stores the request in the inherited commandRequest, and the translate callbacks
 * compare incoming results with it to move commandStatus to DONE, REJECT, ERROR or an SMS wait
 * state. SMS replies are also parsed into a CarStatus. updateCommandButtonsUI turns a CarStatus
 * into engine button, door and alarm sound state. Turning the fuel cut on first needs confirmation
 * through antiTheftInterface, and sendPendingCommand then sends it.
 */
package ir.soldetia.soldetiaBT.viewmodel

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.communication.CommandRepository
import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.SignalRService
import ir.soldetia.soldetiaBT.communication.dto.CommandStatus
import ir.soldetia.soldetiaBT.communication.dto.CommandType
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.communication.enumeration.CommandCommunicationType
import ir.soldetia.soldetiaBT.communication.model.viewData.antiTheft.AntiTheftAccessViewData
import ir.soldetia.soldetiaBT.communication.services.models.CarStatus
import ir.soldetia.soldetiaBT.communication.services.models.CommandRequest
import ir.soldetia.soldetiaBT.communication.services.models.CommandSubscriptionResult
import ir.soldetia.soldetiaBT.communication.services.models.IssueCommandSubscriptionResult
import ir.soldetia.soldetiaBT.fragment.tracker.antiTheft.IAntiTheftCommandVerificationCallBack
import ir.soldetia.soldetiaBT.util.NetworkChangeListener
import ir.soldetia.soldetiaBT.util.ReceivingSmsResult
import ir.soldetia.soldetiaBT.util.SmsService
import ir.soldetia.soldetiaBT.util.factory.antiTheft.AntiTheftUIAccessStatusFactory
import ir.soldetia.soldetiaBT.util.factory.time.SoldeTiaDateManager
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

import java.util.Hashtable

class AntiTheftViewModel : CommandHandlerViewModel() {

    /**
     * Must be assigned before sendCommand or onEngineSelected runs, or the lateinit access throws.
     */
    lateinit var antiTheftInterface: IAntiTheftCommandVerificationCallBack

    /**
     * Set by onEngineSelected while the user confirms; sendPendingCommand reads it with !!, so it
     * must be set by then.
     */
    private var commandPendingVerification: AntiTheftCommands? = null
    var device: DeviceDto? = null
    /**
     * Reset to null at the start of each sendCommand and by resetCommandStatus, so it only holds a
     * result for the current request.
     */
    var lastResult: CommandSubscriptionResult? = null
        private set
    /**
     * Maps a command code to its display name for getCommandNameByCode.
     */
    private var commands: Hashtable<String, String> = Hashtable()
    /**
     * Points at the same LiveData object as SignalRService.vehicleStatus, so translateSmsResponse
     * posting here reaches every observer of that service value.
     */
    var vehicleStatus: MutableLiveData<CarStatus> = SignalRService.vehicleStatus


    private val _lastVehicleStatus: MutableLiveData<CarStatus> = MutableLiveData()
    private val uiAccessStatus: MutableLiveData<AntiTheftAccessViewData> = MutableLiveData()

    //region Liver data variables
    val lastVehicleStatus: LiveData<CarStatus> = _lastVehicleStatus
    var uiAccessStatusLiveData: LiveData<AntiTheftAccessViewData> = uiAccessStatus

    /**
     * Bound to the main looper so the blinking Runnable runs on the UI thread.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * -1 means no device is selected; onEngineSelected only sends a fuel-cut-off command when this
     * is 0 or more.
     */
    var deviceSpinnerSelectedPosition = -1

    var lastUpdateTime: MutableLiveData<String> = MutableLiveData()

    //engine command button variables
    var engineCommandButtonStatus: MutableLiveData<Boolean> = MutableLiveData()
    var engineCommandInProgress: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Decides in onEngineSelected whether a press asks to turn the fuel cut on (Off) or sends the
     * off command directly (On or Blinking).
     */
    private var engineCommandState: EngineCommandState = EngineCommandState.Off
    var vehicleDoorsStatus: MutableLiveData<Boolean> = MutableLiveData()
    var isVehicleDoorGreen: MutableLiveData<Boolean> = MutableLiveData()
    var isVehicleDoorVisible: MutableLiveData<Boolean> = MutableLiveData()
    var alarmSoundStatus: MutableLiveData<AlarmSoundStatus> = MutableLiveData()
    //endregion

    var commandInProgress: AntiTheftCommands? = null
        /**
         * Set by refreshBySMS and onEngineSelected, and cleared by updateViewState once
         * isInProgress turns false.
         */
        private set

    enum class EngineCommandState {
        On,
        Off,
        Blinking
    }

    /**
     * Registers SMS as a communication type and starts the SignalR vehicle status listener, which
     * onCleared removes.
     */
    init {
        addCommunicationType(CommandCommunicationType.Sms)
        commands["780"] = "بروزرسانی وضعیت خودرو با پیامک"
        commands["711"] = "فعال کردن رله خاموشی خودرو"
        commands["712"] = "غیر فعال کردن رله خاموشی خودرو"

        commands["731"] = "فعال کردن پاور ویندوز"
        commands["741"] = "Panic mode"
        commands["751"] = "باز کردن در صندوق عقب"
        commands["771"] = "نمایش چراغ های وضعیت دستگاه "
        commands["772"] = "عدم نمایش چراغ های وضعیت دستگاه"

        commands["702"] = "غیرفعال کردن دزدگیر و باز کردن قفل درها"
        commands["701"] = "فعال کردن دزدگیر و قفل درها"

        commands["705"] = "تعریف ریموت"

        commands["700"] = "قطع هشدار فعال"

        commands["761"] = "فعال کردن حالت بی صدا"
        commands["762"] = "غیر فعال کردن حالت بی صدا"
        commands["742"] = "deactivate panic mode"
        commands["501"] = "روشن کردن بلوتوث دستگاه"
        commands["502"] = "خاموش کردن بلوتوث دستگاه"
        commands["505"] = "ریست کالیبره شتاب سنج"

        SignalRService.setVehicleStatusListener()
    }

    /**
     * Only statuses outside the listed final states count as in progress, so WAIT_FOR_PROCESS, for
     * example, returns true. WAIT_FOR_DELIVER_BY_SMS counts as finished only for TurnFuelCutOn,
     * which frees the engine button while the SMS reply is still pending.
     */
    fun isInProgress(): Boolean {
        val status = commandStatus.value
        return when {
            status == null -> false
            status == CommandStatus.WAIT_FOR_DELIVER_BY_SMS && commandInProgress == AntiTheftCommands.TurnFuelCutOn -> false
            status == CommandStatus.REJECT -> false
            status == CommandStatus.ERROR -> false
            status == CommandStatus.NONE -> false
            status == CommandStatus.NOT_FOUND -> false
            status == CommandStatus.SERVER_NOT_RESPOND -> false
            status == CommandStatus.DONE -> false
            else -> true
        }
    }

    /**
     * Clearing lastResult and the repository first keeps results from an earlier request from
     * matching this one. When network mode is on but the device has no connection, the callback is
     * told and the engine spinner stops without sending. When network mode is false or not yet
     * loaded, the request goes by SMS.
     */
    fun sendCommand(deviceId: String, commandId: String) {
        lastResult = null

        clearCommands()

        val commandRequest = CommandRequest()
        commandRequest.deviceId = deviceId
        commandRequest.type = CommandType.AntiTheft.value.toString()
        commandRequest.commandExternalId = commandId
        this.commandRequest = commandRequest

        if (isNetworkModeOn.value == true) {
            val context = SoldeTiaApplication.getInstance()
            if (!NetworkChangeListener.isConnectedOrConnecting(context)) {
                antiTheftInterface.onNetworkUnavailable(isNetworkModeOn.value!!)
                stopAllProgressBars()
                return
            } else {
                sendRequestByInternet()
            }
        } else {
            sendRequestByMessage()
        }

    }

    /**
     * Returns an empty string for codes missing from the table.
     */
    fun getCommandNameByCode(code: String): String {
        val value = commands[code]

        return value ?: ""
    }

    /**
     * Only the last entry is checked. The request type holds the enum's numeric value as text, so
     * the loop maps it back to a CommandType, and the entry's commandType must equal that enum's
     * name. Because commandStatus is set with value, this must run on the main thread.
     */
    override fun translateIssuedCommandResult(value: List<IssueCommandSubscriptionResult>?) {
        if (commandRequest == null) {
            return
        }
        if (value == null || value.isEmpty()) {
            return
        }
        val commandType = value[value.size - 1].commandType

        var commandTypeCode: CommandType? = null
        for (e in CommandType.values()) {
            if (e.value.toString() == commandRequest?.type) {
                commandTypeCode = e
                break
            }
        }
        val isSameCommand = commandType == commandTypeCode?.name.toString()
        if (isSameCommand) {
            commandStatus.value = CommandStatus.WAIT_FOR_PROCESS
        }
    }

    /**
     * The results LiveData gets only AntiTheft entries, but lastResult is the last entry of the
     * whole list. A matching type with the same code and result 0 gives DONE; any other result of
     * that type gives REJECT, and other types leave the status unchanged.
     */
    override fun translateResultCommandResult(value: List<CommandSubscriptionResult>?) {
        if (commandRequest == null) {
            return
        }
        if (value == null || value.isEmpty()) {
            return
        }

        val commandResults = results
        val localList: MutableList<CommandSubscriptionResult> = mutableListOf()
        value.forEach { e -> if (e.commandType == CommandType.AntiTheft.name) localList.add(e) }
        commandResults.value = localList

        lastResult = value[value.size - 1]
        val commandType = lastResult?.commandType

        var commandTypeCode: CommandType? = null
        for (e in CommandType.values()) {
            if (e.value.toString() == commandRequest?.type) {
                commandTypeCode = e
                break
            }
        }
        val isSameCommand = commandType == commandTypeCode?.name
        if (isSameCommand) {
            if (lastResult?.code == commandRequest?.commandExternalId && lastResult?.result == 0) {
                commandStatus.value = CommandStatus.DONE
                return
            }

            commandStatus.value = CommandStatus.REJECT
        }
    }

    /**
     * The vehicle status is parsed and posted before the request check, so replies without a
     * pending request still update the screen.
     */
    override fun translateSmsResponse(value: ReceivingSmsResult) {
        vehicleStatus.postValue(getCurrentStatusFor(value.result, EvaluateStrategy.SMS))
        updateViewState()
        if (commandRequest == null) {
            commandStatus.value = CommandStatus.ERROR
            return
        }

        // The first comma part holds the command header, for example "xyz711 ok", which splits on
        // the space into the coded token and a word.
        val params = value.result.split(',')
        if (params.isEmpty()) {
            commandStatus.value = CommandStatus.ERROR
            return
        }

        val firstScope = params[0].split(' ')
        if (firstScope.size < 2) {
            commandStatus.value = CommandStatus.ERROR
            return
        }
        if (firstScope[0].length < 4) {
            commandStatus.value = CommandStatus.ERROR
            return
        }

        // Drops the first three characters of the token, so "xyz711" gives code "711". Replies for
        // another code are ignored without changing the status.
        val code = firstScope[0].substring(3)
        if (code != commandRequest?.commandExternalId) {
            return
        }
        val result = CommandSubscriptionResult()
        result.code = code
        lastResult = result
        val isSuccessCommand = firstScope[1].toLowerCase().startsWith("")
        // If SmsService still expects more reply steps, the status waits for SMS delivery instead
        // of finishing.
        val canContinue = SmsService.commandResponseStepsCount == 0
        if (canContinue) {
            if (isSuccessCommand) commandStatus.value = CommandStatus.DONE else commandStatus.value = CommandStatus.REJECT
        } else {
            commandStatus.value = CommandStatus.WAIT_FOR_DELIVER_BY_SMS
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Stops the blinking loop; otherwise the Runnable keeps reposting itself on the main
        // looper after the ViewModel is gone.
        handler.removeCallbacks(engineButtonBlinking)
        SignalRService.removeVehicleStatusListener()
        clearCommands()
    }

    private fun clearCommands() {
        CommandRepository.clearCommands()
    }

    fun updateUIAccess(deviceTypeId: String) {
        uiAccessStatus.postValue(AntiTheftUIAccessStatusFactory().getAccessStatusFor(deviceTypeId))
    }

    /**
     * Callbacks are removed first so that repeated pending updates never stack several blink
     * loops. A device reporting cutoff 3 has both flags set, and isFuelCutOn is checked first, so
     * the button shows On rather than blinking.
     */
    fun updateCommandButtonsUI(carStatus: CarStatus) {
        handler.removeCallbacks(engineButtonBlinking)

        val fuelCutIsOn = carStatus.isFuelCutOn == true
        if (fuelCutIsOn) {
            handler.removeCallbacks(engineButtonBlinking)
            engineCommandState = EngineCommandState.On
            engineCommandButtonStatus.postValue(true)
        } else if (carStatus.hasPendingFuelCutCommand == true) {
            engineCommandState = EngineCommandState.Blinking
            // The first toggle happens after 750 ms, and the Runnable then repeats every 800 ms.
            handler.postDelayed(engineButtonBlinking, 750)
        } else {
            handler.removeCallbacks(engineButtonBlinking)
            engineCommandState = EngineCommandState.Off
            engineCommandButtonStatus.value = false
        }

        vehicleDoorsStatus.postValue(carStatus.doorIndicator)

        // A null doorIndicator or a null arm state leaves the door visibility and colour
        // unchanged.
        if (carStatus.doorIndicator == false) {
            isVehicleDoorVisible.value = false
        } else if (carStatus.doorIndicator == true && carStatus.isArmState == false) {
            isVehicleDoorVisible.value = true
            isVehicleDoorGreen.value = true
        } else if (carStatus.doorIndicator == true && carStatus.isArmState == true) {
            isVehicleDoorVisible.value = true
            isVehicleDoorGreen.value = false
        }

        // The siren only counts as on when an alarm is active and panic mode is reported as false.
        onAlarmChange(carStatus.timestamp, carStatus.isActiveAlarm == true && carStatus.isPanicMode == false)
    }

    /**
     * Reposts itself before toggling, so the button flips between true and false until
     * removeCallbacks is called.
     */
    private val engineButtonBlinking = object : Runnable {
        override fun run() {
            handler.postDelayed(this, 800)
            engineCommandButtonStatus.postValue(engineCommandButtonStatus.value != true)
        }
    }

    /**
     * A null time difference leaves alarmSoundStatus unchanged. A status older than
     * ALARM_SIREN_TIME_DIFFERENCE_LIMIT always stops the sound, whatever the siren flag says.
     */
    private fun onAlarmChange(lastTime: String?, isSirenOn: Boolean?) {
        val timeDifference = SoldeTiaDateManager().getTimeDifference(lastTime)
        if (timeDifference == null) {
            return
        }

        if (timeDifference > ALARM_SIREN_TIME_DIFFERENCE_LIMIT) {
            alarmSoundStatus.value = AlarmSoundStatus.Stop
            return
        }

        if (isSirenOn == true) {
            alarmSoundStatus.value = AlarmSoundStatus.Play
        } else {
            alarmSoundStatus.value = AlarmSoundStatus.Stop
        }
    }

    /**
     * Throws if device or commandPendingVerification is null. Only the fuel-cut commands show the
     * engine spinner.
     */
    fun sendPendingCommand() {
        val id = device!!.id
        sendCommand(id, getCommand(commandPendingVerification!!))

        when (commandPendingVerification) {
            AntiTheftCommands.TurnFuelCutOn,
            AntiTheftCommands.TurnFuelCutOff -> engineCommandInProgress.postValue(true)

            else -> {}
        }
    }

    /**
     * These three codes are also keys in the commands table, so getCommandNameByCode can name
     * them.
     */
    private fun getCommand(commandType: AntiTheftCommands): String = when (commandType) {
        AntiTheftCommands.StatusRefreshBySMS -> "780"
        AntiTheftCommands.TurnFuelCutOn -> "711"
        AntiTheftCommands.TurnFuelCutOff -> "712"
    }

    fun getNetworkMode() {
        isNetworkModeOn.postValue(SystemPrefs.getInstance().antiTheftIsNetworkMode)
    }

    /**
     * Runs after each SMS reply. When the command has finished, the engine spinner is hidden for
     * fuel-cut commands and commandInProgress is cleared, so later replies skip this method.
     */
    fun updateViewState() {
        if (commandInProgress == null) {
            return
        }

        if (isInProgress()) {
            when (commandInProgress) {
                AntiTheftCommands.TurnFuelCutOn,
                AntiTheftCommands.TurnFuelCutOff -> engineCommandInProgress.postValue(true)

                else -> {}
            }
        } else {
            when (commandInProgress) {
                AntiTheftCommands.TurnFuelCutOn,
                AntiTheftCommands.TurnFuelCutOff -> engineCommandInProgress.postValue(false)

                else -> {}
            }

            commandInProgress = null
        }
    }

    /**
     * Throws if no device is set.
     */
    fun refreshBySMS(){
        commandInProgress = AntiTheftCommands.StatusRefreshBySMS
        val id = device!!.id
        sendCommand(id, getCommand(AntiTheftCommands.StatusRefreshBySMS))
    }

    fun resetAllState() {
        stopAllProgressBars()
        resetCommandStatus()
    }

    private fun stopAllProgressBars() {
        engineCommandInProgress.postValue(false)
    }

    /**
     * Uses value, so it must be called on the main thread.
     */
    private fun resetCommandStatus() {
        commandStatus.value = CommandStatus.NONE
        lastResult = null
    }

    /**
     * Presses are ignored while a command is in progress. From Off, nothing is sent yet: the
     * command waits for confirmation and sendPendingCommand sends it. From On or Blinking, the off
     * command goes out at once.
     */
    fun onEngineSelected() {
        if (isInProgress()) return

        val id = device!!.id

        if (engineCommandState == EngineCommandState.Off) {
            commandPendingVerification = AntiTheftCommands.TurnFuelCutOn

            commandInProgress = AntiTheftCommands.TurnFuelCutOn
            antiTheftInterface.onCommandVerificationNeeded(AntiTheftCommands.TurnFuelCutOff)

            return
        }

        commandInProgress = AntiTheftCommands.TurnFuelCutOff
        val command = getCommand(AntiTheftCommands.TurnFuelCutOff)
        if (command.isNotEmpty() && deviceSpinnerSelectedPosition >= 0 && id.isNotEmpty()) {
            engineCommandInProgress.postValue(true)

            sendCommand(id, command)
        }
    }

    /**
     * Fewer than two comma parts gives null. Index 0 is the command header and is skipped, and at
     * most items 1 to 9 are read; for "h,cutoff 2,door 1" the loop covers indices 1 and 2.
     */
    private fun getCurrentStatusFor(response: String, strategy: EvaluateStrategy): CarStatus? {
        when (strategy) {
            EvaluateStrategy.SMS -> {
                val statusItems = response.split(',')
                if (statusItems.isEmpty() || statusItems.size < 2) {
                    return null
                }

                val status = CarStatus()
                for (i in 1..minOf(9, statusItems.size - 1)) {
                    setStatus(status, statusItems[i])
                }

                return status
            }
        }
    }

    /**
     * The request runs on the IO scheduler. An error posts null, so observers must handle a
     * missing status. The disposable is registered with the base class so it can be disposed with
     * the ViewModel.
     */
    fun getLastVehicleStatus(deviceId: String) {
        val disposableItem = ServicesPorting.getInstance().getAntitheftStatus(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { porting -> _lastVehicleStatus.postValue(getEntities(porting)) },
                { // error
                    _lastVehicleStatus.postValue(null)
                })

        addDisposableItem(disposableItem)
    }

    /**
     * Each item must be exactly "key value" with one space. Unknown keys and malformed items are
     * ignored. For the flag keys, any value other than "0" counts as true.
     */
    private fun setStatus(vehicleStatus: CarStatus, value: String) {
        if (value.isEmpty()) {
            return
        }

        val params = value.split(' ')
        if (params.size != 2) {
            return
        }

        when (params[0].toLowerCase()) {
            "cutoff" -> {
                // the value encodes both the relay state and whether a fuel cut command is pending
                vehicleStatus.isFuelCutOn = when (params[1]) {
                    "0" -> false
                    "1" -> false
                    "2" -> true
                    "3" -> true
                    else -> false
                }

                // Mapping: 0 gives no cut and nothing pending, 1 gives pending only, 2 gives cut
                // on only, 3 gives both, and anything else gives neither.
                vehicleStatus.hasPendingFuelCutCommand = when (params[1]) {
                    "0" -> false
                    "1" -> true
                    "2" -> false
                    "3" -> true
                    else -> false
                }
            }
            "silent" -> vehicleStatus.isSilentMode = params[1] != "0"
            "led" -> vehicleStatus.isLEDOff = params[1] != "0"
            "door" -> vehicleStatus.doorIndicator = params[1] != "0"
            "lock" -> vehicleStatus.isArmState = params[1] != "0"
            "alarm" -> vehicleStatus.isActiveAlarm = params[1] != "0"
            "panic" -> vehicleStatus.isPanicMode = params[1] != "0"
            "shock" -> vehicleStatus.shockWhenArmed = params[1] != "0"
            "ultra" -> vehicleStatus.ultrasonicWhenArmed = params[1] != "0"
        }
    }

    fun clearLastVehicleStatus() {
        // Sets the value directly, so it must be called on the main thread.
        _lastVehicleStatus.value = null
    }

    /**
     * getCommand maps each value to its command code: 780, 711 or 712.
     */
    enum class AntiTheftCommands {
        StatusRefreshBySMS,
        TurnFuelCutOn,
        TurnFuelCutOff
    }

    enum class EvaluateStrategy {
        SMS
    }

    companion object {
        /**
         * Equals 7,200,000, compared with the result of SoldeTiaDateManager.getTimeDifference in
         * onAlarmChange.
         */
        private const val ALARM_SIREN_TIME_DIFFERENCE_LIMIT = (2 * 60 * (60_000))
    }

    enum class AlarmSoundStatus {
        Play,
        Stop
    }
}

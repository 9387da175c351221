/*
 * Runs one device command through its delivery lifecycle and publishes progress as a CommandStatus
 * LiveData, sending over the internet and falling back to SMS when that channel is enabled.
 * Subclasses turn the repository's issued-command and result streams into status by implementing
 * the translate methods, while this class observes incoming SMS payloads and owns two main-thread
 * timers. The internet path arms a 180-second no-response timer and, with SMS enabled, a 30-second
 * switch timer; when the switch timer fires, the server command is cancelled and resent by local
 * SMS. Incoming updates clear these timers, and onCleared tears down the timers, repository
 * commands and the SMS observer.
 */
package ir.soldetia.soldetiaBT.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.communication.CommandRepository
import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.dto.CommandStatus
import ir.soldetia.soldetiaBT.communication.enumeration.CommandCommunicationType
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.models.CommandRequest
import ir.soldetia.soldetiaBT.communication.services.models.CommandSubscriptionResult
import ir.soldetia.soldetiaBT.communication.services.models.IssueCommandSubscriptionResult
import ir.soldetia.soldetiaBT.presenter.DevicePresenter
import ir.soldetia.soldetiaBT.util.NetworkChangeListener
import ir.soldetia.soldetiaBT.util.ReceivingSmsResult
import ir.soldetia.soldetiaBT.util.SmsRequest
import ir.soldetia.soldetiaBT.util.SmsService
import ir.soldetia.soldetiaBT.util.extension.StringExtension

/**
 * Only Internet is enabled at construction, so subclasses must call addCommunicationType with Sms
 * before sending for any SMS path or fallback to run.
 */
abstract class CommandHandlerViewModel : BaseViewModel() {
    var noResponseHandler: Handler? = null
    var changeToSmsCommunicationTypeHandler: Handler? = null
    var commandRequest: CommandRequest? = null
    private var communicationTypes: ArrayList<CommandCommunicationType> = arrayListOf()

    var commandStatus: MutableLiveData<CommandStatus> = MutableLiveData()
    var results: MutableLiveData<List<CommandSubscriptionResult>> = MutableLiveData()
    var isNetworkModeOn: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Kept as a field so onCleared can remove the same instance that init registered.
     */
    private val smsPayloadObserver = Observer<ReceivingSmsResult?> { result -> smsObserver(result) }

    init {
        communicationTypes.add(CommandCommunicationType.Internet)
        commandStatus.value = CommandStatus.NONE

        // observeForever is not tied to a lifecycle, which is why onCleared must remove this
        // observer explicitly.
        SmsService.payload.observeForever(smsPayloadObserver)

        // Any issued-command update means the server has the command, so the pending switch to SMS
        // is dropped before the subclass translates it.
        addDisposableItem(CommandRepository.issueCommandCollection.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                clearChangeToSmsCommunicationTypeTimeout()

                translateIssuedCommandResult(result)
            }) { })

        addDisposableItem(CommandRepository.resultCollection.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (isNetworkModeOn.value == false) {
                    // When network mode is explicitly false, only a non-empty result list ends the
                    // no-response wait. When the flag is true or was never set, any emission does,
                    // even a null or empty one.
                    if (result != null && result.isNotEmpty())
                        clearNoResponseTimeout()
                } else {
                    clearNoResponseTimeout()
                }

                clearChangeToSmsCommunicationTypeTimeout()

                translateResultCommandResult(result)
            }) { })
    }

    abstract fun translateIssuedCommandResult(value: List<IssueCommandSubscriptionResult>?)
    abstract fun translateResultCommandResult(value: List<CommandSubscriptionResult>?)
    open fun translateSmsResponse(value: ReceivingSmsResult) {
        commandStatus.value = CommandStatus.DONE
    }

    private fun smsObserver(result: ReceivingSmsResult?) {
        // SMS payloads are ignored unless this view model is waiting for an SMS reply, so payloads
        // arriving in any other state leave the status unchanged.
        if (commandStatus.value == null || commandStatus.value != CommandStatus.WAIT_FOR_DELIVER_BY_SMS)
            return

        if (result == null || commandRequest == null || commandRequest!!.commandExternalId == null) {
            commandStatus.value = CommandStatus.ERROR
            return
        }

        translateSmsResponse(result)
    }

    class SetupResult {
        var id: String? = null
        var externalId: String? = null
        var response: String? = null
    }

    @Throws(AuthenticationRequiredException::class)
    private fun setup() {
        if (commandRequest == null) {
            message.value = "Command is not initialized"
            return
        }

        // The request is marked as internet here because cancelCommand and setupByLocalSms set it
        // to Sms on the fallback path.
        commandRequest!!.communicationType = CommandCommunicationType.Internet

        addDisposableItem(ServicesPorting.getInstance().setupCommand(commandRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.getEntities() != null) {
                    // This must run before the switch timer is armed, because setNoResponseTimeout
                    // also clears the switch timer and would cancel a timer set earlier.
                    setNoResponseTimeout()

                    if (isCommunicationTypeValid(CommandCommunicationType.Sms))
                        setChangeToSmsCommunicationTypeTimeout(30000L)

                    commandStatus.value = CommandStatus.WAIT_FOR_DELIVER
                }

                // An error message other than "operation_success" becomes ERROR, an empty message
                // becomes SERVER_NOT_RESPOND, and "operation_success" leaves the status set above.
                val errorMessage = result.handleMessage()

                if (!StringExtension.isNullOrEmpty(errorMessage) && errorMessage != "operation_success") {
                    commandStatus.value = CommandStatus.ERROR
                    message.postValue(errorMessage)
                } else if (StringExtension.isNullOrEmpty(errorMessage))
                    commandStatus.value = CommandStatus.SERVER_NOT_RESPOND
            }) { throwable: Throwable? ->
                if (isCommunicationTypeValid(CommandCommunicationType.Sms))
                    // When the request fails outright, the fallback to SMS runs after only one
                    // second instead of thirty.
                    setChangeToSmsCommunicationTypeTimeout(1000L)
                else
                    commandStatus.value = CommandStatus.ERROR
            })
    }

    private fun isCommunicationTypeValid(communicationType: CommandCommunicationType): Boolean {
        // Matches by identity against the enabled list, which starts with Internet only.
        return communicationTypes.firstOrNull { it === communicationType } != null
    }

    /**
     * Fires after 180000 ms (three minutes). It reports NOT_FOUND only if the status is still one
     * of the three waiting states, so a reply that has already arrived is not overwritten.
     */
    private val noResponseRunnable: () -> Unit = {
        if (commandStatus.value != null && (commandStatus.value == CommandStatus.WAIT_FOR_DELIVER || commandStatus.value == CommandStatus.WAIT_FOR_PROCESS || commandStatus.value == CommandStatus.WAIT_FOR_DELIVER_BY_SMS))
            commandStatus.postValue(CommandStatus.NOT_FOUND)
    }

    private fun setNoResponseTimeout() {
        // Re-arming starts from a clean state: both timers are cleared first, so no earlier
        // callback can still fire.
        clearNoResponseTimeout()
        clearChangeToSmsCommunicationTypeTimeout()

        noResponseHandler = Handler(Looper.getMainLooper())
        noResponseHandler?.postDelayed(noResponseRunnable, 180000L)
    }

    private fun clearNoResponseTimeout() {
        // Passing null removes every pending callback on this handler, and a new handler is
        // created on each arm.
        noResponseHandler?.removeCallbacksAndMessages(null)
        noResponseHandler = null
    }

    /**
     * Publishes the switch to SMS, then cancels the server command; a successful cancel is what
     * triggers the SMS resend.
     */
    private val changeToSmsCommunicationTypeRunnable: () -> Unit = {
        clearChangeToSmsCommunicationTypeTimeout()

        commandStatus.postValue(CommandStatus.CHANGE_TO_SMS_COMMUNICATION_TYPE)

        cancelCommand()
    }

    private fun setChangeToSmsCommunicationTypeTimeout(milliseconds: Long) {
        clearChangeToSmsCommunicationTypeTimeout()

        changeToSmsCommunicationTypeHandler = Handler(Looper.getMainLooper())
        changeToSmsCommunicationTypeHandler?.postDelayed(changeToSmsCommunicationTypeRunnable, milliseconds)
    }

    private fun clearChangeToSmsCommunicationTypeTimeout() {
        changeToSmsCommunicationTypeHandler?.removeCallbacksAndMessages(null)
        changeToSmsCommunicationTypeHandler = null
    }

    private fun clearAllTimeouts() {
        clearNoResponseTimeout()
        clearChangeToSmsCommunicationTypeTimeout()
    }

    private fun setupByLocalSms() {
        if (commandRequest == null) {
            message.value = "Command is not initialized"
            commandStatus.value = CommandStatus.ERROR
            return
        }

        commandRequest!!.communicationType = CommandCommunicationType.Sms

        // The external id is required because it forms the SMS text and the tag, and smsObserver
        // also rejects replies without it.
        if (commandRequest!!.deviceId.isNullOrEmpty() || commandRequest!!.commandExternalId.isNullOrEmpty()) {
            commandStatus.value = CommandStatus.ERROR
            return
        }

        val device = DevicePresenter.getById(commandRequest!!.deviceId!!)
        if (device == null || device.simNumber.isNullOrEmpty()) {
            commandStatus.value = CommandStatus.ERROR
            return
        }

        // Short local numbers get a leading zero. For example, "12345" becomes "012345", while
        // numbers starting with "0", "+" or "98", or having at least 11 characters, are left as
        // they are. The rewrite is made in place on the device object.
        if (!device.simNumber.startsWith("0")
            && !device.simNumber.startsWith("+")
            && device.simNumber.length < 11
            && !device.simNumber.startsWith("98")
        )
            device.simNumber = "0" + device.simNumber

        // The request carries the SIM number, the external id prefixed with "*", and "cmd"
        // followed by the id.
        val response = SmsService.sendSms(
            SmsRequest(
                device.simNumber,
                "*" + commandRequest!!.commandExternalId!!,
                "cmd" + commandRequest!!.commandExternalId
            )
        )

        // The returned id is stored before the result is checked, so it is kept even when sending
        // fails.
        commandRequest!!.id = response.id

        if (!response.result) {
            commandStatus.value = CommandStatus.ERROR
            return
        }

        // Arms only the three-minute wait; no switch timer is set because SMS is already the
        // channel.
        setNoResponseTimeout()

        commandStatus.value = CommandStatus.WAIT_FOR_DELIVER_BY_SMS
    }

    private fun cancelCommand() {
        if (commandRequest == null)
            message.value = "Command is not initialized"

        commandRequest!!.communicationType = CommandCommunicationType.Sms

        // A null result means SERVER_NOT_RESPOND, and a successful cancel resends the command by
        // SMS. A result whose flag is false leaves the status unchanged.
        addDisposableItem(ServicesPorting.getInstance().cancelCommand(commandRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result == null)
                    commandStatus.value = CommandStatus.SERVER_NOT_RESPOND
                else if (result.result) {
                    // The internet wait is dropped before setupByLocalSms, which arms its own
                    // no-response timer.
                    clearNoResponseTimeout()

                    setupByLocalSms()
                }
            }) { commandStatus.value = CommandStatus.ERROR })
    }

    override fun onCleared() {
        super.onCleared()

        // Clears the commands held in the shared repository when this view model goes away.
        CommandRepository.clearCommands()

        clearAllTimeouts()

        SmsService.payload.removeObserver(smsPayloadObserver)
    }

    open fun sendRequest() {
        // Each send first drops any timers left from a previous attempt, so they cannot fire
        // against the new request.
        clearAllTimeouts()

        // With no connection, the internet is skipped and SMS is used only if enabled. With a
        // connection, only the internet path is tried here, and SMS follows later through the
        // switch timer.
        if (!NetworkChangeListener.isConnectedOrConnecting(SoldeTiaApplication.getInstance())) {
            if (communicationTypes.any { it === CommandCommunicationType.Sms }) {
                setupByLocalSms()
            } else {
                commandStatus.value = CommandStatus.ERROR
            }
        } else if (communicationTypes.any { it === CommandCommunicationType.Internet }) {
            setup()
        } else {
            commandStatus.value = CommandStatus.ERROR
        }
    }

    open fun sendRequestByMessage() {
        clearAllTimeouts()

        if (communicationTypes.any { it === CommandCommunicationType.Sms }) {
            setupByLocalSms()
        } else {
            commandStatus.value = CommandStatus.ERROR
        }
    }

    open fun sendRequestByInternet() {
        clearAllTimeouts()

        if (communicationTypes.any { it === CommandCommunicationType.Internet }) {
            setup()
        } else {
            commandStatus.value = CommandStatus.ERROR
        }
    }

    fun addCommunicationType(communicationType: CommandCommunicationType) {
        // Adding a type that is already enabled does nothing, so the list never holds duplicates.
        if (communicationTypes.none { it === communicationType })
            communicationTypes.add(communicationType)
    }
}

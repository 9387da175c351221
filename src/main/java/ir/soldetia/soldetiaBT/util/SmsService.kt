/*
 * Sends single-part SMS commands and pairs incoming replies with them. sendSms queues one
 * WaitingItem per expected reply step under a new request id. updateWaitingList runs for each
 * incoming message: it counts down the steps, keeps the SystemPrefs waiting flag and posts the
 * first matching reply to payload. Both paths share the list and counter held here.
 */
package ir.soldetia.soldetiaBT.util

import android.telephony.SmsManager

import androidx.lifecycle.MutableLiveData

import ir.soldetia.soldetiaBT.communication.model.antiTheft.AntiTheftCommandResponseSteps
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

import java.util.UUID

object SmsService {
    var payload = MutableLiveData<ReceivingSmsResult>()
    var waitingList: ArrayList<WaitingItem> = ArrayList()
    var commandResponseStepsCount: Int = 0

    fun sendSms(smsRequest: SmsRequest): SendingSmsResult {
        try {
            val smsManager: SmsManager = SmsManager.getDefault()
            val parts = smsManager.divideMessage(smsRequest.body)
            // A body that would need more than one SMS part is refused, not sent as multipart.
            if (parts.size > 1)
                return SendingSmsResult(null, false)
            else
                smsManager.sendTextMessage(smsRequest.recipient, null, smsRequest.body, null, null)
        } catch (e: Exception) {
            return SendingSmsResult(null, false)
        }

        var requestID: String? = null
        // Only requests with an answering pattern get an id and queued entries; all others return
        // a null id.
        if (!smsRequest.answeringPattern.isNullOrEmpty()) {
            requestID = UUID.randomUUID().toString()
            val steps = checkSteps(smsRequest.body)
            for (i in 1..steps) {
                waitingList.add(
                    WaitingItem(
                        requestID,
                        smsRequest.recipient,
                        smsRequest.answeringPattern
                    )
                )
            }
            commandResponseStepsCount = 0
        }

        return SendingSmsResult(requestID, true)
    }

    fun updateWaitingList(
        recipient: String,
        message: String
    ) {

        if (commandResponseStepsCount == 0) {
            stepCheck(message)
        }
        if (commandResponseStepsCount > 0) {
            commandResponseStepsCount--
            SystemPrefs.getInstance()
                .setIsWaitingForSms(commandResponseStepsCount != 0)
        } else {
            SystemPrefs.getInstance().setIsWaitingForSms(false)
        }

        if (waitingList.isEmpty())
            return

        // Each reply consumes one entry; a sender "+98912..." also matches a recipient stored as
        // "0912...".
        val item =
            waitingList.firstOrNull { (it.recipient == recipient) || (it.recipient == recipient.replace("+98", "0")) }

        if (item != null) {
            payload.postValue(ReceivingSmsResult(item.id, message))
            waitingList.remove(item)
        }
    }

    /**
     * This drops the first character, so "#AB" gives "AB"; a one-character body gives 1 step.
     */
    private fun checkSteps(body: String?): Int {
        val flag = body?.substring(1)
        return if (!flag.isNullOrEmpty())
            AntiTheftCommandResponseSteps().getStepsCount(flag)
        else
            1
    }

    private fun stepCheck(message: String?) {
        message?.let {
            // Command code: first field, key part, without its three-character prefix
            val pattern = it.split(",")[0].split("=")[0].drop(3)
            // For example, "ABCDEF=1,x" yields "DEF", and its step count becomes the number of
            // replies to await.
            commandResponseStepsCount = AntiTheftCommandResponseSteps().getStepsCount(pattern)

        } ?: run {
            commandResponseStepsCount = 1
        }
    }
}

/*
 * Loads the antitheft command list from the service into getPayload and answers lookups of command
 * names and ids against it. It also parses SMS replies, either checking a reply against the
 * command that was sent or building a VehicleStatus from its key/value fields. Every lookup reads
 * whatever list was last posted, so it returns empty or null until get has delivered a list. Both
 * parsers switch on EvaluateStrategy, whose only value is SMS.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.models.AntitheftResult
import ir.soldetia.soldetiaBT.communication.services.models.VehicleStatus
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

class AntitheftViewModel_old : BaseViewModel() {
    /**
     * Holds the last fetched command list. It is null before get completes and after any failed or
     * empty fetch, and every lookup below treats null as having no data.
     */
    val getPayload: MutableLiveData<List<AntitheftResult>> = MutableLiveData()

    fun getDefaultDeviceSerial(): String? {
        return SystemPrefs.getInstance().favoriteDevice?.serial
    }

    fun getCommandNames(): List<String> {
        // Returns an empty list when nothing is loaded. A loaded command with a null name throws
        // here instead of being skipped.
        return getPayload.value?.map { it.name!! } ?: return ArrayList()
    }

    fun getCommandNameByIndex(index: Int): String? {
        // An index outside the loaded list throws rather than returning null. Null comes only from
        // having no list or from a null name.
        return getPayload.value?.get(index)?.name
    }

    fun getCommandIdByIndex(index: Int): String? {
        return getPayload.value?.get(index)?.externalId
    }

    fun getCommandNameByCode(code: String): String? {
        // Matches on externalId, the same value getCommandIdByIndex returns, so ids taken from
        // there resolve back to names. The first match wins.
        return getPayload.value?.find { it.externalId == code }?.name
    }

    @Throws(AuthenticationRequiredException::class)
    fun get() {
        // The request runs on an IO thread and its result is handled on the main thread. The
        // disposable is tracked, so onCleared cancels a request that is still running.
        addDisposableItem(ServicesPorting.getInstance()
                .getAntitheftItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // getEntities yields null for a 403 status, after logging out, and for any
                    // unsuccessful result, so each of these posts null.
                    val getEntities = getEntities(it)
                    if (getEntities != null) {
                        getPayload.postValue(getEntities)
                    } else {
                        getPayload.postValue(null)
                    }
                }, {
                    // Errors are not passed to handleError, so nothing is posted to message and
                    // observers only see null.
                    getPayload.postValue(null)
                }))
    }

    fun evaluateResponse(command: String, response: String, strategy: EvaluateStrategy): EvaluateResponse {
        return when (strategy) {
            EvaluateStrategy.SMS -> {
                val fields = response.split(',')
                if (fields.isEmpty()) return EvaluateResponse.InvalidResponse

                val actions = fields.elementAt(0).split(*charArrayOf())
                // A reply needs at least two parts, and its first part needs four or more
                // characters so that the substring below keeps at least one character.
                if (actions.size < 2 || actions[0].length < 4) {
                    return EvaluateResponse.InvalidResponse
                } else {
                    // Drops the first three characters and compares the rest with the sent
                    // command, so a reply to a different command is invalid.
                    val receivedToken = actions[0].substring(3)
                    if (receivedToken != command)
                        return EvaluateResponse.InvalidResponse

                    val token = actions[1].toLowerCase()
                    return when {
                        token.startsWith("") -> EvaluateResponse.Success
                        else -> EvaluateResponse.Failure
                    }
                }
            }
        }
    }

    fun getCurrentStatusFor(response: String, strategy: EvaluateStrategy): VehicleStatus? {
        return when (strategy) {
            EvaluateStrategy.SMS -> {
                val states = response.split(',')
                if (states.isEmpty() || states.size < 2) return null
                val vehicleStatus = VehicleStatus()
                // Field 0 is skipped and at most fields 1 to 6 are read. With 10 fields, indices
                // 1..6 are used; with 3 fields, indices 1..2 are used.
                for (state in states.slice(1..minOf(6, states.size - 1)))
                    setStatus(vehicleStatus, state)
                vehicleStatus
            }
        }
    }

    /**
     * A pair must split into exactly two parts. The key is matched case-insensitively, and any
     * value other than "0" means on. Unknown keys and malformed pairs leave the status unchanged.
     */
    private fun setStatus(vehicleStatus: VehicleStatus?, value: String?) {
        if (vehicleStatus == null) return
        if (value.isNullOrEmpty()) return
        val state = value.split(*charArrayOf())
        if (state.size != 2) return
        when (state[0].toLowerCase()) {
            "lock" -> vehicleStatus.setLock(state[1] != "0")
            "door" -> vehicleStatus.setDoor(state[1] != "0")
            "led" -> vehicleStatus.setLed(state[1] != "0")
            "silent" -> vehicleStatus.setSilent(state[1] != "0")
            "cutoff" -> vehicleStatus.setCutOff(state[1] != "0")
            "alarm" -> vehicleStatus.setAlarm(state[1] != "0")
            "panic" -> vehicleStatus.setPanic(state[1] != "0")
            "shock" -> vehicleStatus.setShock(state[1] != "0")
            "ultra" -> vehicleStatus.setUltra(state[1] != "0")
        }
    }

    enum class EvaluateStrategy {
        SMS
    }

    enum class EvaluateResponse {
        Failure,
        Success,
        InvalidResponse
    }
}

/*
 * Keeps one shared SignalR hub connection, tracks whether it is up, and turns server messages into
 * LiveData values that screens can observe. startConnection stores the connection and calls start,
 * which posts true or false to status when the asynchronous start finishes; when the connection
 * closes it posts false and starts again. Each set-listener method registers a handler for one hub
 * method name, parses the JSON string payload with Gson and posts the model to the matching
 * LiveData, and its remove pair unregisters that name. Listener methods read
 * connectionMutableData.value, which postValue fills later on the main thread, so a listener set
 * right after startConnection can still see null and return false.
 */
package ir.soldetia.soldetiaBT.communication

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventSubscriptionResult
import ir.soldetia.soldetiaBT.communication.services.models.CarStatus
import ir.soldetia.soldetiaBT.communication.services.models.CommandSubscriptionResult
import ir.soldetia.soldetiaBT.communication.services.models.IssueCommandSubscriptionResult
import ir.soldetia.soldetiaBT.communication.services.models.LocationSubscriptionResult
import ir.soldetia.soldetiaBT.communication.services.models.ParameterSubscriptionResult
import ir.soldetia.soldetiaBT.communication.services.models.SensorSubscriptionResult

object SignalRService {
    /**
     * Holds the subscription from the latest start call; each start replaces it, so
     * disposeSubscription can only reach the most recent one.
     */
    var disposable : Disposable = CompositeDisposable()

    val alarmEvent = MutableLiveData<AlarmEventSubscriptionResult>()
    val vehicleStatus = MutableLiveData<CarStatus>()
    val parameter = MutableLiveData<ParameterSubscriptionResult>()
    val sensor = MutableLiveData<SensorSubscriptionResult>()
    val location = MutableLiveData<LocationSubscriptionResult>()
    val issueCommand = MutableLiveData<IssueCommandSubscriptionResult>()
    val command = MutableLiveData<CommandSubscriptionResult>()

    private val connectionMutableData = MutableLiveData<HubConnection?>()
    /**
     * Returns the mutable holder itself, so callers can both observe and post to it.
     */
    fun geConnection(): MutableLiveData<HubConnection?> = connectionMutableData

    val status = MutableLiveData<Boolean>()
    /**
     * Hub method name shared by the parameter listener pair and stop.
     */
    val PARAMETER = "getParameter"

    /**
     * A null connection returns without storing anything, and any exception thrown here is caught
     * and ignored.
     */
    fun startConnection(connection: HubConnection?) {
        try {
            if (connection == null)
                return
            // postValue lets this run off the main thread, but the stored value only appears once
            // the main thread handles the post.
            connectionMutableData.postValue(connection)
            start(connection)
            // Reconnect one second after the hub connection closes
            connection.onClosed {
                status.postValue(false)
                // The sleep blocks whichever thread runs the close callback for one second before
                // start is called again.
                Thread.sleep(1000)
                start(connection)
            }
        }
        catch (e:Exception){

        }
    }

    /**
     * Returns true once the handler is registered, and false when there is no connection or status
     * is explicitly false; a status never set, still null, passes, so a listener can register
     * before the first start finishes.
     */
    fun setAlarmEventListener():Boolean{
        return if (connectionMutableData.value != null && status.value != false){
            connectionMutableData.value?.on("getAlarmEvent", {

                val result = Gson().fromJson(it, AlarmEventSubscriptionResult::class.java)
                alarmEvent.postValue(result)

            }, String::class.java)
            true
        }else false

    }
    fun removeAlarmEventListener():Boolean{
        return if (connectionMutableData.value != null && status.value != false){
            connectionMutableData.value?.remove("getAlarmEvent")
            true
        }else false

    }

    fun setVehicleStatusListener():Boolean{
        return if (connectionMutableData.value != null && status.value != false){
            connectionMutableData.value?.on("getAntiTheftStatus", {

                // This local status shadows the object's status field inside the handler.
                val status = Gson().fromJson(it, CarStatus::class.java)
                vehicleStatus.postValue(status)
            }, String::class.java)
            true
        }else false

    }
    fun removeVehicleStatusListener():Boolean{
        return if (connectionMutableData.value != null && status.value != false){
            connectionMutableData.value?.remove("getAntiTheftStatus")
            true
        }else false
    }

    fun setIssueCommandListener():Boolean{
        // Unlike most listener guards, this one checks only the connection, so it returns true
        // even after status was set to false.
        return if (connectionMutableData.value != null){
            connectionMutableData.value?.on("getIssueCommand", {

                val result = Gson().fromJson(it, IssueCommandSubscriptionResult::class.java)
                issueCommand.postValue(result)
            }, String::class.java)
            true
        }else false
    }
    fun removeIssueCommandListener():Boolean{
        return if (connectionMutableData.value != null){
            connectionMutableData.value?.remove("getIssueCommand")
            true
        }else false
    }

    fun setCommandResultListener():Boolean{
        return if (connectionMutableData.value != null && status.value != false){
            connectionMutableData.value?.on("getCommandResult", {

                val result = Gson().fromJson(it, CommandSubscriptionResult::class.java)
                command.postValue(result)
            }, String::class.java)
            true
        }else false
    }
    fun removeCommandResultListener():Boolean{
        return if (connectionMutableData.value != null && status.value != false){
            connectionMutableData.value?.remove("getCommandResult")
            true
        }else false
    }

    fun setParameterListener():Boolean{
        return if (connectionMutableData.value != null && status.value != false){
            connectionMutableData.value?.on(PARAMETER, {

                val result = Gson().fromJson(it, ParameterSubscriptionResult::class.java)
                parameter.postValue(result)
            }, String::class.java)
            true
        }else false
    }
    fun removeParameterListener():Boolean{
        return if (connectionMutableData.value != null && status.value != false){
            connectionMutableData.value?.remove(PARAMETER)
            true
        }else false
    }

    fun setSensorListener():Boolean{
        return if (connectionMutableData.value != null && status.value != false){
            connectionMutableData.value?.on("getSensor", {

                val result = Gson().fromJson(it, SensorSubscriptionResult::class.java)
                sensor.postValue(result)
            }, String::class.java)
            true
        }else false
    }
    fun removeSensorListener():Boolean{
        return if (connectionMutableData.value != null && status.value != false){
            connectionMutableData.value?.remove("getSensor")
            true
        }else false
    }

    fun setLocationListener():Boolean{
        return if (connectionMutableData.value != null && status.value != false){
            connectionMutableData.value?.on("getLocation", {

                val result = Gson().fromJson(it, LocationSubscriptionResult::class.java)
                location.postValue(result)
            }, String::class.java)
            true
        }else false
    }
    fun removeLocationListener():Boolean{
        return if (connectionMutableData.value != null && status.value != false){
            connectionMutableData.value?.remove("getLocation")
            true
        }else false
    }

    /**
     * Returns at once when already connected; otherwise the start is run on the IO scheduler and
     * its result is handled on the main thread.
     */
    fun start(connection: HubConnection) {
        try {
            if (connection.connectionState == HubConnectionState.CONNECTED)
                return
            disposable = connection
                .start()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Completion means the hub is connected, so observers of status see true.
                        status.postValue(true)
                    },
                    {
                        val error = it.message
                        // A start error only reports false here; reconnecting is left to the close
                        // callback set in startConnection.
                        status.postValue(false)
                    }
                )
        }
        catch (e:Exception){
            // Exceptions thrown while building the start chain are reported the same way as an
            // asynchronous start error.
            status.postValue(false)
        }
    }
    /**
     * Same test as most listener guards: ready unless the connection is missing or status is
     * explicitly false, so a null status counts as ready.
     */
    fun isReady() = !(connectionMutableData.value == null || status.value == false)

    fun clearAlarm(){
        // Sets the value directly instead of posting it, so this must be called on the main
        // thread, as LiveData requires for setValue.
        alarmEvent.value = null
    }
    /**
     * Disposes the latest start subscription, removes the handlers for the six names listed, then
     * stops the connection.
     */
    private fun stop(connection: HubConnection) {
        disposeSubscription()
        connection.remove("getAlarmEvent")
        connection.remove("getIssueCommand")
        connection.remove("getCommandResult")
        connection.remove(PARAMETER)
        connection.remove("getSensor")
        connection.remove("getLocation")
        connection.stop()
    }
    private fun disposeSubscription(){
        // Disposes only when the subscription is still active.
        if (!disposable.isDisposed)
            disposable.dispose()
    }
}

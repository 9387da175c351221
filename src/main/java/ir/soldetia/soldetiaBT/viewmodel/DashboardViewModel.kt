/*
 * Holds the dashboard screen's state as LiveData and fills it from the remote service through
 * RxJava calls that run on the io scheduler and deliver on the Android main thread. Most fetches
 * and subscriptions resolve a device id first, either from the caller or from the serials kept in
 * selectedDevices, which the presenter maps to devices. Parameter, alarm and location reads are
 * checked against DeviceGuard read access before any request is sent, and a denied check or a
 * failure posts null. Pushed live updates are merged into the lists already held, so a first load
 * must populate them before updates take effect. Every subscription is handed to
 * addDisposableItem.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.dto.access.AccessTypeDto
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventResult
import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventSubscriptionResult
import ir.soldetia.soldetiaBT.communication.services.models.AnalyticDataResult
import ir.soldetia.soldetiaBT.communication.services.models.DashboardDataResult
import ir.soldetia.soldetiaBT.communication.services.models.DashboardStatusRequest
import ir.soldetia.soldetiaBT.communication.services.models.DashboardStatusType
import ir.soldetia.soldetiaBT.communication.services.models.DeviceStatusResult
import ir.soldetia.soldetiaBT.communication.services.models.GroupedParameterStatus
import ir.soldetia.soldetiaBT.communication.services.models.LiveSubscriptionRequest
import ir.soldetia.soldetiaBT.communication.services.models.LocationResult
import ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusRequest
import ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusResult
import ir.soldetia.soldetiaBT.communication.services.models.ParameterSubscriptionResult
import ir.soldetia.soldetiaBT.presenter.DevicePresenter
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.util.security.DashboardSubSatellites
import ir.soldetia.soldetiaBT.util.security.DeviceGuard
import ir.soldetia.soldetiaBT.util.security.Satellites

class DashboardViewModel : BaseViewModel() {

    //                        Rest API                  //
    //--------------------------------------------------//
    private var _dashboardDataPayload = MutableLiveData<DashboardDataResult>()
    /**
     * Exposes the backing MutableLiveData itself, so observers receive null after any request
     * error or empty result.
     */
    val dashboardDataPayload: MutableLiveData<DashboardDataResult> get() { return _dashboardDataPayload }
    /**
     * The setter is private, but the LiveData object is public and mutable;
     * resetDashboardCountAnalyticsPayload clears it.
     */
    var dashboardCountAnalyticsPayload = MutableLiveData<AnalyticDataResult>()
        private set

    //                    Dashboard API                 //
    //--------------------------------------------------//
    private val _subscribeDashboardPayload = MutableLiveData<Boolean>()
    /**
     * Receives true or false from subscribeDashboard: the server's result flag on success, and
     * false on a missing device id, an unknown device, a null response or an error.
     */
    val subscribeDashboardPayload: LiveData<Boolean> get() { return _subscribeDashboardPayload }

    private val _forgotDashboardPayload = MutableLiveData<Boolean>()
    /**
     * Mirrors subscribeDashboardPayload for unsubscribeDashboard, which sends the forget request.
     */
    val forgotDashboardPayload: LiveData<Boolean> get() { return _forgotDashboardPayload }

    private val _parametersStatus = MutableLiveData<List<ParameterStatusResult>>()
    /**
     * Null means not loaded, denied or failed. updateParameter casts the held value to ArrayList,
     * so any list posted here must be an ArrayList at runtime.
     */
    val parametersStatus: LiveData<List<ParameterStatusResult>> get() { return _parametersStatus }

    private val _alarmsStatus = MutableLiveData<List<AlarmEventResult>>()
    /**
     * Kept sorted newest first by getAlarmEvents and updateAlarms.
     */
    val alarmsStatus: LiveData<List<AlarmEventResult>> get() { return _alarmsStatus }

    private val _locations = MutableLiveData<List<LocationResult>>()
    val locations: LiveData<List<LocationResult>> get() { return _locations }

    //------------------------------------------------//
    val selectedDevices = MutableLiveData<ArrayList<String>>()

    init {
        // Starts as an empty list so addDeviceSerial, removeDeviceSerial and
        // getDefaultDeviceIdForRequest find a non-null value; getDefaultDeviceIdForRequest relies
        // on this through its non-null assertion.
        selectedDevices.value = ArrayList()
    }
    fun addDeviceSerial(serial : String) : Boolean
    {
        // The held list is changed in place and the same instance is posted again. Example: with
        // ["A"], adding "A" returns false and nothing is posted, while adding "B" returns true and
        // posts ["A","B"].
        val items = selectedDevices.value ?: return false
        if (items.none { it == serial }){
            items.add(serial)
            selectedDevices.postValue(items)
            return true
        }
        return false
    }
    fun removeDeviceSerial(serial : String) : Boolean
    {
        // Removes one occurrence of the serial from the shared list and posts it again; returns
        // false when the serial is absent or the list is null.
        val items = selectedDevices.value ?: return false
        if (items.any { it == serial }){
            items.remove(serial)
            selectedDevices.postValue(items)
            return true
        }
        return false
    }

    //------------------------------------------------//
    fun getStatusTypes() : List<String>{
        // Gives the enum constant names in declaration order, not display text.
        return  DashboardStatusType.values().map {
            it.name
        }
    }
    //------------------------------------------------//
    fun resetDashboardCountAnalyticsPayload() {
        // Uses setValue rather than postValue, so this and the other reset methods must be called
        // on the main thread.
        dashboardCountAnalyticsPayload.value = null
    }
    fun resetAlarmsStatus() {
        _alarmsStatus.value = null
    }
    fun resetParametersStatus() {
        _parametersStatus.value = null
    }
    fun resetLocationStatus() {
        _locations.value = null
    }

    //------------------------------------------------//
    @Throws(AuthenticationRequiredException::class)
    fun getDashboardData(dashboardStatusRequest: DashboardStatusRequest) {

        // When the request names no devices, the selected serials are mapped to device ids and
        // written back into the caller's request object. If there is no selection or the presenter
        // finds nothing, the method returns quietly and posts nothing.
        if(dashboardStatusRequest.deviceIds.isNullOrEmpty())
        {
            val tempSelectedDevices = selectedDevices.value ?: return
            val devices = DevicePresenter.getByCollectionSerial(tempSelectedDevices) ?: return
            dashboardStatusRequest.deviceIds = devices.map { it.id }
        }

        val disposable = ServicesPorting.getInstance().getDashboardData(dashboardStatusRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null entity and a failed call both post null, so observers cannot tell an
                // empty answer from an error.
                val result = getEntities(it)
                if (result != null)
                    _dashboardDataPayload.postValue(result)
                else
                    _dashboardDataPayload.postValue(null)
            }, {
                _dashboardDataPayload.postValue(null)
            })
        addDisposableItem(disposable)
    }
    @Throws(AuthenticationRequiredException::class)
    fun getDashboardCountAnalytics(dashboardStatusRequest: DashboardStatusRequest) {
        // Resolves device ids the same way as getDashboardData and also writes them back into the
        // request.
        if(dashboardStatusRequest.deviceIds.isNullOrEmpty())
        {
            val tempSelectedDevices = selectedDevices.value ?: return
            val devices = DevicePresenter.getByCollectionSerial(tempSelectedDevices) ?: return
            dashboardStatusRequest.deviceIds = devices.map { it.id }
        }
        val disposable = ServicesPorting.getInstance().getDashboardCountAnalytics(dashboardStatusRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val result = getEntities(it)
                if (result != null)
                    dashboardCountAnalyticsPayload.postValue(result)
                else
                    dashboardCountAnalyticsPayload.postValue(null)
            }, {
                // Unlike getParameters, errors here are not passed to handleError; they only clear
                // the payload.
                dashboardCountAnalyticsPayload.postValue(null)
            })
        addDisposableItem(disposable)
    }

    //------------------------------------------------//
    fun getParameters(parameterStatusRequest: ParameterStatusRequest) {

        // Falls back to the id of the first device matching the selected serials when the request
        // has no device id.
        val deviceId = if (parameterStatusRequest.deviceId.isNullOrEmpty())
            getDefaultDeviceIdForRequest() else parameterStatusRequest.deviceId

        if (deviceId.isNullOrEmpty())
            return

        // The resolved id is written back, so the request is sent with the default device and the
        // ecu filter below reads the same request.
        parameterStatusRequest.deviceId = deviceId

        // A read check on the live-parameter part of the dashboard; when it is denied, null is
        // posted and no call is made.
        if(!DeviceGuard.isAuthorizedByDeviceId(deviceId, Satellites.DASHBOARD.value, DashboardSubSatellites.LIVE_PARAMETER.value, AccessTypeDto.Read))
        {
            _parametersStatus.postValue(null)
            return
        }

        val disposable = ServicesPorting.getInstance().getParameterStatus(parameterStatusRequest.deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val result = getEntities(it)
                if (result != null) {
                    // With an ecuId, only entries whose ecuId equals it are kept. Example: ecuId
                    // "3" on entries with ecuIds "3", "5" and null keeps only the "3" entry.
                    val filteredByEcuParameters =
                        if (parameterStatusRequest.ecuId.isNullOrEmpty())
                            result
                        else
                            filterParametersStatusFor(parameterStatusRequest.ecuId, result)

                    _parametersStatus.postValue(filteredByEcuParameters)
                } else
                    _parametersStatus.postValue(null)
            }, {
                _parametersStatus.postValue(null)
                // The Throwable is cast to Exception before it goes to the shared error handler.
                handleError(it as Exception)
            })
        addDisposableItem(disposable)
    }

    fun getAlarmEvents(deviceId: String?) {
        // The parameter is shadowed by the resolved id, the given one or the default device, so
        // later lines use only the resolved value.
        val deviceId = if (deviceId.isNullOrEmpty())
            getDefaultDeviceIdForRequest() else deviceId

        if (deviceId.isNullOrEmpty())
            return

        // Needs read access to the live alarm-event part; denial posts null instead of an empty
        // list.
        if(!DeviceGuard.isAuthorizedByDeviceId(deviceId, Satellites.DASHBOARD.value, DashboardSubSatellites.LIVE_ALARM_EVENT.value, AccessTypeDto.Read))
        {
            _alarmsStatus.postValue(null)
            return
        }

        val disposable = ServicesPorting.getInstance().getAlarmEventStatus(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val result = getEntities(it)
                // A null or empty entity becomes an empty list, so success never posts null here.
                // Example: timestamps 10, 30 and 20 come out as 30, 20, 10.
                val sorted = sortAlarms(result)
                _alarmsStatus.postValue(sorted)
            }, {
                _alarmsStatus.postValue(null)
                handleError(it as Exception)
            })
        addDisposableItem(disposable)
    }

    fun getLastLocations(deviceId: String?) {
        val deviceId = if (deviceId.isNullOrEmpty())
            getDefaultDeviceIdForRequest() else deviceId

        if (deviceId.isNullOrEmpty())
            return

        // Needs read access to the live-location part; unlike the alarm path, a successful result
        // is posted unsorted and may be null.
        if(!DeviceGuard.isAuthorizedByDeviceId(deviceId, Satellites.DASHBOARD.value, DashboardSubSatellites.LIVE_LOCATION.value, AccessTypeDto.Read))
        {
            _locations.postValue(null)
            return
        }

        val disposable = ServicesPorting.getInstance().getLastLocations(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val result = getEntities(it)
                _locations.postValue(result)
            }, {
                _locations.postValue(null)
                handleError(it as Exception)
            })
        addDisposableItem(disposable)
    }

    private fun getDefaultDeviceIdForRequest() : String? {
        // Needs selectedDevices to hold a value and the presenter to return a non-empty list,
        // because first() throws when the list is empty. With serials ["S1","S2"] it returns the
        // id of the first device the presenter returns.
        val tempSelectedDevices = selectedDevices.value!!
        val devices = DevicePresenter.getByCollectionSerial(tempSelectedDevices) ?: return null
        return devices.first().id
    }

    private fun sortAlarms(result: DeviceStatusResult) {
        if (result.alarmStatus.isNullOrEmpty())
            return

        result.alarmStatus = result.alarmStatus!!.sortedByDescending { it.timestamp }
    }

    private fun sortAlarms(alarmEvents: List<AlarmEventResult>?) : List<AlarmEventResult> {
        if (alarmEvents.isNullOrEmpty())
            return emptyList()

        // Gives a new list sorted by timestamp, newest first; null or empty input gives an empty
        // list.
        return alarmEvents.sortedByDescending { it.timestamp }
    }

    private fun filterParametersFor(ecuId: String, parameterStatus: List<GroupedParameterStatus>?): List<ParameterStatusResult>? {

        if (parameterStatus.isNullOrEmpty())
            return ArrayList()

        return parameterStatus.firstOrNull {
            it.ecuId != null && it.ecuId == ecuId
        }?.parameters
    }

    private fun filterParametersStatusFor(ecuId: String?,
                                          parameterStatus: List<ParameterStatusResult>?)
            : List<ParameterStatusResult> {

        // Keeps only entries with a non-null ecuId that equals the given one, so a null ecuId
        // matches nothing. Null or empty input gives an empty list.
        return if (parameterStatus.isNullOrEmpty())
            ArrayList()
        else
            parameterStatus.filter {
                it.ecuId != null && it.ecuId == ecuId
            }
    }

    //------------------------------------------------//
    fun subscribeLiveLocations(deviceId: String?) {
        // Each public subscribe and unsubscribe wrapper swallows AuthenticationRequiredException,
        // so the caller gets no signal of it beyond the payload LiveData.
        try {
            subscribeDashboard(deviceId, listOf(DashboardSubSatellites.LIVE_LOCATION.value))
        } catch (e: AuthenticationRequiredException) {

        }
    }

    fun unsubscribeLiveLocations(deviceId: String?) {
        try {
            unsubscribeDashboard(deviceId, listOf(DashboardSubSatellites.LIVE_LOCATION.value))
        } catch (e: AuthenticationRequiredException) {

        }
    }

    fun subscribeLiveParameters(deviceId: String?) {
        try {
            // Live parameters and live alarm events both include the parameter-alarm part, so
            // unsubscribing either one also sends that shared part in its forget request.
            subscribeDashboard(deviceId, listOf(DashboardSubSatellites.LIVE_PARAMETER.value,
                                                DashboardSubSatellites.LIVE_PARAMETER_ALARM.value))
        } catch (e: AuthenticationRequiredException) {

        }
    }

    fun unsubscribeLiveParameters(deviceId: String?) {
        try {
            unsubscribeDashboard(deviceId, listOf(DashboardSubSatellites.LIVE_PARAMETER.value,
                                                  DashboardSubSatellites.LIVE_PARAMETER_ALARM.value))
        } catch (e: AuthenticationRequiredException) {

        }
    }

    fun subscribeLiveAlarmEvents(deviceId: String?) {
        try {
            subscribeDashboard(deviceId, listOf(DashboardSubSatellites.LIVE_ALARM_EVENT.value,
                                                DashboardSubSatellites.LIVE_PARAMETER_ALARM.value))
        } catch (e: AuthenticationRequiredException) {

        }
    }

    fun unsubscribeLiveAlarms(deviceId: String?) {
        try {
            unsubscribeDashboard(deviceId, listOf(DashboardSubSatellites.LIVE_ALARM_EVENT.value,
                                                  DashboardSubSatellites.LIVE_PARAMETER_ALARM.value))
        } catch (e: AuthenticationRequiredException) {

        }
    }

    fun subscribeLiveAntitheftStatus(deviceId: String?) {
        try {
            subscribeDashboard(deviceId, listOf(DashboardSubSatellites.LIVE_ANTI_THEFT.value))
        } catch (e: AuthenticationRequiredException) {

        }
    }

    fun unsubscribeLiveAntitheftStatus(deviceId: String?) {
        try {
            unsubscribeDashboard(deviceId, listOf(DashboardSubSatellites.LIVE_ANTI_THEFT.value))
        } catch (e: AuthenticationRequiredException) {

        }
    }

    @Throws(AuthenticationRequiredException::class)
    private fun subscribeDashboard(deviceId: String?, subSatellites: List<String>) {

        // An empty id posts false, letting observers see the attempt fail instead of waiting.
        if (deviceId.isNullOrEmpty()) {
            _subscribeDashboardPayload.postValue(false)
            return
        }

        // Gives null when the device is unknown to the presenter or the list is empty; otherwise
        // it gives back the requested list.
        val permittedSubSatellites = getPermittedSubSatellites(deviceId, subSatellites)

        if (permittedSubSatellites.isNullOrEmpty()) {
            _subscribeDashboardPayload.postValue(false)
            return
        }

        // The request carries the subSatellites argument as given.
        val request = LiveSubscriptionRequest(deviceId, subSatellites)

        val disposable = ServicesPorting.getInstance()
            .subscribeDashboard(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null)
                    _subscribeDashboardPayload.postValue(it.result)
                else
                    _subscribeDashboardPayload.postValue(false)
            }, {
                _subscribeDashboardPayload.postValue(false)
            })
        addDisposableItem(disposable)
    }

    private fun getPermittedSubSatellites(deviceId: String,
                                          subSatellites: List<String>
    ): List<String>? {

        // The list is only returned when the presenter can find the device by id.
        val device = DevicePresenter.getById(deviceId)

        if (device == null || subSatellites.isNullOrEmpty())
            return null

        return subSatellites
    }

    @Throws(AuthenticationRequiredException::class)
    private fun unsubscribeDashboard(deviceId: String?, subSatellites: List<String>) {

        // There is no device lookup here, so forget requests are sent for any non-empty id.
        if (deviceId.isNullOrEmpty()) {
            _forgotDashboardPayload.postValue(false)
            return
        }

        val requests = LiveSubscriptionRequest(deviceId, subSatellites)

        val disposable = ServicesPorting.getInstance()
            .forgetDashboard(requests)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null)
                    _forgotDashboardPayload.postValue(it.result)
                else
                    _forgotDashboardPayload.postValue(false)
            }, {
                _forgotDashboardPayload.postValue(false)
            })
        addDisposableItem(disposable)
    }

    //------------------------------------------------//
    fun updateParameter(parameter: ParameterSubscriptionResult) {
        // Updates only apply after a first load has posted a non-empty ArrayList. The matching
        // entry is removed and a new one is appended at the end of the same list instance, which
        // is then posted again. Example: with ids [1,2,3], an update for 2 gives [1,3,2].
        val currentParameters = (_parametersStatus.value ?: return) as ArrayList<ParameterStatusResult>
        if (currentParameters.isEmpty())
            return
        // The ids are compared as strings, because the pushed parameter id is converted with
        // toString().
        val current = currentParameters.firstOrNull { it.paramNameId ==  parameter.paramNameId?.toString()}

        if (current != null)
            currentParameters.remove(current)

        val newParameter = ParameterStatusResult().apply {
            this.ecuId = parameter.ecuId
            this.insertTime = parameter.insertTime
            this.paramNameId = parameter.paramNameId?.toString()
            this.paramValue = parameter.paramValue
            this.timestamp = parameter.timestamp
            this.serial = parameter.serial
            // Marks the entry so the UI can tell a pushed value from a loaded one.
            this.isNew = true
        }

        currentParameters.add(newParameter)

        _parametersStatus.postValue(currentParameters)
    }

    fun toParameter(parameter: ParameterSubscriptionResult) : ParameterStatusResult?
    {
        // Builds the same entry as updateParameter and takes the matching entry out of the held
        // list, but posts nothing; the caller gets the new entry back.
        val currentParameters = (_parametersStatus.value ?: return null) as ArrayList<ParameterStatusResult>
        if (currentParameters.isEmpty())
            return null
        val current = currentParameters.firstOrNull { it.paramNameId ==  parameter.paramNameId?.toString()}

        if (current != null)
            currentParameters.remove(current)

        val newParameter = ParameterStatusResult().apply {
            this.ecuId = parameter.ecuId
            this.insertTime = parameter.insertTime
            this.paramNameId = parameter.paramNameId?.toString()
            this.paramValue = parameter.paramValue
            this.timestamp = parameter.timestamp
            this.serial = parameter.serial
            this.isNew = true
        }
        return newParameter
    }

    fun updateAlarms(alarmStatus: AlarmEventSubscriptionResult) {
        // Works on a copy, so the held list only changes when it is posted below. With no loaded
        // alarms the push is dropped.
        val currentAlarms = _alarmsStatus.value?.toMutableList() ?: return
        if (currentAlarms.isEmpty())
            return
        // An existing alarm with the same alarmId is replaced rather than duplicated.
        val current = currentAlarms.firstOrNull { it.alarmId == alarmStatus.alarmId }

        if (current != null)
            currentAlarms.remove(current)

        val newAlarm = AlarmEventResult().apply {
            this.alarmId = alarmStatus.alarmId
            this.latitude = alarmStatus.latitude
            this.longitude = alarmStatus.longitude
            this.maxValue = alarmStatus.maxValue
            this.setClear = alarmStatus.setClear
            this.threshold = alarmStatus.threshold
            this.insertTime = alarmStatus.insertTime
            this.timestamp = alarmStatus.timestamp
            this.serial = alarmStatus.serial
            this.isNew = true
        }

        currentAlarms.add(newAlarm)

        if (currentAlarms.size > 1)
            // Keeps newest first. Example: timestamps 30, 20 and 10, with the alarm at 20 replaced
            // by one at 40, become 40, 30, 10.
            currentAlarms.sortByDescending { it.timestamp }

        _alarmsStatus.postValue(currentAlarms)
    }

    fun getLastUpdatedParameterDateTime(parameters: List<ParameterStatusResult>?): String? {

        if (parameters.isNullOrEmpty())
            return null

        // Chooses the largest timestamp and formats it for display; null or empty input gives
        // null.
        return StringExtension.toDisplayDate(parameters
            .sortedByDescending {
                it.timestamp
            }
            .first()
            .timestamp)
    }

    //------------------------------------------------//
    fun clearData() {
        // Clears the three live lists on the calling thread, so it must run on the main thread;
        // dashboard payloads and the selection are not touched.
        _parametersStatus.value = null
        _alarmsStatus.value = null
        _locations.value = null
    }

    //------------------------------------------------//
    override fun onCleared() {
        // Only calls the base class; this class adds no teardown of its own.
        super.onCleared()
    }
}

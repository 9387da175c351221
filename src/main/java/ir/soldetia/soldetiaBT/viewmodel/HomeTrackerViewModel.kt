/*
 * Backs the tracker home screen by turning device parameters, locations, alarms and trip history
 * into one HomeTrackerViewData LiveData, plus direct calls on IHomeTrackerFragment for the map,
 * the graph and the last-update text. Both bulk lists and single subscription pushes come in. A
 * push is dropped unless its serial matches the selected device; otherwise it is translated into
 * the list result type and sent through the same list handler. Each setter reads the current view
 * data object, changes some fields and sets it back, so changes build up on one shared object
 * until clearViewData empties it. setGraphDataList only fills day slots that fillWeekForGraph has
 * already built, and homeTrackerInterface must be assigned before any map, graph or update-time
 * path runs.
 */
package ir.soldetia.soldetiaBT.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.communication.dto.TripParameter
import ir.soldetia.soldetiaBT.communication.model.viewData.home.tracker.HomeTrackerViewData
import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventResult
import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventSubscriptionResult
import ir.soldetia.soldetiaBT.communication.services.models.BaseDashboardResult
import ir.soldetia.soldetiaBT.communication.services.models.BaseTripReportFilter
import ir.soldetia.soldetiaBT.communication.services.models.LocationResult
import ir.soldetia.soldetiaBT.communication.services.models.LocationSubscriptionResult
import ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusResult
import ir.soldetia.soldetiaBT.communication.services.models.ParameterSubscriptionResult
import ir.soldetia.soldetiaBT.communication.services.models.TripHistoryResult
import ir.soldetia.soldetiaBT.communication.services.models.VehicleConfigResult
import ir.soldetia.soldetiaBT.communication.services.models.VehicleRequest
import ir.soldetia.soldetiaBT.fragment.home.tracker.IHomeTrackerFragment
import ir.soldetia.soldetiaBT.presenter.DeviceSettingPresenter
import ir.soldetia.soldetiaBT.translator.AlarmEventTranslator
import ir.soldetia.soldetiaBT.translator.LocationTranslator
import ir.soldetia.soldetiaBT.translator.ParameterTranslator
import ir.soldetia.soldetiaBT.util.factory.time.SoldeTiaDateManager
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import kotlin.math.roundToInt

/**
 * The setters below use LiveData setValue, so they must be called on the main thread.
 * setVehicleImageData uses postValue and so can be called from any thread.
 */
class HomeTrackerViewModel : BaseViewModel() {
    private val _viewData: MutableLiveData<HomeTrackerViewData> = MutableLiveData()
    val viewData: LiveData<HomeTrackerViewData> = _viewData
    /**
     * A single mutable instance of request flags. This class creates it but never reads or writes
     * its fields.
     */
    val apiRequestStatus = ApiRequestStatus()

    private val _vehicleImageData: MutableLiveData<ByteArray> = MutableLiveData()
    val vehicleImageData: LiveData<ByteArray> = _vehicleImageData

    /**
     * The currently selected device. It is set only by selectDeviceInSpinner. Every serial check,
     * the trip filter and the engine-check parsing depend on it being non-null.
     */
    var device: DeviceDto? = null
    var devices: List<DeviceDto>? = null
    var selectedDeviceIndex: Int = DEFAULT_SPINNER_SELECTION_POSITION
    var vehicleId: String? = null
    var vehicle: VehicleRequest? = null
    /**
     * The newest timestamp string seen so far from any source. It drives the "ago" text and its
     * once-a-minute refresh.
     */
    private var updateDate: String? = null

    /**
     * Must be assigned before updateLastUpdateTime, setMarker or setGraphData runs; otherwise the
     * lateinit access throws.
     */
    lateinit var homeTrackerInterface: IHomeTrackerFragment

    /**
     * Bound to the main looper, so updateTimeRunnable always runs on the UI thread.
     */
    private var updateDateHandler = Handler(Looper.getMainLooper())

    /**
     * Remembered so setGraphDataList can redraw whichever tab is currently shown.
     */
    private var currentGraphTab = GraphTab.AVERAGE_FUEL_CONSUMPTION
    /**
     * These three lists hold the same seven day slots, oldest first, each list with its own
     * GraphData copies. They are empty until fillWeekForGraph runs.
     */
    private var graphDataListForAverageFuelConsumption: MutableList<GraphData> = mutableListOf()
    private var graphDataListForTotalDistance: MutableList<GraphData> = mutableListOf()
    private var graphDataListForAverageVehicleSpeed: MutableList<GraphData> = mutableListOf()

    data class ApiRequestStatus(
        var vehicleConfig: Boolean = false,
        var locations: Boolean = false,
        var alarms: Boolean = false,
        var parameters: Boolean = false,
        var tripHistory: Boolean = false,
        var carProfilePhoto: Boolean = false
    )

    /**
     * date is the key that trip timestamps are matched against after SoldeTiaDateManager strips
     * the time. value stays 0 for days that have no trips.
     */
    data class GraphData(
        var dayOfWeek: String? = null,
        var date: String?,
        var value: Float = 0f
    )

    enum class NetworkSignalStatus {
        FULL, GOOD, LOW, OFF
    }

    enum class LocationStatus {
        FIX_3D, FIX_2D, OFF
    }

    enum class EngineErrorStatus {
        NEW, OFF
    }

    enum class BatteryVoltageStatus {
        DANGEROUS, OFF
    }

    enum class VehicleSpeedStatus {
        DANGEROUS, NORMAL, OFF
    }

    enum class WaterTemperatureStatus {
        WARM, COOL, OFF
    }

    enum class TrackerMarkerStatus {
        ON, WAITING, OFF
    }

    enum class GraphTab {
        AVERAGE_FUEL_CONSUMPTION, TOTAL_DISTANCE, AVERAGE_DRIVING_SPEED
    }

    /**
     * Posts only when the bytes differ from the current image, so observers are not notified again
     * for identical content. A null argument is ignored.
     */
    fun setVehicleImageData(data: ByteArray?) {
        if (data != null) {
            if (vehicleImageData.value != null) {
                val areArraysEqual = vehicleImageData.value!!.contentEquals(data)
                if (!areArraysEqual) {
                    _vehicleImageData.postValue(data)
                }
            } else {
                _vehicleImageData.postValue(data)
            }
        }
    }

    /**
     * The subscription timestamp updates the last-update time here, and the translated result
     * updates it again inside setParameterValues. This is harmless, because updateLastUpdateTime
     * keeps only the newest value.
     */
    fun setParameterValue(parameterSubscription: ParameterSubscriptionResult?) {
        if (device != null && parameterSubscription != null) {
            val serial = parameterSubscription.serial
            if (serial != device?.serial) {
                return
            }

            setLastUpdateTime(parameterSubscription)

            val parameter = ParameterTranslator.toParameterStatusResult(parameterSubscription)
            setLastUpdateTime(listOf(parameter))
            setParameterValues(listOf(parameter))
        }
    }

    /**
     * Mutates the given items: entries with a null paramNameId get "-1". Only the first entry
     * matching each of the three tracked ids is shown.
     */
    fun setParameterValues(parameterValues: List<ParameterStatusResult>?) {
        if (parameterValues != null) {
            setLastUpdateTime(parameterValues)

            parameterValues.filter { it.paramNameId == null }.forEach { it.paramNameId = DEFAULT_PARAMETER_NAME_ID }

            setParameterValueById(parameterValues, TripParameter.VehicleSpeed.id)
            setParameterValueById(parameterValues, TripParameter.BatteryVoltage.id)
            setParameterValueById(parameterValues, TripParameter.WaterTemperature.id)
        }
    }

    /**
     * Only the newest location by timestamp is used. Nothing changes when the list is empty or no
     * device is selected, because getLatestLocationResult returns null in both cases.
     */
    fun setNetworkAndGpsStatus(locations: List<LocationResult>?) {
        if (locations != null) {
            val satelliteGpsStatus: Short?
            val gsmSterngth: Short?

            val mostRecentResult = getLatestLocationResult(locations)
            if (mostRecentResult != null) {
                gsmSterngth = mostRecentResult.gsmSterngth
                satelliteGpsStatus = mostRecentResult.satelliteGpsStatus

                setNetworkSignalStatus(gsmSterngth)
                setGpsStatus(satelliteGpsStatus)
            }
        }
    }

    /**
     * With no favorite device stored, the method returns before storing the list, so the earlier
     * devices value stays. Diag devices are removed and the rest are ordered by serial, which
     * fixes the spinner order.
     */
    fun setDevicesSpinnerList(devices: List<DeviceDto>?) {
        if (devices != null) {
            val favoriteDevice = SystemPrefs.getInstance().getFavoriteDevice() ?: return

            val filteredDevices = devices.filter { it.deviceTypeId != DeviceType.Diag.id }
            this.devices = filteredDevices.sortedBy { it.serial }.toMutableList()
            selectDeviceInSpinner(favoriteDevice)
        }
    }

    /**
     * Returns null when no device is selected yet and false when no favorite is stored. It returns
     * true only after reselecting the favorite whose serial differs from the current device.
     */
    fun hasDefaultDeviceChanged(): Boolean? {
        if (device != null) {
            val favoriteDevice = SystemPrefs.getInstance().getFavoriteDevice() ?: return false

            val hasDefaultDeviceChanged: Boolean
            if (device?.serial != favoriteDevice.serial) {
                selectDeviceInSpinner(favoriteDevice)
                hasDefaultDeviceChanged = true
            } else {
                hasDefaultDeviceChanged = false
            }

            return hasDefaultDeviceChanged
        }

        return null
    }

    /**
     * The vehicle is found through the car that DeviceSettingPresenter links to the device id. If
     * no car or vehicle list exists, the previous vehicle is kept. If no vehicle id matches,
     * vehicle becomes null, which makes getTripReportFilter return null.
     */
    fun setVehicle(vehicleConfig: VehicleConfigResult?) {
        if (device != null && vehicleConfig != null) {
            val car = DeviceSettingPresenter.getCarByDeviceId(device!!.id) ?: return
            val vehicles = vehicleConfig.vehicles ?: return
            vehicle = vehicles.firstOrNull { it.id == car.id }
        }
    }

    /**
     * The last-update time is refreshed even when no device is selected. The marker needs a
     * device, because getLatestLocationResult checks for one.
     */
    fun updateMap(locations: List<LocationResult>?) {
        if (locations != null) {
            setLastUpdateTime(locations)
            val mostRecentResult = getLatestLocationResult(locations)
            if (mostRecentResult != null) {
                setMarker(mostRecentResult)
            }
        }
    }

    /**
     * A GPS speed in the push also updates the speed tile, so the tile can change between
     * parameter updates.
     */
    fun updateMap(locationSubscription: LocationSubscriptionResult?) {
        if (device != null && locationSubscription != null) {
            val serial = locationSubscription.serial
            if (serial != device?.serial) {
                return
            }

            setLastUpdateTime(locationSubscription)

            val location = LocationTranslator.getLocationResultFrom(locationSubscription)
            if (location.gpsSpeed != null) {
                val speed = location.gpsSpeed
                setVehicleSpeed(speed?.toFloat())
            }
            setMarker(location)
        }
    }

    /**
     * A null temperature leaves the current weather text unchanged.
     */
    fun setWeather(temperature: String?) {
        if (temperature != null) {
            val homeTrackerViewData: HomeTrackerViewData = _viewData.value ?: HomeTrackerViewData()
            homeTrackerViewData.weatherTemperature = temperature
            _viewData.value = homeTrackerViewData
        }
    }

    /**
     * Sets the lastUpdateTime field of the view data. The private overloads below instead send
     * "ago" text through homeTrackerInterface.
     */
    fun setLastUpdateTime(lastUpdateTime: String?) {
        if (lastUpdateTime != null) {
            val homeTrackerViewData: HomeTrackerViewData = _viewData.value ?: HomeTrackerViewData()
            homeTrackerViewData.lastUpdateTime = lastUpdateTime
            _viewData.value = homeTrackerViewData
        }
    }

    fun setEngineCheckStatus(dtc: AlarmEventSubscriptionResult?) {
        if (device != null && dtc != null) {
            val serial = dtc.serial
            if (serial != device?.serial) {
                return
            }

            setLastUpdateTime(dtc)

            val alarmEvent = AlarmEventTranslator.toAlarmEventResult(dtc)
            setEngineCheckStatus(listOf(alarmEvent))
        }
    }

    /**
     * Alarm 26 drives the error counter and status; alarm 32 is only used for the danger flag.
     * device.serial is checked non-null here, so the !! uses below cannot throw.
     */
    fun setEngineCheckStatus(dtcs: List<AlarmEventResult>?) {
        if (dtcs != null && device?.serial != null) {
            setLastUpdateTime(dtcs)

            val homeTrackerViewData: HomeTrackerViewData = _viewData.value ?: HomeTrackerViewData()

            val checkEngineAlarm = dtcs.firstOrNull { it.alarmId == ENGINE_CHECK_STATUS_ALARM_ID }
            val checkEngineDangerAlarm = dtcs.firstOrNull { it.alarmId == ENGINE_CHECK_DANGER_ALARM_ID }

            // tripId has the device serial removed so that only the remaining text is compared.
            // For example, with serial "AB", the tripId "AB105" becomes "105".
            var checkEngineErrorCount = checkEngineAlarm?.tripId
            if (checkEngineErrorCount?.isNotEmpty() == true) {
                checkEngineErrorCount = checkEngineErrorCount.replace(device?.serial!!, "")
            }

            var checkEngineDangerCount = checkEngineDangerAlarm?.tripId
            if (checkEngineDangerCount?.isNotEmpty() == true) {
                checkEngineDangerCount = checkEngineDangerCount.replace(device?.serial!!, "")
            }

            val engineErrorStatus: EngineErrorStatus
            if (checkEngineAlarm == null) {
                homeTrackerViewData.engineCheckErrorsVisibility = false
                engineErrorStatus = EngineErrorStatus.OFF
            } else {
                // maxValue is used as the error count. A value of 3 shows counter "3" with status
                // NEW. A null or 0 value hides the counter and sets OFF.
                if (checkEngineAlarm.maxValue != null && checkEngineAlarm.maxValue!!.toInt() != 0) {
                    homeTrackerViewData.engineCheckErrorsVisibility = true
                    homeTrackerViewData.engineCheckErrorCounter = checkEngineAlarm.maxValue?.toInt().toString()

                    engineErrorStatus = EngineErrorStatus.NEW
                } else {
                    homeTrackerViewData.engineCheckErrorsVisibility = false
                    engineErrorStatus = EngineErrorStatus.OFF
                }
            }

            // The remaining tripId texts are compared as Strings, which means lexicographic order,
            // not numeric order.
            homeTrackerViewData.engineCheckStatus = engineErrorStatus
            // The danger alarm is shown when it is at least as recent as the check engine alarm
            homeTrackerViewData.engineCheckDangerVisibility =
                checkEngineErrorCount != null &&
                        checkEngineDangerCount != null &&
                        checkEngineDangerCount >= checkEngineErrorCount
            _viewData.value = homeTrackerViewData
        }
    }

    /**
     * Each trip's timestamp is overwritten in place with its date only, so trips are grouped per
     * day. A day is skipped unless all three lists have a slot for it, and only days from the last
     * fillWeekForGraph week can match.
     */
    fun setGraphDataList(tripHistoryList: List<TripHistoryResult>?) {
        if (device != null && tripHistoryList != null) {
            val currentSelectedDeviceTripHistoryList = tripHistoryList.firstOrNull { it.serial == device?.serial }
                ?: return

            val tripReportList = currentSelectedDeviceTripHistoryList.trips ?: return

            tripReportList.forEach {
                val serverTimeStamp = it.timestamp
                if (!serverTimeStamp.isNullOrEmpty()) {
                    val clientTimeStamp = SoldeTiaDateManager().separateDateFromTime(serverTimeStamp)
                    it.timestamp = clientTimeStamp
                }
            }

            val stringTripHistoryListMap = tripReportList.groupBy { it.timestamp }

            for ((key, values) in stringTripHistoryListMap) {
                val graphDataFuelConsumption = graphDataListForAverageFuelConsumption.firstOrNull { it.date.equals(key) } ?: continue
                val graphDataFuelConsumptionIndex = graphDataListForAverageFuelConsumption.indexOf(graphDataFuelConsumption)

                val graphTotalDistance = graphDataListForTotalDistance.firstOrNull { it.date.equals(key) } ?: continue
                val graphTotalDistanceIndex = graphDataListForTotalDistance.indexOf(graphTotalDistance)

                val graphDataAverageVehicleSpeed = graphDataListForAverageVehicleSpeed.firstOrNull { it.date.equals(key) } ?: continue
                val graphDataAverageVehicleSpeedIndex = graphDataListForAverageVehicleSpeed.indexOf(graphDataAverageVehicleSpeed)

                // These totals are reset for each day, so each slot reflects only that day's
                // trips.
                var totalDailyECUDistance = 0f
                var totalDailyFuelConsumption = 0f
                var totalDailyGPSDistance = 0f

                var totalDailyGPSAverageVehicleSpeed = 0

                values.forEach {
                    // Fuel and ECU distance are summed only in pairs, so a trip with one invalid
                    // value adds to neither total and the fuel ratio stays consistent.
                    if (isParameterValueValid(it.totalFuelConsumption) && isParameterValueValid(it.totalDistanceECU)) {
                        totalDailyFuelConsumption += it.totalFuelConsumption ?: 0f
                        totalDailyECUDistance += it.totalDistanceECU ?: 0f
                    }

                    if (isParameterValueValid(it.totalDistanceGPS)) {
                        totalDailyGPSDistance += it.totalDistanceGPS ?: 0f
                    }

                    if (isParameterValueValid(it.averageSpeedGPS)) {
                        totalDailyGPSAverageVehicleSpeed += it.averageSpeedGPS!!.toInt()
                    }
                }

                // Gives fuel per 100 distance units. For example, 6 fuel over 120 ECU distance
                // gives 6 * 100 / 120 = 5. A day with no valid ECU distance shows 0, which avoids
                // dividing by zero.
                val averageFuelConsumption = if (totalDailyECUDistance != 0f) {
                    (totalDailyFuelConsumption * 100) / totalDailyECUDistance
                } else 0f

                graphDataFuelConsumption.value = averageFuelConsumption

                graphDataListForAverageFuelConsumption[graphDataFuelConsumptionIndex] = graphDataFuelConsumption

                graphTotalDistance.value = totalDailyGPSDistance
                graphDataListForTotalDistance[graphTotalDistanceIndex] = graphTotalDistance

                // Integer division over every trip of the day, including trips whose speed was
                // skipped. For example, speeds 50 and 61 over 2 trips give 111 / 2 = 55, then 55f.
                graphDataAverageVehicleSpeed.value = (totalDailyGPSAverageVehicleSpeed / values.size).toFloat()
                graphDataListForAverageVehicleSpeed[graphDataAverageVehicleSpeedIndex] = graphDataAverageVehicleSpeed
            }

            // Redraws the selected tab with the new values and reapplies the tab underline flags.
            onGraphTabClicked(currentGraphTab)
        }
    }

    /**
     * Needs both a device and a matched vehicle. As a side effect it resets the seven graph slots,
     * so any graph values already filled are cleared before new trip history arrives.
     */
    fun getTripReportFilter(): BaseTripReportFilter? {
        if (device != null && vehicle != null) {
            fillWeekForGraph()

            // Six days back through today gives the same seven days that fillWeekForGraph builds
            // with 6 downTo 0.
            val startDate = SoldeTiaDateManager().getPreviousDateAt(6) ?: return null
            val endDate = SoldeTiaDateManager().currentDate

            val filter = BaseTripReportFilter()
            filter.dateFrom = startDate
            filter.dateTo = endDate
            filter.organizationId = device?.organizationId
            filter.selectedDeviceIds = mutableListOf(device!!.id)

            return filter
        } else {
            return null
        }
    }

    /**
     * After this, the next setter starts from a fresh HomeTrackerViewData, because every setter
     * falls back to a new instance when the value is null.
     */
    fun clearViewData() {
        _viewData.value = null
        fillWeekForGraph()
    }

    private fun selectDeviceInSpinner(favoriteDevice: DeviceDto?) {
        if (favoriteDevice != null) {
            if (devices.isNullOrEmpty()) {
                return
            }

            // The list is index-aligned with devices, so spinner position i names devices[i]. A
            // device with no name is shown by its serial.
            val deviceNameList: MutableList<String> = devices!!.map {
                if (it.name.isNullOrEmpty()) {
                    it.serial
                } else {
                    it.name
                }
            }.toMutableList()

            // If the favorite serial is not in the list, device and the view data are left as they
            // were.
            val selectedDevice = devices!!.firstOrNull { it.serial == favoriteDevice.serial }
            if (selectedDevice != null) {
                device = selectedDevice

                val homeTrackerViewData: HomeTrackerViewData = _viewData.value ?: HomeTrackerViewData()
                homeTrackerViewData.deviceSpinnerData = Pair(deviceNameList, devices!!)
                homeTrackerViewData.selectedDevice = device
                homeTrackerViewData.deviceSpinnerItemLayout = SPINNER_ITEM_LAYOUT_ID
                _viewData.value = homeTrackerViewData
            }
        }
    }

    /**
     * Picks the largest timestamp by String order. An empty or null list does nothing.
     */
    private fun setLastUpdateTime(items: List<BaseDashboardResult>?) {
        if (items.isNullOrEmpty()) {
            return
        }
        val mostRecentTimestamp = items.sortedByDescending { it.timestamp }[0].timestamp
        if (mostRecentTimestamp != null) {
            updateLastUpdateTime(mostRecentTimestamp)
        }
    }

    private fun setLastUpdateTime(parameter: ParameterSubscriptionResult?) {
        if (parameter != null) {
            val timestamp = parameter.timestamp
            if (timestamp != null) {
                updateLastUpdateTime(timestamp)
            }
        }
    }

    private fun setLastUpdateTime(location: LocationSubscriptionResult?) {
        if (location != null) {
            val timestamp = location.timestamp
            if (timestamp != null) {
                updateLastUpdateTime(timestamp)
            }
        }
    }

    private fun setLastUpdateTime(dtc: AlarmEventSubscriptionResult?) {
        if (dtc != null) {
            val timestamp = dtc.timestamp
            if (timestamp != null) {
                updateLastUpdateTime(timestamp)
            }
        }
    }

    /**
     * Keeps the later of the stored and incoming timestamps by String comparison, so an older push
     * never moves the time backwards. For example, stored "2" and incoming "1" keeps "2".
     */
    private fun updateLastUpdateTime(time: String?) {
        if (time == null) {
            return
        }

        updateDate = if (!updateDate.isNullOrEmpty() && updateDate!!.compareTo(time) > 0) {
            updateDate
        } else {
            time
        }

        val agoTime = SoldeTiaDateManager().getAgoTime(updateDate)
        if (agoTime != null) {
            homeTrackerInterface.setLastUpdateTime(agoTime)
            // Removing the runnable first means only one refresh is ever pending. The runnable
            // calls back into this method, which repeats the refresh every 60 seconds while
            // getAgoTime returns text.
            updateDateHandler.removeCallbacks(updateTimeRunnable)
            updateDateHandler.postDelayed(updateTimeRunnable, UPDATE_LAST_UPDATE_DATE_DELAY)
        }
    }

    private val updateTimeRunnable = object : Runnable {
        override fun run() {
            if (updateDate != null) {
                updateLastUpdateTime(updateDate)
            }
        }
    }

    /**
     * Any value below 16000000 is valid. At or above that, a value is valid only if it is below
     * 16777214 and is neither sentinel. For example, 16500000 passes, but 16777087 and 16777215
     * fail.
     */
    private fun isParameterValueValid(value: Float?): Boolean {
        return if (value != null) {
            value < INVALID_VALUE || (value != NR_PARAMETER_VALUE && value != NA_PARAMETER_VALUE && value != UR_PARAMETER_VALUE && value < UR_PARAMETER_VALUE)
        } else {
            false
        }
    }

    private fun setParameterValueById(parameters: List<ParameterStatusResult>, paramNameId: String) {
        val targetParameter = parameters.firstOrNull { it.paramNameId == paramNameId }
        if (targetParameter != null) {
            // resetParamValue runs before paramValue is read. A missing value becomes -1f, and a
            // null isValid is treated as invalid, which shows "N/A".
            targetParameter.resetParamValue()
            val paramValue: Float = targetParameter.paramValue ?: -1f
            setParameterValueById(paramValue, targetParameter.isValid ?: false, paramNameId)
        }
    }

    private fun setParameterValueById(paramValue: Float, isParamValid: Boolean, paramNameId: String) {
        val homeTrackerViewData: HomeTrackerViewData = _viewData.value ?: HomeTrackerViewData()
        if (paramNameId == TripParameter.VehicleSpeed.id) {
            if (isParamValid) {
                // A valid speed goes through setVehicleSpeed, which also sets the speed status. An
                // invalid speed only sets the text to "N/A" and keeps the earlier status.
                setVehicleSpeed(paramValue)
            } else {
                homeTrackerViewData.vehicleSpeed = UNKNOWN
            }
        } else if (paramNameId == TripParameter.BatteryVoltage.id) {
            homeTrackerViewData.batteryVoltage = if (isParamValid) {
                // roundToInt rounds half up, so 12.6 becomes "13" and 12.4 becomes "12".
                paramValue.roundToInt().toString()
            } else {
                UNKNOWN
            }
        } else if (paramNameId == TripParameter.WaterTemperature.id) {
            homeTrackerViewData.waterTemperature = if (isParamValid) {
                paramValue.roundToInt().toString()
            } else {
                UNKNOWN
            }
        }
        _viewData.value = homeTrackerViewData
    }

    /**
     * No marker is drawn unless latitude, longitude, timestamp and GPS speed are all present, and
     * SoldeTiaDateManager can compute the age of the timestamp.
     */
    private fun setMarker(location: LocationResult?) {
        if (location != null) {
            val latitude = location.latitude?.toDouble()
            val longitude = location.longitude?.toDouble()
            if (latitude != null && longitude != null) {
                val timestamp = location.timestamp
                val gpsSpeed = location.gpsSpeed
                if (timestamp != null && gpsSpeed != null) {
                    val shortGpsSpeed: Short = gpsSpeed
                    val timeDifference = SoldeTiaDateManager().getTimeDifference(timestamp)
                    val markerLocationStatus = getMarkerIcon(timeDifference)
                    if (markerLocationStatus != null) {
                        val markerLocation = LatLng(latitude, longitude)
                        homeTrackerInterface.drawMap(markerLocationStatus, markerLocation, shortGpsSpeed)
                    }
                }
            }
        }
    }

    /**
     * Ages below 180000 give ON, ages from 180000 through 900000 inclusive give WAITING, and
     * larger ages give OFF. For example, 200000 gives WAITING. A null age gives null, and then no
     * marker is drawn.
     */
    private fun getMarkerIcon(timeDifference: Long?): TrackerMarkerStatus? {
        return if (timeDifference != null) {
            if (timeDifference < MAP_LOCATION_STATUS_LIMIT_ON) {
                TrackerMarkerStatus.ON
            } else if (MAP_LOCATION_STATUS_LIMIT_ON <= timeDifference && MAP_LOCATION_STATUS_LIMIT_PENDING >= timeDifference) {
                TrackerMarkerStatus.WAITING
            } else {
                if (timeDifference > MAP_LOCATION_STATUS_LIMIT_PENDING) {
                    TrackerMarkerStatus.OFF
                } else {
                    TrackerMarkerStatus.OFF
                }
            }
        } else {
            null
        }
    }

    private fun getLatestLocationResult(locationsList: List<LocationResult>?): LocationResult? {
        if (locationsList != null && device != null) {
            // Sorted by the timestamp String, so the first item after a descending sort is the
            // newest only when timestamps share one format.
            val locationSortedList = locationsList.sortedByDescending { it.timestamp }
            return if (locationsList.isNotEmpty()) locationSortedList[0] else null
        }

        return null
    }

    private fun setGpsStatus(gpsStatus: Short?) {
        if (gpsStatus != null) {
            val homeTrackerViewData: HomeTrackerViewData = _viewData.value ?: HomeTrackerViewData()
            // Only 0, 1 and 2 change the status. Any other code keeps the previous locationStatus
            // but still sets the view data again.
            if (gpsStatus == LOCATION_UNAVAILABLE_VALUE) {
                homeTrackerViewData.locationStatus = LocationStatus.OFF
            } else if (gpsStatus == LOCATION_FIX_2D_VALUE) {
                homeTrackerViewData.locationStatus = LocationStatus.FIX_2D
            } else if (gpsStatus == LOCATION_FIX_3D_VALUE) {
                homeTrackerViewData.locationStatus = LocationStatus.FIX_3D
            }
            _viewData.value = homeTrackerViewData
        }
    }

    private fun setNetworkSignalStatus(networkSignal: Short?) {
        if (networkSignal != null) {
            val homeTrackerViewData: HomeTrackerViewData = _viewData.value ?: HomeTrackerViewData()
            // Cases are checked in order: below 10 is OFF, 10 to 14 is LOW, 15 to 19 is GOOD, and
            // 20 or more is FULL. For example, 12 gives LOW.
            when {
                networkSignal < NETWORK_SIGNAL_OFF_LIMIT -> {
                    homeTrackerViewData.networkSignalStatus = NetworkSignalStatus.OFF
                }

                networkSignal < NETWORK_SIGNAL_LOW_LIMIT -> {
                    homeTrackerViewData.networkSignalStatus = NetworkSignalStatus.LOW
                }

                networkSignal < NETWORK_SIGNAL_GOOD_LIMIT -> {
                    homeTrackerViewData.networkSignalStatus = NetworkSignalStatus.GOOD
                }

                else -> {
                    homeTrackerViewData.networkSignalStatus = NetworkSignalStatus.FULL
                }
            }
            _viewData.value = homeTrackerViewData
        }
    }

    private fun setVehicleSpeed(vehicleSpeed: Float?) {
        if (vehicleSpeed != null) {
            val homeTrackerViewData: HomeTrackerViewData = _viewData.value ?: HomeTrackerViewData()
            // The Float is cut toward zero before display, so 59.9 shows "59".
            homeTrackerViewData.vehicleSpeed = vehicleSpeed.toInt().toString()
            // The ranges overlap at 20, and the first match wins: 0 to 20 is OFF, 21 to 80 is
            // NORMAL, and above 80 is DANGEROUS. A negative speed falls through to OFF.
            val vehicleSpeedStatus: VehicleSpeedStatus = if (vehicleSpeed.toInt() in VEHICLE_SPEED_OFF_VALUE..VEHICLE_SPEED_NORMAL_VALUE) {
                VehicleSpeedStatus.OFF
            } else if (vehicleSpeed.toInt() in VEHICLE_SPEED_NORMAL_VALUE..VEHICLE_SPEED_DANGEROUS_VALUE) {
                VehicleSpeedStatus.NORMAL
            } else {
                if (vehicleSpeed.toInt() > VEHICLE_SPEED_DANGEROUS_VALUE) {
                    VehicleSpeedStatus.DANGEROUS
                } else {
                    VehicleSpeedStatus.OFF
                }
            }
            homeTrackerViewData.vehicleSpeedStatus = vehicleSpeedStatus
            _viewData.value = homeTrackerViewData
        }
    }

    /**
     * Builds seven day slots, from six days ago through today, with weekday labels in Persian when
     * the language preference is "fa". The !! calls throw if SoldeTiaDateManager returns null for
     * a day.
     */
    private fun fillWeekForGraph() {
        graphDataListForAverageFuelConsumption = mutableListOf()
        graphDataListForTotalDistance = mutableListOf()
        graphDataListForAverageVehicleSpeed = mutableListOf()

        val isPersianUser = SystemPrefs.getInstance().getLanguage() == "fa"
        val defaultGraphDataList = mutableListOf<GraphData>()
        for (i in 6 downTo 0) {
            val day = SoldeTiaDateManager().getPreviousDateAt(i)!!
            val dayOfWeek = if (isPersianUser) {
                SoldeTiaDateManager().getPersianDayOfWeekFor(day)
            } else {
                SoldeTiaDateManager().getDayOfWeekFor(day)!!
            }

            val clientTimeStamp = SoldeTiaDateManager().separateDateFromTime(day)
            val row = GraphData(dayOfWeek, clientTimeStamp)
            defaultGraphDataList.add(row)
        }

        // Each list gets its own copies, so setting a value in one list never changes the same day
        // in the other two lists.
        graphDataListForAverageFuelConsumption = defaultGraphDataList.map { it.copy() }.toMutableList()
        graphDataListForTotalDistance = defaultGraphDataList.map { it.copy() }.toMutableList()
        graphDataListForAverageVehicleSpeed = defaultGraphDataList.map { it.copy() }.toMutableList()
    }

    /**
     * Only the list for the current tab is sent. The other two lists are kept so that a tab switch
     * can draw them without new data.
     */
    private fun setGraphData() {
        when (currentGraphTab) {
            GraphTab.AVERAGE_FUEL_CONSUMPTION -> {
                homeTrackerInterface.drawGraph(graphDataListForAverageFuelConsumption)
            }

            GraphTab.TOTAL_DISTANCE -> {
                homeTrackerInterface.drawGraph(graphDataListForTotalDistance)
            }

            GraphTab.AVERAGE_DRIVING_SPEED -> {
                homeTrackerInterface.drawGraph(graphDataListForAverageVehicleSpeed)
            }
        }
    }

    fun onRefreshClicked() {
        homeTrackerInterface.refresh()
    }

    /**
     * Exactly one underline flag is true. The tab is stored before drawing, so setGraphData reads
     * the new tab. A null tab changes nothing.
     */
    fun onGraphTabClicked(graphTab: GraphTab?) {
        if (graphTab != null) {
            val homeTrackerViewData: HomeTrackerViewData = _viewData.value ?: HomeTrackerViewData()
            homeTrackerViewData.fuelConsumptionTabUnderLineVisibility = graphTab == GraphTab.AVERAGE_FUEL_CONSUMPTION
            homeTrackerViewData.totalDistanceTabUnderLineVisibility = graphTab == GraphTab.TOTAL_DISTANCE
            homeTrackerViewData.drivingSpeedTabUnderLineVisibility = graphTab == GraphTab.AVERAGE_DRIVING_SPEED
            currentGraphTab = graphTab
            _viewData.value = homeTrackerViewData
            setGraphData()
        }
    }

    fun onUnavailableContentClicked() {
        homeTrackerInterface.showComingSoonMessage()
    }

    fun onGraphMoreDetailsClicked() {
        homeTrackerInterface.onGraphMoreDetailsClicked()
    }

    /**
     * Removes the pending refresh so the main-thread handler does not keep running the runnable
     * after the view model is cleared.
     */
    override fun onCleared() {
        updateDateHandler.removeCallbacks(updateTimeRunnable)
        super.onCleared()
    }

    companion object {
        private const val UNKNOWN = "N/A"
        private const val DEFAULT_SPINNER_SELECTION_POSITION = -1
        private const val DEFAULT_PARAMETER_NAME_ID = "-1"
        /**
         * Values below this bound are accepted by isParameterValueValid without checking the
         * sentinel values.
         */
        private const val INVALID_VALUE = 16000000
        // Sentinel values reported for unusable parameter readings
        private const val NA_PARAMETER_VALUE = 16777215f
        private const val NR_PARAMETER_VALUE = 16777087f
        private const val UR_PARAMETER_VALUE = 16777214f
        /**
         * Alarm ids matched against AlarmEventResult.alarmId in setEngineCheckStatus.
         */
        private const val ENGINE_CHECK_STATUS_ALARM_ID: Short = 26
        private const val ENGINE_CHECK_DANGER_ALARM_ID: Short = 32
        /**
         * Speed bounds, with ranges overlapping at 20 and 80; see setVehicleSpeed for how the
         * first match wins.
         */
        private const val VEHICLE_SPEED_OFF_VALUE = 0
        private const val VEHICLE_SPEED_NORMAL_VALUE = 20
        private const val VEHICLE_SPEED_DANGEROUS_VALUE = 80
        /**
         * Codes read from satelliteGpsStatus. Codes other than these three leave locationStatus
         * unchanged.
         */
        private const val LOCATION_UNAVAILABLE_VALUE: Short = 0
        private const val LOCATION_FIX_2D_VALUE: Short = 1
        private const val LOCATION_FIX_3D_VALUE: Short = 2
        /**
         * Exclusive upper bounds for the OFF, LOW and GOOD signal levels; 20 and above is FULL.
         */
        private const val NETWORK_SIGNAL_OFF_LIMIT = 10
        private const val NETWORK_SIGNAL_LOW_LIMIT = 15
        private const val NETWORK_SIGNAL_GOOD_LIMIT = 20
        /**
         * Limits compared against the age returned by SoldeTiaDateManager.getTimeDifference.
         */
        private const val MAP_LOCATION_STATUS_LIMIT_ON = 180_000
        private const val MAP_LOCATION_STATUS_LIMIT_PENDING = 900_000
        /**
         * Delay in milliseconds, as postDelayed expects, so the "ago" text refreshes once a
         * minute.
         */
        private const val UPDATE_LAST_UPDATE_DATE_DELAY = 60_000L
        private val SPINNER_ITEM_LAYOUT_ID: Int = R.layout.soldetia_spinner_item_drop_down
    }
}

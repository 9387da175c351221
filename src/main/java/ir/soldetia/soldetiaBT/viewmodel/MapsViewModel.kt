/*
 * Keeps one map marker per device serial, tags each as active, pending or inactive by the age of
 * its last location, and publishes the marker list through LiveData. Batch status results and
 * single live updates go through the same steps. First the incoming location is merged with the
 * stored marker so an older location never replaces a newer one. Then it is validated and its age
 * measured, any marker with that serial is replaced, and the list is refreshed. Observers see
 * changes to markersList only after refreshMarkers runs.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import ir.soldetia.soldetiaBT.communication.dto.DeviceTrackerStatus
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventResult
import ir.soldetia.soldetiaBT.communication.services.models.LocationResult
import ir.soldetia.soldetiaBT.communication.services.models.LocationStatusResult
import ir.soldetia.soldetiaBT.communication.services.models.LocationSubscriptionResult
import ir.soldetia.soldetiaBT.module.model.TrackerMarker
import ir.soldetia.soldetiaBT.presenter.DevicePresenter
import ir.soldetia.soldetiaBT.translator.LocationTranslator
import ir.soldetia.soldetiaBT.util.factory.time.SoldeTiaDateManager
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.util.validator.LocationValidator

class MapsViewModel : BaseViewModel() {
    private val _markers = MutableLiveData<ArrayList<TrackerMarker>>()
    val markers: LiveData<ArrayList<TrackerMarker>> = _markers
    /**
     * Working store that addMarker edits in place; changes stay hidden from observers until
     * refreshMarkers is called.
     */
    private var markersList: ArrayList<TrackerMarker> = ArrayList()
    private val locationValidator = LocationValidator()
    private val dateManager = SoldeTiaDateManager()
    private var currentTab: String? = null
    /**
     * Only the subscription overload of updateMarkers checks this; when false, live updates are
     * dropped but batch updates still apply.
     */
    var isTrackerMode = true

    companion object {
        private const val MAP_LOCATION_STATUS_LIMIT_ON = 180000 // 3 minutes in milliseconds
        private const val MAP_LOCATION_STATUS_LIMIT_PENDING = 900000 // 15 minutes in milliseconds
    }

    /**
     * Only the last entry of each result's locations is used. A result is skipped when its
     * locations are null or empty, the location is invalid, its timestamp is null or no time
     * difference can be computed. Markers refresh once after the loop, and not at all for null or
     * empty input.
     */
    fun updateMarkers(locationStatusResults: List<LocationStatusResult>?) {
        locationStatusResults?.let { locationStatusResultsList ->
            if (locationStatusResultsList.isNotEmpty()) {
                for (locationStatusResult in locationStatusResultsList) {
                    val locationResultList = locationStatusResult.locations
                    if (!locationResultList.isNullOrEmpty()) {
                        val latestLocationResult = locationResultList.last()
                        // Swaps in the stored marker's location when that one is newer, so
                        // validation and age are computed on whichever is latest.
                        val location = getLatestLocationResult(latestLocationResult)
                        if (!isLocationValid(location))
                            continue
                        val timestamp = location.timestamp ?: continue
                        val diff = dateManager.getTimeDifference(timestamp) ?: continue
                        addMarker(getDeviceTrackerStatus(diff), location)
                    }
                }
                refreshMarkers()
            }
        }
    }

    /**
     * Validates the incoming value before merging it; when no time difference can be computed,
     * nothing is added or refreshed.
     */
    fun updateMarkers(location: LocationSubscriptionResult?) {
        location?.let {
            if (isTrackerMode) {
                if (!isLocationValid(location))
                    return

                val latestLocationResult = getLatestLocationResult(location)

                val diff = dateManager.getTimeDifference(latestLocationResult.timestamp)
                diff?.let {
                    addMarker(getDeviceTrackerStatus(it), latestLocationResult)
                    refreshMarkers()
                }
            }

        }
    }

    /**
     * Converts to LocationResult and back so the subscription path reuses the same newer-wins
     * comparison.
     */
    private fun getLatestLocationResult(location: LocationSubscriptionResult): LocationSubscriptionResult {
        val locationResult = LocationTranslator.getLocationResultFrom(location)
        return LocationTranslator.getLocationSubscriptionResultFrom(getLatestLocationResult(locationResult))
    }

    // Keeps the marker's stored location when it is newer than the given one
    private fun getLatestLocationResult(location: LocationResult): LocationResult {
        if (markersList.isEmpty())
            return location

        val marker = markersList.find { it.locationSubscriptionResult.serial == location.serial }

        if (marker != null) {
            val locationResult = LocationTranslator.getLocationResultFrom(marker.locationSubscriptionResult)
            val currentLocationDate = dateManager.getDate(marker!!.locationSubscriptionResult.timestamp)
            val newLocationDate =  dateManager.getDate(location.timestamp)
            // When the dates are equal, or the stored date is null, the given location wins.
            if (currentLocationDate != null && currentLocationDate >  newLocationDate)
                return locationResult
        }

        return location
    }

    private fun isLocationValid(locationResult: LocationResult) =
        locationValidator.isLocationValid(locationResult)

    private fun isLocationValid(locationSubscriptionResult: LocationSubscriptionResult) =
        locationValidator.isLocationValid(locationSubscriptionResult)

    fun isLocationValid(alarmEventResult: AlarmEventResult?) =
        locationValidator.isLocationValid(alarmEventResult)

    /**
     * Example: 600000 ms (10 minutes) is at least 180000 and below 900000, so PENDING. Exactly
     * 180000 is PENDING, 900000 and above is DE_ACTIVE, and anything below 180000, negative values
     * included, is ACTIVE.
     */
    private fun getDeviceTrackerStatus(timeDiff: Long): DeviceTrackerStatus {
        return when {
            (timeDiff < MAP_LOCATION_STATUS_LIMIT_ON) -> DeviceTrackerStatus.ACTIVE
            timeDiff in MAP_LOCATION_STATUS_LIMIT_ON until MAP_LOCATION_STATUS_LIMIT_PENDING -> DeviceTrackerStatus.PENDING
            else -> DeviceTrackerStatus.DE_ACTIVE
        }
    }

    /**
     * Removes every marker with the same serial before appending, so each serial keeps one marker
     * and the updated one moves to the end of the list.
     */
    private fun addMarker(deviceStatus: DeviceTrackerStatus, location: LocationSubscriptionResult) {
        if (markersList.isNotEmpty()) {
            val reLoadableMarkers = markersList.filter { it.locationSubscriptionResult.serial == location.serial }
            removeMarkers(reLoadableMarkers)
        }

        markersList.add(
            TrackerMarker(
                deviceStatus,
                location
            )
        )
    }

    /**
     * Same replacement as the other overload, storing the location converted to a
     * LocationSubscriptionResult.
     */
    private fun addMarker(deviceStatus: DeviceTrackerStatus, location: LocationResult) {
        if (markersList.isNotEmpty()) {
            val reLoadableMarkers = markersList.filter { it.locationSubscriptionResult.serial == location.serial }
            removeMarkers(reLoadableMarkers)
        }

        markersList.add(
            TrackerMarker(
                deviceStatus,
                LocationTranslator.getLocationSubscriptionResultFrom(location)
            )
        )
    }

    private fun removeMarkers(reLoadableMarkers: List<TrackerMarker>) =
        markersList.removeAll(reLoadableMarkers.toSet())

    /**
     * Entries missing either coordinate are dropped; a null list gives an empty list.
     */
    fun getLatLngList(locations: List<LocationResult>?): List<LatLng> {
        return locations?.filter { it.latitude != null && it.longitude != null }
            ?.map { LatLng(it.latitude!!.toDouble(), it.longitude!!.toDouble()) }
            ?: ArrayList()
    }

    fun getLatLngListFromMarkers(markers: List<TrackerMarker>?) =
        markers?.map { it.locationSubscriptionResult }
            ?.filter { it.latitude != null && it.longitude != null }
            ?.map { LatLng(it.latitude!!.toDouble(), it.longitude!!.toDouble()) }
            ?: ArrayList()

    /**
     * Sets markersList itself, not a copy; LiveData requires this setter to run on the main
     * thread.
     */
    fun refreshMarkers() {
        _markers.value = markersList
    }

    fun setCurrentTabInMapsFragment(tabName: String) {
        currentTab = tabName
    }

    fun getCurrentTabInMapsFragment() = this.currentTab

    fun getSelectedCars() = SystemPrefs.getInstance().userSelectedCars

    /**
     * True only for zero or one serial, when the presenter returns a device list and none of its
     * devices is Diag, Tracker or UltraTracker. A null device list gives false, while an empty one
     * gives true.
     */
    fun isDiagnosticButtonVisible(serialCollection: List<String>?): Boolean {
        if (serialCollection == null) return false
        if (serialCollection.size > 1) return false

        val deviceList = DevicePresenter.getByCollectionSerial(serialCollection)
        return deviceList?.none { device ->
            device.deviceTypeId in listOf(
                DeviceType.Diag.id,
                DeviceType.Tracker.id,
                DeviceType.UltraTracker.id
            )
        } ?: false
    }

    /**
     * True only when both latitude and longitude are present.
     */
    fun checkAlarmEventLocationFromEventBus(alarmEventResult: AlarmEventResult) =
        !(alarmEventResult.latitude == null
                || alarmEventResult.longitude == null)
}

/*
 * Drives the home tracker screen for one selected device. It shows a device spinner, the vehicle
 * photo, engine alarm status, parameter values, a map marker with weather, a trip graph and the
 * last update time. On resume, HomeTrackerViewModel decides whether to load the device list or
 * refresh the current device. Picking a device requests its vehicle configuration, and that result
 * triggers the photo, parameter, alarm, location and trip-history requests plus live SignalR
 * subscriptions. Each request sets a flag in apiRequestStatus so its observer stops the matching
 * shimmer once. The view model calls back through IHomeTrackerFragment (drawMap, drawGraph,
 * setLastUpdateTime), and onPause clears the configuration and unsubscribes.
 */
package ir.soldetia.soldetiaBT.fragment.home.tracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.AxisValueFormatter
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.SignalRService
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.communication.services.models.LocationResult
import ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusRequest
import ir.soldetia.soldetiaBT.databinding.FragmentHomeTrackerBinding
import ir.soldetia.soldetiaBT.forecast.weather.Forecast
import ir.soldetia.soldetiaBT.forecast.weather.model.Config
import ir.soldetia.soldetiaBT.forecast.weather.model.Weather
import ir.soldetia.soldetiaBT.forecast.weather.util.TemperatureUnitConvert
import ir.soldetia.soldetiaBT.fragment.core.BaseFragment
import ir.soldetia.soldetiaBT.lifecycleObserver.home.tracker.MapObserver
import ir.soldetia.soldetiaBT.util.LocaleUtil
import ir.soldetia.soldetiaBT.util.factory.image.ImageFactory
import ir.soldetia.soldetiaBT.util.manager.MapManager
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.util.ui.behaviour.GraphStyle
import ir.soldetia.soldetiaBT.util.ui.behaviour.ViewBehaviour
import ir.soldetia.soldetiaBT.view.customView.SoldeTiaSpinner
import ir.soldetia.soldetiaBT.viewmodel.CarProfileViewModel
import ir.soldetia.soldetiaBT.viewmodel.DashboardViewModel
import ir.soldetia.soldetiaBT.viewmodel.DeviceListViewModel
import ir.soldetia.soldetiaBT.viewmodel.HomeTrackerViewModel
import ir.soldetia.soldetiaBT.viewmodel.TripReportViewModel
import ir.soldetia.soldetiaBT.viewmodel.configuration.VehicleConfigurationViewModel

class HomeTrackerFragment : BaseFragment(), OnMapReadyCallback,  IHomeTrackerFragment {

    /**
     * Null until onMapReady assigns it; drawMap and clearData use safe calls, so anything they do
     * before the map is ready leaves the map untouched.
     */
    private var map: GoogleMap? = null
    private lateinit var vehicleConfigurationViewModel: VehicleConfigurationViewModel
    private lateinit var tripReportViewModel: TripReportViewModel
    private lateinit var carProfileViewModel: CarProfileViewModel
    private lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var deviceListViewModel: DeviceListViewModel
    private lateinit var homeTrackerBinding: FragmentHomeTrackerBinding
    private lateinit var homeTrackerViewModel: HomeTrackerViewModel
    private lateinit var mapObserver: MapObserver
    private lateinit var mapView: MapView
    private lateinit var deviceSpinner: SoldeTiaSpinner
    /**
     * Shared helper for the fade in/out of shimmer placeholders and the rotation of the refresh
     * icon.
     */
    private val viewBehaviour = ViewBehaviour()
    private var deviceListItemSelectionListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Selecting the position that is already stored does nothing, so re-selecting the
                // same device does not reload its data.
                if (homeTrackerViewModel.selectedDeviceIndex != position) {
                    // The unsubscribe runs for the previous device; the device is then replaced
                    // before the clear and reload calls below, so they act on the newly selected device.
                    unSubscribeToLiveData()
                    homeTrackerViewModel.device = deviceSpinner.getItem(position) as DeviceDto
                    clearData()
                    getVehicleConfiguration()
                    // The first selection after getDevicesList skips this block because
                    // getDevicesList has already set the vehicleConfig flag and started every
                    // shimmer. For example, moving from INITIALIZE_VALUE to position 0 skips it,
                    // while a later change from 0 to 2 sets the flag and restarts the shimmers.
                    if (homeTrackerViewModel.selectedDeviceIndex != INITIALIZE_VALUE) {
                        // when device changed
                        homeTrackerViewModel.apiRequestStatus.vehicleConfig = true
                        startAllShimmerLoadings()
                    }
                    // Stored last so that the comparisons above still see the previous index.
                    homeTrackerViewModel.selectedDeviceIndex = position
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        homeTrackerBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_home_tracker, container, false)
        return homeTrackerBinding.root
    }

    /**
     * Order matters: the lateinit view models must exist before observeOnApi and bindUI use them,
     * and bindUI assigns mapView before setupMapViewLifecycleObserver reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModels()
        setupActionBar()
        observeOnApi()
        bindUI(savedInstanceState)
        setupMapViewLifecycleObserver()

    }

    override fun onResume() {
        super.onResume()
        // The language is reapplied on every resume.
        LocaleUtil.updateLang(context)
        hideKeyboard()

        // hasDefaultDeviceChanged is three-valued; each branch below handles one value. In the
        // true case this method starts no request.
        val startStatus = homeTrackerViewModel.hasDefaultDeviceChanged()
        when (startStatus) {
            // no default device known yet
            null -> getDevicesList()

            // default device has not changed
            false -> refresh()

            // default device has changed
            true -> return
        }
    }

    /**
     * The live subscription is dropped here and restored by refresh on the next resume, through
     * getSelectedDeviceData and then subscribeToLiveData.
     */
    override fun onPause() {
        super.onPause()
        clearVehicleConfiguration()
        unSubscribeToLiveData()
    }

    /**
     * All gestures are turned off, so the map only displays the marker. The style comes from a raw
     * JSON resource, and the map is kept for drawMap and clearData.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.uiSettings.setAllGesturesEnabled(false)
        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                context, R.raw.style_json
            )
        )
        map = googleMap
    }

    /**
     * The toast needs resources, so nothing is shown once the fragment is detached.
     */
    override fun onGraphMoreDetailsClicked() {
        if (context != null) {
            showComingSoonMessage()
        }
    }

    override fun drawGraph(graphDataList: List<HomeTrackerViewModel.GraphData>?) {
        if (graphDataList != null) {
            setupGraph(graphDataList)
        }
    }

    override fun drawMap(
        trackerMarkerStatus: HomeTrackerViewModel.TrackerMarkerStatus?,
        location: LatLng?,
        speed: Short?
    ) {
        // Drawing happens only when the fragment is attached and all four values are present;
        // otherwise the previous marker stays.
        if (context != null && trackerMarkerStatus != null && location != null && speed != null) {
            val markerIcon: Int = when (trackerMarkerStatus) {
                HomeTrackerViewModel.TrackerMarkerStatus.ON -> {
                    TRACKER_MARKER_ON
                }
                HomeTrackerViewModel.TrackerMarkerStatus.WAITING -> {
                    TRACKER_MARKER_WAITING
                }
                HomeTrackerViewModel.TrackerMarkerStatus.OFF -> {
                    TRACKER_MARKER_OFF
                }
            }
            val bitmapDescriptor =
                ImageFactory().getBitmapDescriptorFrom(context, markerIcon)
            // The map is cleared first, so it holds at most the single marker set next.
            map?.clear()
            MapManager().setMarker(map, bitmapDescriptor, location, speed)
            // Returning true consumes the marker tap, so the map skips its default camera move and
            // info window.
            map?.setOnMarkerClickListener { return@setOnMarkerClickListener true }
        }
    }

    /**
     * first is a count that is turned into text, and second is a string resource id for its label.
     * Both fill the two placeholders of string_format_double. For Pair(5, id), the result is the
     * format applied to "5" and getSafeString(id). A null pair leaves the text and the shimmer
     * unchanged.
     */
    override fun setLastUpdateTime(lastUpdateTimeValue: Pair<Long, Int>?) {
        if (lastUpdateTimeValue != null) {
            val lastUpdate = String.format(
                getSafeString(STRING_FORMAT_DOUBLE),
                lastUpdateTimeValue.first.toString(),
                getSafeString(lastUpdateTimeValue.second)
            )
            homeTrackerViewModel.setLastUpdateTime(lastUpdate)
            stopShimmerLoading(homeTrackerBinding.shimmerLastTimeUpdate, getLastUpdateTimeViewsList())
        }
    }

    /**
     * The result arrives later through the vehicleConfigPayload observer in observeOnApi. Nothing
     * is requested when no device is set.
     */
    override fun getVehicleConfiguration() {
        homeTrackerViewModel.device?.let {
            vehicleConfigurationViewModel.getVehicleConfig(it.id)
        }
    }

    override fun showComingSoonMessage() {
        showToastMessage(context?.resources?.getString(R.string.coming_soon), Toast.LENGTH_SHORT)
    }

    /**
     * Reloads the current device's data and live subscription without fetching the device list or
     * vehicle configuration again. The device and vehicle shimmers are not started here.
     */
    override fun refresh() {
        startRefreshAnimation()
        startRefreshShimmerLoadings()
        getSelectedDeviceData()
    }

    /**
     * Besides configuring the action bar icons and title, this asks the activity to build its
     * Google API client and location requests.
     */
    private fun setupActionBar() {
        LocaleUtil.updateLang(baseActivity)
        baseActivity.setActionbarTitle(R.string.title_home)
        baseActivity.showActionbarCenterIcon(true)
        baseActivity.showActionbarTitle(false)
        baseActivity.showActionbarRightIcon(true)
        baseActivity.showActionbarLeftIcon(false)
        baseActivity.showActionbarBluetoothIcon(false)
        baseActivity.showActionbarServiceIcon(false)
        baseActivity.showActionbarConnectionIcon(true)
        baseActivity.showActionbarHudIcon(false)
        baseActivity.setActionbarRightImage(R.drawable.ic_account)
        baseActivity.buildGoogleApiClient()
        baseActivity.createLocationRequest()
        baseActivity.buildLocationSettingsRequest()
    }

    /**
     * Must run after setupMap, because MapObserver is built from the mapView assigned there. It is
     * tied to this fragment's lifecycle.
     */
    private fun setupMapViewLifecycleObserver() {
        mapObserver = MapObserver(mapView)
        mapObserver.setObserver(lifecycle)
    }

    /**
     * Each view model is scoped to this fragment through ViewModelProviders.of(this).
     */
    private fun setupViewModels() {
        homeTrackerViewModel =
            ViewModelProviders.of(this).get(HomeTrackerViewModel::class.java)
        deviceListViewModel = ViewModelProviders.of(this).get(DeviceListViewModel::class.java)
        dashboardViewModel = ViewModelProviders.of(this).get(DashboardViewModel::class.java)
        carProfileViewModel = ViewModelProviders.of(this).get(CarProfileViewModel::class.java)
        vehicleConfigurationViewModel =
            ViewModelProviders.of(this).get(VehicleConfigurationViewModel::class.java)
        tripReportViewModel = ViewModelProviders.of(this).get(TripReportViewModel::class.java)
    }

    /**
     * Observers use viewLifecycleOwner, so they are detached when the view is destroyed and added
     * again on the next onViewCreated. Most result observers follow one pattern: if the request
     * flag is set, stop that section's shimmer and clear the flag, then apply non-null data to
     * HomeTrackerViewModel.
     */
    private fun observeOnApi() {

        // A non-null device list feeds the spinner, whose selection listener then starts the
        // per-device loading.
        deviceListViewModel.payload.observe(
            viewLifecycleOwner, Observer {
                if (it != null) {
                    homeTrackerViewModel.setDevicesSpinnerList(it)
                }
            })

        // A null payload still stops the spinner shimmer when the flag is set, but it triggers no
        // further requests.
        vehicleConfigurationViewModel.vehicleConfigPayload.observe(
            viewLifecycleOwner, Observer {
                if (homeTrackerViewModel.apiRequestStatus.vehicleConfig) {
                    stopShimmerLoading(
                        homeTrackerBinding.shimmerDeviceList,
                        listOf(homeTrackerBinding.homeTrackerVehicleSpinner)
                    )
                    homeTrackerViewModel.apiRequestStatus.vehicleConfig = false
                }
                if (it != null) {
                    // setVehicle must come first, because getCarProfilePhoto reads
                    // homeTrackerViewModel.vehicle.
                    homeTrackerViewModel.setVehicle(it)
                    getCarProfilePhoto()
                    getSelectedDeviceData()
                }
            })

        // Acts on the photo only when the stream reports true. A null payload falls back to the
        // bundled sample vehicle drawable as bytes. A false or null completion only stops the
        // shimmer.
        carProfileViewModel.onStreamCompleted.observe(
            viewLifecycleOwner, Observer {
                if (homeTrackerViewModel.apiRequestStatus.carProfilePhoto) {
                    stopShimmerLoading(
                        homeTrackerBinding.shimmerCarProfile,
                        listOf(homeTrackerBinding.homeTrackerVehicleImage)
                    )
                    homeTrackerViewModel.apiRequestStatus.carProfilePhoto = false
                }
                if (it != null) {
                    if (it) {
                        val carProfileImage = if (carProfileViewModel.carProfilePayload.value == null) {
                                ImageFactory().getByteArrayFrom(context, R.drawable.vehicle_sample)
                            } else {
                                carProfileViewModel.carProfilePayload.value as ByteArray
                            }
                        homeTrackerViewModel.setVehicleImageData(carProfileImage)
                    }
                }
            })

        // The alarm, location, parameter and trip-history observers each stop the refresh icon, so
        // it stops when the first of those results arrives.
        dashboardViewModel.alarmsStatus.observe(
            viewLifecycleOwner, Observer {
                if (homeTrackerViewModel.apiRequestStatus.alarms) {
                    stopShimmerLoading(
                        homeTrackerBinding.shimmerEngineStatus,
                        listOf(homeTrackerBinding.homeTrackerEngineCheckContainer)
                    )
                    stopRefreshAnimation()
                    homeTrackerViewModel.apiRequestStatus.alarms = false
                }
                if (it != null) {
                    homeTrackerViewModel.setEngineCheckStatus(it)
                }
            })

        // The location list updates the network/GPS status and the map, then requests weather for
        // the last entry in the list.
        dashboardViewModel.locations.observe(
            viewLifecycleOwner, Observer {
                if (homeTrackerViewModel.apiRequestStatus.locations) {
                    stopShimmerLoading(
                        homeTrackerBinding.shimmerMap,
                        getMapViewsList()
                    )
                    stopRefreshAnimation()
                    homeTrackerViewModel.apiRequestStatus.locations = false
                }
                if (it != null) {
                    homeTrackerViewModel.setNetworkAndGpsStatus(it)
                    homeTrackerViewModel.updateMap(it)
                    setWeatherFor(it)
                }
            })

        dashboardViewModel.parametersStatus.observe(
            viewLifecycleOwner, Observer {
                if (homeTrackerViewModel.apiRequestStatus.parameters) {
                    stopShimmerLoading(
                        homeTrackerBinding.shimmerParameters,
                        getParametersViewsList()
                    )
                    stopRefreshAnimation()
                    homeTrackerViewModel.apiRequestStatus.parameters = false
                }
                if (it != null) {
                    homeTrackerViewModel.setParameterValues(it)
                }
            })

        tripReportViewModel.tripHistoryPayload.observe(
            viewLifecycleOwner, Observer {
                if (homeTrackerViewModel.apiRequestStatus.tripHistory) {
                    stopShimmerLoading(
                        homeTrackerBinding.shimmerGraph,
                        listOf(homeTrackerBinding.homeTrackerGraphSection)
                    )
                    stopRefreshAnimation()
                    homeTrackerViewModel.apiRequestStatus.tripHistory = false
                }
                if (it != null) {
                    homeTrackerViewModel.setGraphDataList(it)
                }
            })

        // Once the dashboard subscription reports true, the SignalR listeners are registered.
        // Pushed values then come through the three SignalRService LiveData observers below.
        dashboardViewModel.subscribeDashboardPayload.observe(
            viewLifecycleOwner, Observer {
                if (it != null && it) {
                    SignalRService.setLocationListener()
                    SignalRService.setAlarmEventListener()
                    SignalRService.setParameterListener()
                }
            })

        // Live pushes update HomeTrackerViewModel directly and do not touch shimmers or request
        // flags.
        SignalRService.parameter.observe(
            viewLifecycleOwner, Observer {
                if (it != null) {
                    homeTrackerViewModel.setParameterValue(it)
                }
            })


        SignalRService.location.observe(
            viewLifecycleOwner, Observer {
                if (it != null) {
                    homeTrackerViewModel.updateMap(it)
                }
            })

        SignalRService.alarmEvent.observe(
            viewLifecycleOwner, Observer {
                if (it != null) {
                    homeTrackerViewModel.setEngineCheckStatus(it)
                }
            })


        // this is to show error while calling APIs
        deviceListViewModel.message.observe(
            viewLifecycleOwner, Observer {
                showExceptionMessages(it)
            })
        vehicleConfigurationViewModel.message.observe(
            viewLifecycleOwner, Observer {
                showExceptionMessages(it)
            })
        carProfileViewModel.message.observe(
            viewLifecycleOwner, Observer {
                showExceptionMessages(it)
            })
        dashboardViewModel.message.observe(
            viewLifecycleOwner, Observer {
                showExceptionMessages(it)
            })
        tripReportViewModel.message.observe(
            viewLifecycleOwner, Observer {
                showExceptionMessages(it)
            })
    }

    // Shows the string resource named by the message, or the message itself if no such resource exists
    private fun showExceptionMessages(it: String?) {
        // Null and empty messages are ignored. When no string resource has that name,
        // getIdentifier returns 0 and getString(0) throws, so the catch shows the raw text
        // instead.
        if (it?.isNotEmpty() == true) {
            try {
                showToastMessage(
                    getString(
                        resources.getIdentifier(
                            it, "string", baseActivity?.packageName
                        )
                    ),
                    Toast.LENGTH_SHORT
                )
            } catch (e: Exception) {
                showToastMessage(it, Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Registering this fragment as homeTrackerInterface lets the view model call drawMap,
     * drawGraph and setLastUpdateTime. Setting lifecycleOwner lets LiveData bindings update the
     * layout, and executePendingBindings applies them at once.
     */
    private fun bindUI(savedInstanceState: Bundle?) {
        setupMap(savedInstanceState)
        setupVehicleSpinner()
        homeTrackerViewModel.homeTrackerInterface = this
        homeTrackerBinding.viewModel = homeTrackerViewModel
        homeTrackerBinding.homeTrackerGraph.setNoDataText(getSafeString(R.string.str_no_data))
        homeTrackerBinding.lifecycleOwner = this
        homeTrackerBinding.executePendingBindings()
    }

    /**
     * The MapView gets its own saved state from the bundle stored under MAP_VIEW_BUNDLE_KEY; on a
     * fresh start it gets null. MapsInitializer runs before onCreate, and getMapAsync later
     * delivers the map to onMapReady.
     */
    private fun setupMap(savedInstanceState: Bundle?) {
        mapView = homeTrackerBinding.homeTrackerMap
        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY)
        }
        MapsInitializer.initialize(activity)
        mapView.onCreate(mapViewBundle)
        mapView.getMapAsync(this)
    }

    private fun setupGraph(data: List<HomeTrackerViewModel.GraphData>) {

        // X positions are list indexes 0..n-1, and the formatter maps each one back to its
        // dayOfWeek label. For three items, the entries are (0,v0), (1,v1) and (2,v2), and the
        // tick at 1.0 shows xValues[1].
        val xValues = data.map { it.dayOfWeek }

        val yValues = data.mapIndexed { index, graphData ->
            Entry(
                index.toFloat(),
                graphData.value
            )
        }
        val primaryLineDataSet = LineDataSet(yValues, GRAPH_KEY)

        val graphData = LineData(primaryLineDataSet)

        homeTrackerBinding.homeTrackerGraph.data = graphData

        val xAxis = homeTrackerBinding.homeTrackerGraph.xAxis

        xAxis.valueFormatter = object : AxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String? {
                // value.toInt() truncates, so a tick at 1.7 shows the label of index 1.
                return xValues[value.toInt()]
            }

            override fun getDecimalDigits(): Int {
                return 0
            }
        }

        // Styling is skipped when the fragment is detached; the data set above is still applied.
        context?.let { GraphStyle(it) }?.styleChartForPrimaryLine(
            homeTrackerBinding.homeTrackerGraph,
            primaryLineDataSet
        )
    }

    private fun setupVehicleSpinner() {
        deviceSpinner = homeTrackerBinding.homeTrackerVehicleSpinner
        deviceSpinner.setItemSelectionListener(deviceListItemSelectionListener)
    }

    /**
     * Only the last location in the list is used. The city name comes from Config.CITIES at the
     * index stored in SystemPrefs.
     */
    private fun setWeatherFor(locationResults: List<LocationResult>) {
        if (locationResults.isNullOrEmpty()) return
        context?.let {
            val lastLocationResult = locationResults.last()
            Forecast.forecast(
                it,
                Config.CITIES[SystemPrefs.getInstance().currentCity].name,
                lastLocationResult.latitude!!.toDouble(),
                lastLocationResult.longitude!!.toDouble(),
                object : Forecast.WeatherClientListener {
                    override fun onWeatherResponse(weather: Weather) {
                        // The converted temperature is truncated by toInt before it becomes text,
                        // so a converted 20.9 is shown as "20".
                        homeTrackerViewModel.setWeather(
                            (TemperatureUnitConvert.KelvinToCelsius(weather.temperature.toDouble()).toInt()).toString()
                        )
                    }
                }
            )
        }
    }

    /**
     * The vehicleConfig flag is set here because the first spinner selection (from
     * INITIALIZE_VALUE) does not set it.
     */
    private fun getDevicesList() {
        startRefreshAnimation()
        startAllShimmerLoadings()
        homeTrackerViewModel.apiRequestStatus.vehicleConfig = true
        deviceListViewModel.getDevices()
    }

    /**
     * Sends the four snapshot requests for the current device, then subscribes to live updates for
     * it.
     */
    private fun getSelectedDeviceData() {
        getParameters()
        getAlarms()
        getLocationStatus()
        getTripHistory()
        subscribeToLiveData()
    }

    /**
     * The photo is requested only when the vehicle, companyCode and carCode are all non-null. The
     * lookup key is companyCode followed by carCode.
     */
    private fun getCarProfilePhoto() {
        homeTrackerViewModel.vehicle?.let { vehicle ->
            vehicle.companyCode?.let { companyCode ->
                vehicle.carCode?.let { carCode ->
                    homeTrackerViewModel.apiRequestStatus.carProfilePhoto = true
                    carProfileViewModel.getCarProfilePhoto(companyCode + carCode)
                }
            }
        }
    }

    /**
     * The locations flag is set only when a device id exists, so no map shimmer is stopped for a
     * device without an id.
     */
    private fun getLocationStatus() {
        homeTrackerViewModel.device?.id?.let {
            homeTrackerViewModel.apiRequestStatus.locations = true
            dashboardViewModel.getLastLocations(it)
        }
    }

    /**
     * The request carries the device id together with its currentEcuId.
     */
    private fun getParameters() {
        homeTrackerViewModel.device?.let {
            val parameterStatusRequest =
                ParameterStatusRequest(it.id, it.currentEcuId)
            dashboardViewModel.getParameters(parameterStatusRequest)
            homeTrackerViewModel.apiRequestStatus.parameters = true
        }
    }

    /**
     * The graph shimmer is started here as well as in startRefreshShimmerLoadings. The history
     * request is sent only when the view model can build a filter.
     */
    private fun getTripHistory() {
        startShimmerLoading(
            homeTrackerBinding.shimmerGraph,
            listOf(homeTrackerBinding.homeTrackerGraphSection)
        )
        homeTrackerViewModel.getTripReportFilter()?.let {
            homeTrackerViewModel.apiRequestStatus.tripHistory = true
            tripReportViewModel.getTripHistory(it)
        }
    }

    private fun getAlarms() {
        homeTrackerViewModel.device?.let {
            homeTrackerViewModel.apiRequestStatus.alarms = true
            dashboardViewModel.getAlarmEvents(it.id)
        }
    }

    /**
     * Clears the shown values in every view model that feeds this screen and removes the map
     * marker. It is called after the new device is assigned, so stale data from the previous
     * device is not shown.
     */
    private fun clearData() {
        homeTrackerViewModel.clearViewData()
        tripReportViewModel.clearTripReportData()
        carProfileViewModel.clearData()
        dashboardViewModel.clearData()
        map?.clear()
    }

    /**
     * The four parameter views are hidden behind shimmerParameters while parameters load.
     */
    private fun getParametersViewsList(): List<View> {
        return listOf<View>(
            homeTrackerBinding.homeTrackerWaterTemperatureContainer,
            homeTrackerBinding.homeTrackerBatteryContainer,
            homeTrackerBinding.homeTrackerSpeedContainer,
            homeTrackerBinding.homeTrackerHillContainer
        )
    }

    private fun getLastUpdateTimeViewsList(): List<View> {
        return listOf<View>(homeTrackerBinding.homeTrackerLastUpdateHint,
            homeTrackerBinding.homeTrackerLastUpdateCounter,
            homeTrackerBinding.homeTrackerLastUpdateSecondHint)
    }

    /**
     * The map together with its SIM, location and weather views, all hidden behind shimmerMap
     * while locations load.
     */
    private fun getMapViewsList(): List<View> {
        return listOf(
            homeTrackerBinding.homeTrackerMap,
            homeTrackerBinding.homeTrackerSim,
            homeTrackerBinding.homeTrackerLocation,
            homeTrackerBinding.homeTrackerWeatherContainer
        )
    }

    /**
     * Covers the device spinner and vehicle photo as well as every section that refresh covers.
     */
    private fun startAllShimmerLoadings() {
        startShimmerLoading(
            homeTrackerBinding.shimmerDeviceList,
            listOf(homeTrackerBinding.homeTrackerVehicleSpinner)
        )
        startShimmerLoading(
            homeTrackerBinding.shimmerCarProfile,
            listOf(homeTrackerBinding.homeTrackerVehicleImage)
        )
        startRefreshShimmerLoadings()
    }

    private fun startRefreshShimmerLoadings() {
        startShimmerLoading(
            homeTrackerBinding.shimmerLastTimeUpdate,
            getLastUpdateTimeViewsList()
        )
        startShimmerLoading(
            homeTrackerBinding.shimmerMap,
            getMapViewsList()
        )
        startShimmerLoading(
            homeTrackerBinding.shimmerEngineStatus,
            listOf(homeTrackerBinding.homeTrackerEngineCheckContainer)
        )
        startShimmerLoading(
            homeTrackerBinding.shimmerParameters,
            getParametersViewsList()
        )
        startShimmerLoading(
            homeTrackerBinding.shimmerGraph,
            listOf(homeTrackerBinding.homeTrackerGraphSection)
        )
    }

    /**
     * Repeated calls are harmless: the shimmer starts only if it is not running, and the fades run
     * only while the placeholder is INVISIBLE. The content fades out over 500 ms, and the
     * placeholder fades in over 1000 ms.
     */
    private fun startShimmerLoading(shimmerLayout: ShimmerFrameLayout?, views: List<View>?) {
        if (shimmerLayout != null && views != null) {
            if (!shimmerLayout.isShimmerStarted) {
                shimmerLayout.startShimmer()
            }
            if (shimmerLayout.visibility == View.INVISIBLE) {
                shimmerLayout.visibility = View.VISIBLE
                viewBehaviour.fadeOut(views, 500L)
                viewBehaviour.fadeIn(listOf(shimmerLayout), 1000L)
            }
        }
    }

    /**
     * Unlike startShimmerLoading, the fades are not guarded by a visibility check, so they run on
     * every call. The placeholder fades out over 500 ms, and the content fades in over 1000 ms.
     */
    private fun stopShimmerLoading(shimmerLayout: ShimmerFrameLayout?, views: List<View>?) {
        if (shimmerLayout != null && views != null) {
            viewBehaviour.fadeOut(listOf(shimmerLayout), 500L)
            viewBehaviour.fadeIn(views, 1000L)
            if (shimmerLayout.isShimmerStarted) {
                shimmerLayout.stopShimmer()
            }
        }
    }

    private fun startRefreshAnimation() {
        viewBehaviour.autoRotate(listOf(homeTrackerBinding.homeTrackerRefresh))
    }

    private fun stopRefreshAnimation() {
        viewBehaviour.stopAnimation(homeTrackerBinding.homeTrackerRefresh)
    }

    private fun clearVehicleConfiguration() {
        vehicleConfigurationViewModel.clearData()
    }

    /**
     * Nothing is subscribed when there is no device or its id is null. The SignalR listeners are
     * added separately, once subscribeDashboardPayload reports true.
     */
    private fun subscribeToLiveData() {
        homeTrackerViewModel.device?.let {
            if (it.id != null) {
                dashboardViewModel.subscribeLiveLocations(it.id)
                dashboardViewModel.subscribeLiveParameters(it.id)
                dashboardViewModel.subscribeLiveAlarmEvents(it.id)
            }
        }
    }

    /**
     * Runs for the device still stored in the view model, so it must be called before the device
     * is replaced. It also removes the SignalR listeners that the subscribeDashboardPayload
     * observer registered.
     */
    private fun unSubscribeToLiveData() {
        homeTrackerViewModel.device?.let {
            if (it.id != null) {
                dashboardViewModel.unsubscribeLiveLocations(it.id)
                dashboardViewModel.unsubscribeLiveAlarms(it.id)
                dashboardViewModel.unsubscribeLiveParameters(it.id)
                SignalRService.removeLocationListener()
                SignalRService.removeAlarmEventListener()
                SignalRService.removeParameterListener()
            }
        }
    }

    /**
     * Sets the window's soft-input mode to keep the keyboard hidden while this screen is shown.
     */
    private fun hideKeyboard() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    companion object {
        /**
         * Compared against selectedDeviceIndex as the value meaning no device has been selected
         * yet.
         */
        private const val INITIALIZE_VALUE = -1
        private const val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey"
        private const val GRAPH_KEY = "Graph"
        /**
         * The marker drawables chosen in drawMap for the ON, WAITING and OFF tracker states.
         */
        private const val TRACKER_MARKER_ON = R.drawable.ic_car_marker
        private const val TRACKER_MARKER_WAITING = R.drawable.ic_car_waiting
        private const val TRACKER_MARKER_OFF = R.drawable.ic_car_off
        private const val STRING_FORMAT_DOUBLE = R.string.string_format_double

        /**
         * A null instance throws NullPointerException. Otherwise the value is stored as an int
         * argument under a fixed key before the fragment is returned.
         */
        fun newInstance(instance: Int?): HomeTrackerFragment {
            if (instance == null) throw NullPointerException()
            val fragment = HomeTrackerFragment()
            val args = Bundle()
            args.putInt("ir.soldetia.soldetiaBT", instance)
            fragment.arguments = args
            return fragment
        }
    }
}

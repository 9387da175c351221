/*
 * Shows a home summary of fuel use, average speed, distance, time, DTC count, trip count and
 * accident count for the user's devices over a period picked in a spinner. When the view is
 * created, init sets up the activity's action bar and location client, blanks the eight value
 * fields, registers observers on two view models, then asks the device view model for devices.
 * When the device list arrives it is stored in devices, and a dashboard request carrying the
 * spinner position and every device id is sent; each spinner change sends it again. The analytics
 * result fills the fields, while lifecycle callbacks connect, resume, pause and disconnect the
 * activity's location client.
 */
package ir.soldetia.soldetiaBT.fragment.home

import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.LandingActivity
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.models.AnalyticDataResult
import ir.soldetia.soldetiaBT.communication.services.models.DashboardStatusRequest
import ir.soldetia.soldetiaBT.fragment.core.BaseFragment
import ir.soldetia.soldetiaBT.util.LocaleUtil
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.view.TextViewIranYekan
import ir.soldetia.soldetiaBT.viewmodel.DashboardViewModel
import ir.soldetia.soldetiaBT.viewmodel.DevicesViewModel

class SummaryStatusFragment : BaseFragment() {
    /**
     * Last device list delivered by devicesViewModel; null until the first delivery, and a null or
     * empty list makes getDashboardAnalyticCount stop right after blanking the fields.
     */
    private var devices: List<DeviceDto>? = null
    private lateinit var devicesViewModel: DevicesViewModel
    private lateinit var dashboardViewModel: DashboardViewModel
    companion object {
        /**
         * The position is stored under the key "ir.soldetia.soldetiaBT".
         */
        fun newInstance(position: Int): SummaryStatusFragment {
            val frag = SummaryStatusFragment()
            val args = Bundle()
            args.putInt("ir.soldetia.soldetiaBT", position)
            frag.arguments = args
            return frag
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_summary_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The selected index, not its text, is passed to the DashboardStatusRequest constructor, so
     * reordering the summary_analytic_status array changes which period each entry requests.
     */
    private fun initTimeSpinner() {
        val array = resources.getStringArray(R.array.summary_analytic_status)
        val adapter = ArrayAdapter<String>(activity as Context,R.layout.view_spinnertextview_device_status_item,R.id.txt)
        adapter.addAll(*array)
        requireView().findViewById<Spinner>(R.id.spinner_status_type).setAdapter(adapter)

        // Every selection reruns the dashboard query for the current devices, including a
        // selection Android may report when the adapter is first laid out; if devices have not
        // arrived yet, that call only blanks the fields.
        requireView().findViewById<Spinner>(R.id.spinner_status_type).setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                getDashboardAnalyticCount()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        })
    }

    /**
     * Blanks the fields first so values from the previous period are not left on screen. Only when
     * at least one device is known does it show the loading bar and ask dashboardViewModel for
     * counts; the answer comes back through the observer in observeOnApi, which hides the bar.
     * Example: spinner at position 2 with devices whose ids are 7 and 9 builds a request from 2
     * whose deviceIds is [7, 9].
     */
    private fun getDashboardAnalyticCount() {
        try {
            resetControlValues()
            if (devices == null || devices!!.isEmpty()) return
            showLoadingbar()
            val spinnerPosition: Int = requireView().findViewById<Spinner>(R.id.spinner_status_type).selectedItemPosition
            val dashboardStatusRequest = DashboardStatusRequest(spinnerPosition)
            dashboardStatusRequest.deviceIds = devices!!.map { it.id }
            dashboardViewModel.getDashboardCountAnalytics(dashboardStatusRequest)
        } catch (ex: AuthenticationRequiredException) {
            hideLoadingbar()
        }
    }

    /**
     * Writes each of the eight totals into its field as its string form followed by a unit suffix,
     * with "0" given to getValueOrDefault as the default.
     */
    private fun setSummeryData(analyticDataResult: AnalyticDataResult) {
        requireView()
            .findViewById<TextViewIranYekan>(R.id.totalConsumption)
            .text = String.format( "%s لیتر" ,StringExtension.getValueOrDefault(analyticDataResult.totalLitreFuelConsumption.toString(),"0"))
        requireView()
            .findViewById<TextViewIranYekan>(R.id.consumptionRate)
            .text = String.format( "%s  لیتر در 100 کیلومتر", StringExtension.getValueOrDefault(analyticDataResult.totalAverageFuelConsumption.toString(),"0"))
        requireView()
            .findViewById<TextViewIranYekan>(R.id.mediumSpeed)
            .text = String.format( "%s کیلومتر بر ساعت", StringExtension.getValueOrDefault(analyticDataResult.totalAverageSpeed.toString(),"0"))
        requireView()
            .findViewById<TextViewIranYekan>(R.id.dtcCount)
            .text = String.format( "%s عدد", StringExtension.getValueOrDefault(analyticDataResult.totalDTCCount.toString(),"0"))
        requireView()
            .findViewById<TextViewIranYekan>(R.id.pathLength)
            .text = String.format( "%s کیلومتر", StringExtension.getValueOrDefault(analyticDataResult.totalTravelledDistance.toString(),"0"))
        requireView()
            .findViewById<TextViewIranYekan>(R.id.duration)
            .text = String.format( "%s ساعت",StringExtension.getValueOrDefault(analyticDataResult.displayTotalTrimTime.toString(),"0"))
        requireView()
            .findViewById<TextViewIranYekan>(R.id.tripsCount)
            .text = String.format( "%s عدد",StringExtension.getValueOrDefault(analyticDataResult.totalTripCount.toString(),"0"))
        requireView()
            .findViewById<TextViewIranYekan>(R.id.crashCount)
            .text = String.format( "%s عدد",StringExtension.getValueOrDefault(analyticDataResult.totalAccidentCount.toString(),"0"))
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, and
     * each hides the loading bar on delivery. A device delivery chains into the dashboard request,
     * while a null dashboard payload leaves the fields showing the unknown text.
     */
    private fun observeOnApi() {

        devicesViewModel.payload.observe(viewLifecycleOwner, object : Observer<List<DeviceDto>?> {
            override fun onChanged(devicesResult: List<DeviceDto>?) {
                hideLoadingbar()
                devices = devicesResult
                getDashboardAnalyticCount()
            }
        })
        dashboardViewModel.dashboardCountAnalyticsPayload.observe(viewLifecycleOwner, object : Observer<AnalyticDataResult?> {
            override fun onChanged(dashboardPayload: AnalyticDataResult?) {
                hideLoadingbar()
                if (dashboardPayload == null) return
                setSummeryData(dashboardPayload)
            }
        })
    }

    /**
     * Sets all eight summary fields to str_unknown; called once during init and again before each
     * query.
     */
    private fun resetControlValues() {
        requireView()
            .findViewById<TextViewIranYekan>(R.id.totalConsumption)
            .setText(resources.getString(R.string.str_unknown))

        requireView()
            .findViewById<TextViewIranYekan>(R.id.pathLength)
            .setText(resources.getString(R.string.str_unknown))

        requireView()
            .findViewById<TextViewIranYekan>(R.id.consumptionRate)
            .setText(resources.getString(R.string.str_unknown))

        requireView()
            .findViewById<TextViewIranYekan>(R.id.duration)
            .setText(resources.getString(R.string.str_unknown))

        requireView()
            .findViewById<TextViewIranYekan>(R.id.mediumSpeed)
            .setText(resources.getString(R.string.str_unknown))

        requireView()
            .findViewById<TextViewIranYekan>(R.id.tripsCount)
            .setText(resources.getString(R.string.str_unknown))

        requireView()
            .findViewById<TextViewIranYekan>(R.id.dtcCount)
            .setText(resources.getString(R.string.str_unknown))

        requireView()
            .findViewById<TextViewIranYekan>(R.id.crashCount)
            .setText(resources.getString(R.string.str_unknown))
    }

    /**
     * Connects the activity's GoogleApiClient while the fragment is started; onStop pairs this
     * with disconnect, so the client is built by init before the first onStart.
     */
    public override fun onStart() {
        super.onStart()
        baseActivity.googleApiClient.connect()
    }

    override fun onResume() {
        // Reapplies the app language on every resume, as init also does when the view is created.
        LocaleUtil.updateLang(baseActivity)
        super.onResume()
        // Within {@code onPause()}, we pause location updates, but leave the
        // connection to GoogleApiClient intact.  Here, we resume receiving
        // location updates if the user has requested them.
        if (baseActivity.googleApiClient.isConnected && baseActivity.requestingLocationUpdates) {
            baseActivity.startLocationUpdates()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stop location updates, but don't disconnect the GoogleApiClient object.
        if (baseActivity.googleApiClient.isConnected) {
            baseActivity.stopLocationUpdates()
        }
    }

    public override fun onStop() {
        super.onStop()
        baseActivity.googleApiClient.disconnect()
    }

    /**
     * Order matters here: both view models are fetched before observeOnApi uses them, the fields
     * are blanked and the observers registered before devicesViewModel.get starts the load, and
     * the activity's Google API client and location requests are built before onStart connects the
     * client.
     */
    fun init() {
        val pm = baseActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "myapp:NewTripWakelockTag")
        // The partial wake lock keeps the CPU running for at most 5000 ms and is then released by
        // its timeout.
        wl.acquire((5 * 1000).toLong()) /*5 seconds*/
        devicesViewModel = ViewModelProviders.of(this).get(DevicesViewModel::class.java)
        dashboardViewModel = ViewModelProviders.of(this).get(DashboardViewModel::class.java)
        LocaleUtil.updateLang(baseActivity)
        baseActivity.setActionbarTitle(R.string.title_home)
        baseActivity.showActionbarCenterIcon(true)
        baseActivity.showActionbarTitle(false)
        baseActivity.showActionbarRightIcon(true)
        baseActivity.showActionbarLeftIcon(false)
        baseActivity.showActionbarBluetoothIcon(false)
        baseActivity.showActionbarServiceIcon(false)
        baseActivity.showActionbarConnectionIcon(false)
        baseActivity.showActionbarHudIcon(false)
        baseActivity.setActionbarRightImage(R.drawable.ic_account)
        baseActivity.buildGoogleApiClient()
        baseActivity.createLocationRequest()
        baseActivity.buildLocationSettingsRequest()

        resetControlValues()

        // The nullable cast lets a fragment with no host activity skip the call.
        val activity = activity as LandingActivity?
        activity?.setBottomNavigationViewAvailability(true)

        observeOnApi()
        initTimeSpinner()
        showLoadingbar()
        // Both arguments are passed as null; the result reaches the payload observer registered in
        // observeOnApi, which then triggers the dashboard query.
        devicesViewModel.get(null, null)
    }

    /**
     * Delegates to the host LandingActivity and does nothing when the fragment has no activity.
     */
    fun hideLoadingbar() {
        val activity = activity as LandingActivity?
        activity?.hideLoadingBar()
    }

    /**
     * Passes 0 to the host LandingActivity's showLoadingBar and does nothing when the fragment has
     * no activity.
     */
    fun showLoadingbar() {
        val activity = activity as LandingActivity?
        activity?.showLoadingBar(0)
    }

}

/*
 * Base activity for device activation: it checks a serial's prefix, and once a device is activated
 * it updates the view models, shows a help dialog, then opens the configuration screen for a
 * result. Either dialog button leads to showConfigurationPanel, which stores the device type
 * before starting the configuration activity. onActivityResult reads that stored type and the
 * returned configuration flags to choose the home bottom-navigation tab in SystemPrefs, then
 * restarts LandingActivity in a fresh task. deviceTypeId is the state shared between these steps
 * and is kept across recreation through the saved instance state.
 */
package ir.soldetia.soldetiaBT.act.devicemanagement.tracker

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.LandingActivity
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.act.configuration.CONFIGURATION_ACTIVITY_RESULT_ID
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.fragment.dialog.message.IDialogBuilder
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder
import ir.soldetia.soldetiaBT.util.builder.configuration.ConfigurationActivityBuilder
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.viewmodel.BaseDeviceManagementCommunicationViewModel
import ir.soldetia.soldetiaBT.viewmodel.DeviceListViewModel

open class TrackerDeviceActivationActivity : BaseActionbarActivity() {
    private lateinit var viewModel: BaseDeviceManagementCommunicationViewModel
    private lateinit var deviceListViewModel: DeviceListViewModel
    private var deviceTypeId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(BaseDeviceManagementCommunicationViewModel::class.java)
        deviceListViewModel = ViewModelProviders.of(this).get(DeviceListViewModel::class.java)
        // Null on a first launch; after recreation it restores the type set in
        // showConfigurationPanel.
        deviceTypeId = savedInstanceState?.getString("deviceTypeId")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("deviceTypeId", deviceTypeId)
    }

    protected fun onValidateActivation(serial: String?): String? {
        if (serial == null) return getString(R.string.str_hint_serial_no)
        // The serial is lower-cased before the check, so "T1234" and "t1234" both pass and return
        // null, while "D1234" gets the mismatch message.
        if (!serial.toLowerCase().startsWith(TRACKER_SERIAL_DEVICE_PREFIX)) return getString(R.string.serial_is_not_match_with_device_type)
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the configuration panel started in showConfigurationPanel
        if (requestCode == CONFIGURATION_ACTIVITY_RESULT_ID) {
            // A cancelled result or one without extras leaves this screen open and the preference
            // unchanged.
            if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                val retMandatoryConfigurationStatus:Boolean = data.getBooleanExtra("mandatoryConfigurationStatus", false)
                val retOptionalConfigurationStatus:Boolean = data.getBooleanExtra("optionalConfigurationStatus", false)
                // deviceTypeId is assigned in showConfigurationPanel before its request is started and kept across recreation.
                val nType = deviceTypeId
                // Tracker opens on choose-car and UltraTracker on antitheft; any other type keeps
                // the stored tab but still relaunches below.
                if (nType == DeviceType.Tracker.id) {
                    SystemPrefs.getInstance().homeBottomNavigationIndex = R.id.navigation_choose_car
                }
                else if (nType == DeviceType.UltraTracker.id) {
                    SystemPrefs.getInstance().homeBottomNavigationIndex = R.id.navigation_antitheft_acceleration
                }
                else if (nType == DeviceType.TrackerPlus.id || nType == DeviceType.UltraTrackerPlus.id) {
                    // For Plus types: mandatory and optional done gives home, mandatory only gives
                    // choose-car, mandatory not done gives home; missing extras read as false, so
                    // they give home.
                    if (retMandatoryConfigurationStatus) {
                        if (retOptionalConfigurationStatus) {
                            SystemPrefs.getInstance().homeBottomNavigationIndex = R.id.navigation_home
                        }
                        else {
                            SystemPrefs.getInstance().homeBottomNavigationIndex = R.id.navigation_choose_car
                        }
                    }
                    else {
                        SystemPrefs.getInstance().homeBottomNavigationIndex = R.id.navigation_home
                    }
                }
                finish()
                val intent: Intent? = Intent(this, LandingActivity::class.java)
                // NEW_TASK with CLEAR_TASK drops the back stack, so back from LandingActivity
                // cannot return to activation.
                intent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
            }
        }
    }

    open fun onDeviceActivated(device: DeviceDto) {
        viewModel.onDeviceActivated(device)

        // Passes the demo_device_serial string resource along with the new device.
        deviceListViewModel.setNewDevice(device, resources.getString(R.string.demo_device_serial))

        // Positive and close buttons share onDefaultAction, so closing the help dialog either way
        // still opens configuration.
        val builder: IDialogBuilder = SoldeTiaDialogBuilder()
        builder.setIcon(R.drawable.round_thick)
                .setContentResource(getHelpContent(device.deviceTypeId))
                .setTitleResource(R.string.help)
                .setPositiveButtonResource(R.string.got_it)
                .setPositiveButtonAction { dialog ->
                    onDefaultAction(dialog, device)
                }
                .setCloseButtonAction { dialog ->
                    onDefaultAction(dialog, device)
                }.build().show(supportFragmentManager, "SoldeTiaDialogFragment")

    }

    private fun onDefaultAction(dialog: Dialog, device: DeviceDto) {
        dialog.dismiss()
        showConfigurationPanel(this, device)
    }

    private fun showConfigurationPanel(context: BaseActionbarActivity, device: DeviceDto) {
        // Set before the activity is started because onActivityResult reads it; saved state keeps
        // it if this activity is recreated while configuration is open.
        deviceTypeId = device.deviceTypeId
        val configuration = ConfigurationActivityBuilder()
        configuration.setCallerContext(context)
        configuration.addDeviceConfiguration(device)
        configuration.addVehicleConfiguration(device)
        // Only the Plus types add the vehicle-data and auto-search configuration steps.
        if (device.deviceTypeId == DeviceType.TrackerPlus.id || device.deviceTypeId == DeviceType.UltraTrackerPlus.id) {
            configuration.addVehicleDataConfiguration(device)
            configuration.addVehicleDataAutoSearchConfiguration()
        }
        configuration.isDeviceActivationConfiguration(true)
        startActivityForResult(configuration.build(), CONFIGURATION_ACTIVITY_RESULT_ID)
    }

    /**
     * Tracker, TrackerPlus and UltraTracker share one help text; UltraTrackerPlus has its own; any
     * other type falls back to the diag text.
     */
    private fun getHelpContent(type: String): Int = when {
        type == DeviceType.Tracker.id || type == DeviceType.TrackerPlus.id || type == DeviceType.UltraTracker.id -> R.string.on_activated_tracker
        type == DeviceType.UltraTrackerPlus.id -> R.string.on_activated_ultra_tracker_plus
        else -> R.string.on_activated_diag
    }

}

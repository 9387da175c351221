/*
 * Activation screen for diag devices. onValidateActivation checks a serial before activation.
 * onDeviceActivated records the device in two view models and shows a help dialog. Closing that
 * dialog starts the configuration screen for a result. Only a RESULT_OK return under
 * CONFIGURATION_ACTIVITY_RESULT_ID closes this screen and restarts the landing screen as a fresh
 * task. Both view models are lateinit and are only filled in onCreate, so onDeviceActivated must
 * not run before it.
 */
package ir.soldetia.soldetiaBT.act.devicemanagement.diag

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.LandingActivity
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.act.configuration.CONFIGURATION_ACTIVITY_RESULT_ID
import ir.soldetia.soldetiaBT.act.devicemanagement.tracker.TRACKER_SERIAL_DEVICE_PREFIX
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder
import ir.soldetia.soldetiaBT.util.builder.configuration.ConfigurationActivityBuilder
import ir.soldetia.soldetiaBT.viewmodel.BaseDeviceManagementCommunicationViewModel
import ir.soldetia.soldetiaBT.viewmodel.DeviceListViewModel

/**
 * Diag activation flow, the twin of the tracker one: validate the serial, show a help dialog
 * after activation, then open the configuration panel, then restart the landing screen.
 */
open class DiagDeviceActivationActivity : BaseActionbarActivity() {
    /**
     * Set in onCreate; reading either view model earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BaseDeviceManagementCommunicationViewModel
    private lateinit var deviceListViewModel: DeviceListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(BaseDeviceManagementCommunicationViewModel::class.java)
        deviceListViewModel = ViewModelProviders.of(this).get(DeviceListViewModel::class.java)
    }

    /**
     * Returns error text, or null when the serial is acceptable: a tracker's serial is refused.
     */
    protected fun onValidateActivation(serial: String?): String? {
        // A missing serial is not accepted silently: the caller gets the serial hint text back as
        // the error message.
        if (serial == null) return getString(R.string.str_hint_serial_no)
        // The serial is lowercased before the prefix test, so a serial that begins with the
        // tracker prefix is refused here whatever letter case was typed, provided the prefix
        // constant is lower case.
        if (serial.lowercase().startsWith(TRACKER_SERIAL_DEVICE_PREFIX)) return getString(R.string.serial_is_not_match_with_device_type)
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the configuration started in onDefaultAction counts; a
        // cancelled configuration leaves this screen open.
        if (requestCode == CONFIGURATION_ACTIVITY_RESULT_ID && resultCode == Activity.RESULT_OK) {
            finish()
            // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the landing screen
            // cannot lead back into activation.
            startActivity(Intent(this, LandingActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    open fun onDeviceActivated(device: DeviceDto) {
        viewModel.onDeviceActivated(device)
        deviceListViewModel.setNewDevice(device, resources.getString(R.string.demo_device_serial))
        // The positive button and the close button share one action, so dismissing the help dialog
        // in either way still goes on to configuration.
        SoldeTiaDialogBuilder()
            .setIcon(R.drawable.round_thick)
            .setContentResource(R.string.on_activated_diag)
            .setTitleResource(R.string.help)
            .setPositiveButtonResource(R.string.got_it)
            .setPositiveButtonAction { dialog -> onDefaultAction(dialog, device) }
            .setCloseButtonAction { dialog -> onDefaultAction(dialog, device) }
            .build().show(supportFragmentManager, "SoldeTiaDialogFragment")
    }

    /**
     * Device, vehicle and its systems and ECUs are configured in turn.
     */
    private fun onDefaultAction(dialog: Dialog, device: DeviceDto) {
        dialog.dismiss()
        val intent = ConfigurationActivityBuilder()
            .setCallerContext(this)
            .addDeviceConfiguration(device)
            .addVehicleConfiguration(device)
            .addVehicleDataConfiguration(device)
            .isDeviceActivationConfiguration(true)
            .build()
        // The result comes back to onActivityResult above under the same request code.
        startActivityForResult(intent, CONFIGURATION_ACTIVITY_RESULT_ID)
    }
}

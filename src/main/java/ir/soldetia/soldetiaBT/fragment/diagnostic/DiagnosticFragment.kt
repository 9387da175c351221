/*
 * Diagnostic screen that checks the favourite device's policy and Bluetooth state before starting
 * diagnostics through triggerDiagnosticBusiness. onViewCreated sets up the action bar, view models
 * and observers, requests the device list and registers this fragment for the activity's Bluetooth
 * results. onResume checks the policy and enables the phone's Bluetooth on first startup. It then
 * either runs the device-type check or goes straight to diagnostics. For devices that are not of
 * Diag type, a failed connection opens a dialog that asks the tracker to turn on its Bluetooth
 * through TrackerDiagHandlerViewModel. The command status then opens a result dialog whose retry
 * either starts diagnostics or repeats the request. Each of the three nullable dialog fields keeps
 * at most one dialog of its kind showing.
 */
package ir.soldetia.soldetiaBT.fragment.diagnostic

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.devicemanagement.DeviceManagementActivity
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType
import ir.soldetia.soldetiaBT.communication.dto.CommandStatus
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.communication.services.models.DeviceAccess
import ir.soldetia.soldetiaBT.fragment.diagnostic.core.DiagnosticCoreFragment
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder
import ir.soldetia.soldetiaBT.fragment.dialog.message.whenDestroyed
import ir.soldetia.soldetiaBT.policies.PolicyPackage
import ir.soldetia.soldetiaBT.policies.PolicyResult
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.viewmodel.DevicesViewModel
import ir.soldetia.soldetiaBT.viewmodel.TrackerDiagHandlerViewModel

private const val DIALOG_BLUETOOTH_STATUS = "Dialog Bluetooth Status"
private const val DIALOG_DEVICE_CHECK = "Dialog Device Check"
private const val DIALOG_RESULT = "Dialog Result"

class DiagnosticFragment : DiagnosticCoreFragment(), IBluetoothDeviceConnection {
    /**
     * true once the tracker reports DONE; dialogResultStatusActOnOk uses it to choose between
     * starting diagnostics and repeating the turn-on request.
     */
    private var bluetoothConnectionStatus: Boolean = false
    private var devicesViewModel: DevicesViewModel? = null
    private var dialogDeviceCheck: DialogFragment? = null
    private var dialogBluetoothStatus: DialogFragment? = null
    private var dialogResult: DialogFragment? = null
    /**
     * Cleared when the device-check dialog is continued or closed; after that onResume goes
     * straight to triggerDiagnosticBusiness and onConnectionFailure does nothing.
     */
    private var needDeviceTypeCheckUp = true
    private var trackerDiagnosticHandlerViewModel: TrackerDiagHandlerViewModel? = null

    companion object {
        /**
         * Argument key under which newInstance stores the PolicyPackage that onCreateView reads
         * back.
         */
        val POLICY = DiagnosticFragment::class.java.name + "_policy"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment DiagnosticFragment.
         */
        @JvmStatic
        fun newInstance(instance: Int, policyPackage: PolicyPackage): DiagnosticFragment {
            val args = Bundle().apply {
                putInt("ir.soldetia.soldetiaBT", instance)
                putSerializable(POLICY, policyPackage)
            }
            return DiagnosticFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no arguments, policyPackage is left unchanged.
        arguments?.let { arges ->
            val policyPackage: PolicyPackage = arges.getSerializable(POLICY) as PolicyPackage
            this.policyPackage = policyPackage
        }

        return inflater.inflate(R.layout.fragment_diag, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val btCommunication = CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth)
        // Records a first-time diagnostic display while Bluetooth is not connected;
        // onBluetoothConnectionSucceed clears it.
        if (!btCommunication.getConnectionStatus()) SystemPrefs.getInstance().setShownDiagForFirstTime(true)

        setUpActionBar()
        initiateViewModels()
        observeOnApi()
        devicesViewModel?.get()
        // From here on the activity reports connection results to onBluetoothConnectionSucceed and
        // onBluetoothConnectionFailed.
        baseActivity.setBluetoothConnectionInterface(this)
    }

    override fun onPause() {
        super.onPause()
        // Clears the last command status, so an observer attached to a re-created view does not
        // receive an old result and open its dialog again.
        trackerDiagnosticHandlerViewModel?.resetCommandStatus()
    }

    override fun onResume() {
        super.onResume()

        //system policy check
        val deviceId = SystemPrefs.getInstance().getFavoriteDeviceId()
        val deviceAccess = DeviceAccess(deviceId)
        val permissionResult = checkPolicy(deviceAccess)
        // On a policy error only a message is shown; neither Bluetooth nor diagnostics are
        // started.
        if (permissionResult == PolicyResult.Error) {
            showStatus(getSafeString(R.string.impossible_operation))
            return
        }

        // Runs only on the first resume, because the flag is cleared right after.
        if (diagnosticViewModel.isStartupLoading) {
            checkBluetoothStatus()

            diagnosticViewModel.isStartupLoading = false
        }

        //for show dialog request for turn on bluetooth after device type checks up policy
        val deviceTypeId = SystemPrefs.getInstance().getFavoriteDevice().deviceTypeId
        // A Diag-type device, or a check already turned off, skips the Bluetooth dialog path.
        if (needDeviceTypeCheckUp && deviceTypeId != DeviceType.Diag.id) {
            deviceTypePoliciesCheckUp()
        } else triggerDiagnosticBusiness()
    }

    override fun onConnectionFailure() {
        val deviceTypeId = SystemPrefs.getInstance().getFavoriteDevice()?.deviceTypeId
        // Without a favourite device type there is nothing to check.
        if (deviceTypeId.isNullOrEmpty()) return
        if (needDeviceTypeCheckUp && deviceTypeId != DeviceType.Diag.id) {
            deviceTypePoliciesCheckUp()
        }
    }

    override fun onBluetoothConnectionSucceed() {
        SystemPrefs.getInstance().setShownDiagForFirstTime(false)
        triggerDiagnosticBusiness()
    }

    override fun onBluetoothConnectionFailed() {
        //non-diag devices get the bluetooth dialog
        val deviceTypeId = SystemPrefs.getInstance().getFavoriteDevice().deviceTypeId
        // Devices of Diag type never get the tracker Bluetooth dialog.
        if (deviceTypeId != DeviceType.Diag.id) {
            showBluetoothCheckDialog()
        }

        //dismiss any pending result dialog
        dialogResult?.apply {
            dismiss()
            dialogResult = null
        }
    }

    private fun deviceTypePoliciesCheckUp() {
        showMainUIContext()

        //check bluetooth
        if (!bluetoothStatusCheck()) {
            showBluetoothCheckDialog()
        } else {
            triggerDiagnosticBusiness()
        }
    }

    override fun initiateViewModels() {
        super.initiateViewModels()
        devicesViewModel = ViewModelProviders.of(this).get(DevicesViewModel::class.java)
        trackerDiagnosticHandlerViewModel = ViewModelProviders.of(this).get(TrackerDiagHandlerViewModel::class.java)
    }

    private fun observeOnApi() {
        //subscribe to api responses
        devicesViewModel?.payload?.observe(viewLifecycleOwner, Observer { devicesList ->
            devicesList?.apply {
                // Only when more than one device exists is the user asked, after 500 ms, to
                // confirm the favourite device.
                if (devicesList.size > 1) {
                    handler.postDelayed({
                        showDeviceCheckDialog()
                    }, 500)
                }
            }
        })

        trackerDiagnosticHandlerViewModel?.commandStatus?.observe(viewLifecycleOwner, Observer { commandStatus ->
            commandStatus?.apply {
                when (commandStatus) {
                    // Success turns on the phone's Bluetooth and sets the status true, so Retry in
                    // the result dialog starts diagnostics.
                    CommandStatus.DONE -> {
                        baseActivity.hideLoadingBar()
                        baseActivity.EnableBluetooth()
                        bluetoothConnectionStatus = true
                        showRequestResultDialog(R.drawable.round_thick, R.string.device_bluetooth_turned_on)
                    }

                    // Any failure sets the status false, so Retry sends the turn-on request again.
                    CommandStatus.REJECT, CommandStatus.NOT_FOUND, CommandStatus.SERVER_NOT_RESPOND, CommandStatus.ERROR -> {
                        baseActivity.hideLoadingBar()
                        bluetoothConnectionStatus = false
                        showRequestResultDialog(R.drawable.ic_warning, R.string.error_setup_bluetooth)
                    }
                    else -> {}
                }
            }
        })

        trackerDiagnosticHandlerViewModel?.message?.observe(viewLifecycleOwner, Observer { message ->
            if (!StringExtension.isNullOrEmpty(message)) {
                try {
                    // getIdentifier returns 0 when no string resource has that name; getString(0)
                    // then throws Resources.NotFoundException, and the catch shows the raw text
                    // instead.
                    val messageCode: Int = resources.getIdentifier(message, "string", activity?.packageName)
                    showToastMessage(getString(messageCode), Toast.LENGTH_SHORT)
                } catch (ex: Exception) {
                    showToastMessage(message, Toast.LENGTH_SHORT)
                }
            }
        })
    }

    private fun checkBluetoothStatus() {
        val btCommunication = CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth)
        // Asks the activity to enable Bluetooth only when the phone's adapter is off.
        if (!btCommunication.isEnable()) {
            baseActivity.EnableBluetooth()
        }
    }

    private fun bluetoothStatusCheck(): Boolean {
        return true
    }

    fun showDeviceCheckDialog() {
        // Built only once at a time; in the demo version the dialog is never shown.
        if (null == dialogDeviceCheck) {
            val device = SystemPrefs.getInstance().getFavoriteDevice()
            val deviceSerial = device.serial

            if (!SystemPrefs.getInstance().getDemoVersion()) {
                dialogDeviceCheck = SoldeTiaDialogBuilder()
                        .setIcon(R.drawable.alarm_car)
                        .setTitleText(deviceSerial.toString())
                        .setContentResource(R.string.dialog_device_check_message)
                        .setPositiveButtonResource(R.string._continue)
                        .setLinkResource(R.string.choose_device)
                        .setPositiveButtonAction { dialog -> dialogDeviceCheckActOnCloseAndContinue(dialog) }
                        .setCloseButtonAction { dialog -> dialogDeviceCheckActOnCloseAndContinue(dialog) }
                        .setLinkAction { dialog -> dialogDeviceCheckActOnChooseDevice(dialog) }
                        .build()

                fragmentManager?.apply {
                    dialogDeviceCheck?.show(fragmentManager!!, "Dialog Device Check")
                }
            }
        }
    }

    private fun showBluetoothCheckDialog() {
        // Only one bluetooth dialog at a time. Both of its buttons reset dialogBluetoothStatus, and
        // so does its end when it is dismissed otherwise.
        if (null == dialogBluetoothStatus) {
            dialogBluetoothStatus = SoldeTiaDialogBuilder()
                    .setIcon(R.drawable.bluetooth_orange)
                    .setTitleResource(R.string.turn_on_bluetooth)
                    .setContentResource(R.string.dialog_bluetooth_status_message)
                    .setPositiveButtonResource(R.string.turn_on_bluetooth)
                    .setPositiveButtonAction { dialog -> dialogBluetoothStatusActOnConnect(dialog) }
                    .setCloseButtonAction { dialog -> dialogBluetoothStatusActOnClose(dialog) }
                    .build()

            val shown = dialogBluetoothStatus
            // The identity check clears the field only while it still holds this dialog, so a
            // newer dialog stored there is not lost.
            shown?.whenDestroyed { if (dialogBluetoothStatus === shown) dialogBluetoothStatus = null }
            // apply returns the non-null manager, so run executes only when there is no fragment
            // manager, and then resets the field so a later call can try again.
            fragmentManager?.apply {
                dialogBluetoothStatus?.show(fragmentManager!!, "Dialog Bluetooth Status")
            } ?: run { dialogBluetoothStatus = null }
        }
    }

    private fun showRequestResultDialog(icon: Int, message: Int) {
        if (null == dialogResult) {
            // Retry continues through dialogResultStatusActOnOk; closing resumes diagnostics.
            dialogResult = SoldeTiaDialogBuilder()
                    .setIcon(icon)
                    .setTitleResource(message)
                    .setPositiveButtonResource(R.string.retry)
                    .setPositiveButtonAction { dialog -> dialogResultStatusActOnOk(dialog) }
                    .setCloseButtonAction { dialog -> dialogResultActOnClose(dialog) }
                    .build()

            val shown = dialogResult
            // Clears the field when this dialog is destroyed, but only if no newer dialog has
            // replaced it.
            shown?.whenDestroyed { if (dialogResult === shown) dialogResult = null }
            fragmentManager?.apply {
                dialogResult?.show(fragmentManager!!, "Dialog Result")
            } ?: run { dialogResult = null }
        }
    }

    private fun setUpActionBar() {
        baseActivity.apply {
            showActionbarCenterIcon(false)
            showActionbarTitle(true)
            showActionbarRightIcon(true)
            showActionbarLeftIcon(false)
            showActionbarBluetoothIcon(true)
            showActionbarServiceIcon(false)
            showActionbarConnectionIcon(false)
            showActionbarHudIcon(false)
            setActionbarTitle(R.string.title_diag)
            setActionbarRightImage(R.drawable.ic_account)
        }
    }

    private fun dialogDeviceCheckActOnCloseAndContinue(dialog: Dialog) {
        dialog.dismiss()
        // Both Continue and Close turn the device-type check off for the rest of this fragment's
        // life.
        needDeviceTypeCheckUp = false
        dialogDeviceCheck = null
    }

    private fun dialogDeviceCheckActOnChooseDevice(dialog: Dialog) {
        val intent = Intent(baseActivity, DeviceManagementActivity::class.java)
        // Choosing another device leaves needDeviceTypeCheckUp true, so the check runs again when
        // the user comes back.
        this.startActivity(intent)

        dialog.dismiss()
        dialogDeviceCheck = null
    }

    private fun dialogBluetoothStatusActOnClose(dialog: Dialog) {
        dialog.dismiss()
        dialogBluetoothStatus = null
        // Declining to turn on Bluetooth still starts diagnostics.
        triggerDiagnosticBusiness()
    }

    private fun dialogBluetoothStatusActOnConnect(dialog: Dialog) {
        val deviceId: String = SystemPrefs.getInstance().getFavoriteDeviceId()
        // The commandStatus observer hides this bar on DONE or on a failure status.
        baseActivity.showLoadingBar(R.string.tracker_bluetooth_turning_on)
        // Needs initiateViewModels to have run, or the !! throws.
        trackerDiagnosticHandlerViewModel!!.turnOnBluetooth(deviceId)

        dialog.dismiss()
        dialogBluetoothStatus = null
    }

    private fun dialogResultActOnClose(dialog: Dialog) {
        triggerDiagnosticBusiness()

        dialog.dismiss()
        dialogResult = null
    }

    private fun dialogResultStatusActOnOk(dialog: Dialog) {
        dialog.dismiss()
        if (bluetoothConnectionStatus) {
            triggerDiagnosticBusiness()
        } else {
            // Reuses the connect handler, which dismisses the dialog again and repeats the turn-on
            // request.
            dialogBluetoothStatusActOnConnect(dialog)
        }

        // Cleared last, so the next command status can open a new result dialog.
        dialogResult = null
    }
}

/*
 * Finds, pairs with and connects to a Bluetooth dongle, then checks the dongle's serial against
 * the saved favorite device and moves on to another candidate when they differ. A Bluetooth state
 * change leads to onBluetoothEnable, which connects to an already known device that is not in the
 * application's skip list, runs a demo connection, or starts discovery whose broadcasts drive
 * pairing and then connectToDevice. On connect, a serial-number request is sent after a delay. A
 * mismatched reply adds currentMacAddress to the shared skip list and disconnects, and the
 * disconnect listener re-runs the enable path so the next device is tried. Subclasses react
 * through setModeEnabled and setModeDisabled, and a view model's command status drives the loading
 * bars and toasts for the remote command that turns on the tracker's Bluetooth.
 */
package ir.soldetia.soldetiaBT.fragment.base

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory
import ir.soldetia.soldetiaBT.communication.connection.base.Finding
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnConnectListener
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDisconnectListener
import ir.soldetia.soldetiaBT.communication.connection.base.Managing
import ir.soldetia.soldetiaBT.communication.connection.base.Pairing
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType
import ir.soldetia.soldetiaBT.communication.connection.bluetooth.BluetoothConnectionDevice
import ir.soldetia.soldetiaBT.communication.connection.bluetooth.MockBluetoothCommunication
import ir.soldetia.soldetiaBT.communication.dto.CommandStatus
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.fragment.diagnostic.IBluetoothDeviceConnection
import ir.soldetia.soldetiaBT.module.DongleManager
import ir.soldetia.soldetiaBT.module.DongleUpdateManager
import ir.soldetia.soldetiaBT.util.PermissionUtil
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.viewmodel.TrackerDiagHandlerViewModel

import java.util.HashSet

abstract class BaseBluetoothButtonFragment : BaseInitiatorFragment() {
    /**
     * Created in onCreate; observeOnApi and onPositiveClicked both use it, so they must run after
     * onCreate.
     */
    private lateinit var trackerDiagnosticHandlerViewModel: TrackerDiagHandlerViewModel
    /**
     * Only gates the setup-error toast in onBluetoothStateChanged.
     */
    protected var showMessage = true
    /**
     * Optional callback told about connection success or failure; set through
     * setBluetoothConnectionInterface.
     */
    internal var iBluetoothDeviceConnection: IBluetoothDeviceConnection? = null
    /**
     * Address of the device chosen in onBluetoothEnable; it is added to the skip list when the
     * device's serial does not match the favorite device.
     */
    var currentMacAddress = ""
    /**
     * Counts serial-request resends after receive failures; once it reaches 3 the resends stop and
     * an error toast shows instead.
     */
    internal var counterSerialNumberFailed = 0

    /**
     * Called when a connection succeeds.
     */
    protected abstract fun setModeEnabled()

    /**
     * Called on setup error, failed connection, disconnect, failed bonding, or a discovery that
     * found nothing.
     */
    protected abstract fun setModeDisabled()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackerDiagnosticHandlerViewModel = ViewModelProviders.of(this).get<TrackerDiagHandlerViewModel>(TrackerDiagHandlerViewModel::class.java)
    }

    /**
     * Only the value 2 is treated as the failure case; any other value goes to onBluetoothEnable,
     * which is also how onBluetoothDisconnect retries by passing 1.
     */
    override fun onBluetoothStateChanged(state: Int) {
        if (state == 2) {
            // The work runs on the UI thread, and nothing happens if the fragment has no activity.
            activity?.runOnUiThread {
                if (showMessage) {
                    showToast(R.string.error_setup_bluetooth, Toast.LENGTH_LONG)
                }
                setModeDisabled()
            }
        } else {
            onBluetoothEnable()
        }
    }

    /**
     * Tries devices the Bluetooth manager already reports first, then demo mode, and falls back to
     * discovery only when no known device is usable.
     */
    open fun onBluetoothEnable() {
        val connectedDevices = HashSet<BluetoothDevice>()
        var device: BluetoothDevice? = null
        // Unchecked cast; the factory's Bluetooth entry is also used as Finding and Pairing
        // further down.
        val bluetoothManger = CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth) as Managing<BluetoothConnectionDevice>
        if (bluetoothManger != null) {
            // The HashSet drops duplicates when two entries wrap the same BluetoothDevice.
            for (BC in bluetoothManger.get()) {
                val list = BC.getUnderlyingDevice()
                connectedDevices.add(list)
            }
        }
        // Pick the first known device whose address has not been rejected yet
        for (d in connectedDevices) {
            val deviceName = d.getName()
            // The name match is exact here, while the discovery receiver compares names ignoring
            // case.
            if (deviceName == "HC-05" || deviceName == "soldeTia") {
                var skip = false
                // Example: with known devices A and B both matching by name and A in the skip
                // list, B is chosen and its address stored.
                for (mac in SoldeTiaApplication.getInstance().macAddressesToSkip) {
                    if (mac == d.address) {
                        skip = true
                        break
                    }
                }
                if (!skip) {
                    currentMacAddress = d.address
                    device = d
                    break
                }
            }
        }

        // When every candidate is skipped or none match, the skip list is emptied so the next
        // round starts over with all devices.
        if (device == null) {
            SoldeTiaApplication.getInstance().macAddressesToSkip.clear()
        }
        val finding = CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth)

        // Demo mode connects the mock with the same listener and no real device.
        if (finding.isDemo()) {
            MockBluetoothCommunication.getInstance().connect(onBluetoothConnectListener)
        } else if (device != null) {
            connectToDevice(device)
        } else {
            // Discovery results need location permission; the dialog asks for it with request code
            // 2, but discovery starts below either way.
            val hasLocationPermission = PermissionUtil.checkPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            if (!hasLocationPermission) {
                showMessageDialog(
                    R.drawable.round_thick,
                    R.string.str_warning,
                    R.string.location_permission_warning,
                    null,
                    { dialog ->
                        PermissionUtil.requestPermission(
                            activity as AppCompatActivity,
                            2,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        dialog.dismiss()
                    },
                    null
                )
            }

            (bluetoothManger as Finding).start(foundPairReceiver)
        }
    }

    /**
     * Open so subclasses can change how the chosen device is connected; called from
     * onBluetoothEnable and when bonding completes.
     */
    open fun connectToDevice(device: BluetoothDevice?) {
        val connection = CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth)
        connection.connect(BluetoothConnectionDevice(device), onBluetoothConnectListener)
    }

    /**
     * Shared by real and mock connections, and also called directly when discovery finishes
     * without a match.
     */
    private var onBluetoothConnectListener: OnConnectListener = object : OnConnectListener {
        override fun onConnected() {
            showToast(R.string.connected, Toast.LENGTH_LONG)
            setModeEnabled()
            // Resets the stored dongle version for the new connection.
            DongleUpdateManager.getInstance().resetDongleVersion()
            // The serial request waits one second after connecting; its replies go to
            // onBluetoothDataReceive.
            handler.postDelayed({ DongleManager.getInstance().sendCommand_DongleSerialNumber(onBluetoothDataReceive) }, 1000)
            iBluetoothDeviceConnection?.onBluetoothConnectionSucceed()
        }

        override fun onConnectionFailed() {
            // Clearing the skip list here means the next attempt considers every known device
            // again.
            SoldeTiaApplication.getInstance().macAddressesToSkip.clear()
            showToast(R.string.soldeTia_not_detected, Toast.LENGTH_LONG)
            setModeDisabled()
            iBluetoothDeviceConnection?.onBluetoothConnectionFailed()

            val sysPrefs = SystemPrefs.getInstance()
            val favorite = sysPrefs!!.getFavoriteDevice()
            // The Bluetooth command dialog is offered unless the favorite device's type is Diag;
            // with no favorite the comparison is against null, so the dialog is offered too.
            if (favorite?.deviceTypeId != DeviceType.Diag.id) {
                showBluetoothCommandDialog()
            }
        }
    }

    /**
     * Plain disconnect feedback; the retry after a serial mismatch uses onBluetoothDisconnect
     * instead.
     */
    var onBluetoothDisConnectListener: OnDisconnectListener = object : OnDisconnectListener() {

        override fun onDisConnected() {
            setModeDisabled()
            showToast(R.string.disconnected, Toast.LENGTH_SHORT)
        }

        override fun onDisconnectFailed() {
            showToast(R.string.fail_disconnect, Toast.LENGTH_LONG)
        }
    }

    /**
     * Receives discovery and bonding broadcasts once Finding.start registers it; onPause
     * unregisters it.
     */
    private val foundPairReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            if (BluetoothDevice.ACTION_FOUND == action) {
                val bluetoothDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                // The first matching device found wins: foundStatus is set, discovery stops, and
                // pairing starts with this receiver, so bond changes come back here.
                if (bluetoothDevice.name.equals("HC-05", true) || bluetoothDevice.name.equals("soldeTia", true)) {
                    val base = CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth)

                    val finding = base as Finding

                    finding.setFoundStatus(true)
                    val pairing = base as Pairing
                    finding.stop()
                    pairing.pair(BluetoothConnectionDevice(bluetoothDevice), this)
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == action) {
                val bluetoothDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
                // A bonded device leads to a connection and a state of none shows failure;
                // intermediate bonding states are ignored.
                if (bondState == BluetoothDevice.BOND_BONDED) {
                    connectToDevice(bluetoothDevice)
                } else if (bondState == BluetoothDevice.BOND_NONE) {
                    showToast(R.string.soldeTia_not_connected, Toast.LENGTH_LONG)
                    setModeDisabled()
                }
            } else if (action != null && action == BluetoothAdapter.ACTION_DISCOVERY_FINISHED) {
                val base = CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth)
                // foundStatus stays false only if no matching device was found during this
                // discovery, and that case is handled like a failed connection.
                if ((base as Finding).foundStatus == false) {
                    setModeDisabled()
                    onBluetoothConnectListener.onConnectionFailed()
                }
            }
        }
    }

    /**
     * Used after a serial mismatch; a non-empty skip list means a device was rejected, so the
     * enable path runs again and picks the next unskipped device.
     */
    var onBluetoothDisconnect: OnDisconnectListener = object : OnDisconnectListener() {
        override fun onDisConnected() {
            if (!SoldeTiaApplication.getInstance().macAddressesToSkip.isEmpty()) {
                onBluetoothStateChanged(1)
            }
        }

        override fun onDisconnectFailed() {
            // Empties the list so a failed disconnect does not leave stale rejections.
            SoldeTiaApplication.getInstance().macAddressesToSkip.clear()
            showToast(R.string.fail_disconnect, Toast.LENGTH_LONG)
        }
    }

    var onBluetoothDataReceive: OnDataReceivedListener = object : OnDataReceivedListener() {
        override fun onDataReceived(trackerSerial: Long, data: String) {

            activity?.runOnUiThread(Runnable {
                // Only replies tagged 700 are handled; all others are ignored.
                if (trackerSerial == 700L) {
                    // The reply is passed to checkSerial before the prefix test, even when the
                    // prefix test then rejects it.
                    DongleManager.getInstance().checkSerial(data)

                    // Ask again until the dongle answers with a recognised serial prefix
                    if (TextUtils.indexOf(data, "MD") != 0 && TextUtils.indexOf(data, "CBTC") != 0 && TextUtils.indexOf(data, "CBTK") != 0 && TextUtils.indexOf(data, "BBTC") != 0 && TextUtils.indexOf(data, "BBTK") != 0 && TextUtils.indexOf(data, "TP") != 0 && TextUtils.indexOf(data, "CBWE") != 0) {
                        // Example: a reply "XYZ123" starts with none of the seven prefixes, so the
                        // request is sent again with this same listener; this path does not touch
                        // counterSerialNumberFailed.
                        DongleManager.getInstance().sendCommand_DongleSerialNumber(this)
                    } else {
                        val sysPrefs = SystemPrefs.getInstance()
                        val fvrDevice = sysPrefs!!.getFavoriteDevice()
                        // Without a favorite device or its serial, nothing is disconnected and
                        // only a failure toast shows.
                        if (fvrDevice != null && fvrDevice.getSerial() != null) {
                            if (fvrDevice.getSerial() == data) {
                                // A match ends the search, so the skip list is cleared for later
                                // rounds.
                                SoldeTiaApplication.getInstance().macAddressesToSkip.clear()
                            } else {
                                val bs = CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth)

                                // Remember this device as a wrong one and try the next after disconnecting
                                if (SoldeTiaApplication.getInstance().macAddressesToSkip.indexOf(currentMacAddress) < 0) {
                                    SoldeTiaApplication.getInstance().macAddressesToSkip.add(currentMacAddress)
                                }
                                // onBluetoothDisconnect then re-runs onBluetoothEnable, which
                                // skips this address.
                                bs.disconnect(onBluetoothDisconnect)
                            }
                        } else {
                            showToast(R.string.operation_failure, Toast.LENGTH_SHORT)
                        }
                    }
                }
            })
        }

        // Example: three failures resend three times and raise the counter to 3, and the fourth
        // failure shows the error toast.
        override fun onReceiveFailed(trackerSerial: Long) {
            if (counterSerialNumberFailed < 3) {
                DongleManager.getInstance().sendCommand_DongleSerialNumber(this)
                counterSerialNumberFailed++
            } else {
                showToast(R.string.Serial_Number_ERR, Toast.LENGTH_SHORT)
            }
        }
    }

    override fun onPause() {
        try {
            // Exceptions are ignored, for example when discovery never registered the receiver and
            // unregistering throws.
            SoldeTiaApplication.getInstance().unregisterReceiver(foundPairReceiver)
        } catch (exc: Exception) {
        }

        super.onPause()
    }

    override fun observeOnApi() {
        super.observeOnApi()
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        trackerDiagnosticHandlerViewModel.commandStatus.observe(viewLifecycleOwner, Observer {

            it?.let {
                // Every listed status hides the current loading bar and then shows a new message
                // or bar; statuses that are not listed do nothing.
                when (it) {
                    CommandStatus.CHANGE_TO_SMS_COMMUNICATION_TYPE -> {
                        hideLoadingBar()
                        showLoadingBar(R.string.send_using_sms)
                    }
                    CommandStatus.SERVER_NOT_RESPOND -> {
                        hideLoadingBar()
                        showToast(R.string.command_error, Toast.LENGTH_SHORT)
                    }
                    CommandStatus.ERROR -> {
                        hideLoadingBar()
                        showToast(R.string.command_error, Toast.LENGTH_SHORT)
                    }

                    CommandStatus.WAIT_FOR_DELIVER -> {
                        hideLoadingBar()
                        showLoadingBar(R.string.bluetooth_command_sent_server_waiting)
                    }

                    CommandStatus.WAIT_FOR_DELIVER_BY_SMS -> {
                        hideLoadingBar()
                        showLoadingBar(R.string.command_sent_device_waiting)
                    }

                    CommandStatus.WAIT_FOR_PROCESS -> {
                        hideLoadingBar()
                        showLoadingBar(R.string.bluetooth_command_sent_device_working)
                    }

                    CommandStatus.DONE -> {
                        hideLoadingBar()
                        showToast(R.string.operation_success, Toast.LENGTH_SHORT)
                        // On success the subclass hook is called after the toast.
                        trackerBluetoothTurnedOn()

                    }
                    CommandStatus.REJECT -> {
                        showToast(R.string.bluetooth_work_error, Toast.LENGTH_LONG)
                        hideLoadingBar()
                    }
                    CommandStatus.NOT_FOUND -> {
                        showToast(R.string.car_not_available, Toast.LENGTH_LONG)
                        hideLoadingBar()
                    }
                    else -> {
                    }
                }
            }

        })

    }

    /**
     * Empty by default; subclasses override it to act once the tracker's Bluetooth command is
     * done.
     */
    open fun trackerBluetoothTurnedOn() {

    }

    open fun setBluetoothConnectionInterface(iBluetoothDeviceConnection: IBluetoothDeviceConnection?) {
        this.iBluetoothDeviceConnection = iBluetoothDeviceConnection
    }

    /**
     * Null arguments or a fragment without a context make this a silent no-op instead of a crash.
     */
    internal fun showToast(message: Int?, duration: Int?) {
        if (context == null || message == null || duration == null) {
            return
        }
        Toast.makeText(context!!, getString(message), duration).show()
    }

    /**
     * The positive button asks for the tracker's Bluetooth to be turned on.
     */
    internal fun showBluetoothCommandDialog() {
        showMessageDialog(R.drawable.bluetooth_orange, R.string.turn_on_bluetooth, R.string.dialog_auto_search_bluetooth_message, R.string.turn_on_bluetooth, {
            onPositiveClicked(it)
        }, null)
    }

    private fun onPositiveClicked(dialog: Dialog) {
        showLoadingBar(R.string.tracker_bluetooth_turning_on)
        val sysPrefs = SystemPrefs.getInstance()
        // Status updates for this request arrive through the commandStatus observer in
        // observeOnApi.
        trackerDiagnosticHandlerViewModel.turnOnBluetooth(sysPrefs.getFavoriteDeviceId())
        dialog.dismiss()
    }

}

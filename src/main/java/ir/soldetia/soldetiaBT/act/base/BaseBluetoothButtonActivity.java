/*
 * Requests reach onBluetoothStateChanged: state 2 marks the link off, and any other state runs
 * onBluetoothEnable. onBluetoothEnable picks a paired dongle not in the application-wide
 * macAddressesToSkip list, or falls back to discovery through foundPairReceiver, and connects with
 * onBluetoothConnectListener. After a connect, the serial reply reaches onBluetoothDataReceive. A
 * mismatch with the favourite device adds currentMacAddress to the skip list and disconnects
 * through onBluetoothDisconnect, which starts selection again. The skip list lives in the
 * application object, so it outlasts this screen; it is cleared on a match, a failed connect, or
 * when no candidate remains. observeOnApi mirrors the progress of the view model's tracker command
 * in the loading bar.
 */
package ir.soldetia.soldetiaBT.act.base;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import java.util.HashSet;
import java.util.Set;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.communication.connection.base.Communication;
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory;
import ir.soldetia.soldetiaBT.communication.connection.base.Finding;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnConnectListener;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDisconnectListener;
import ir.soldetia.soldetiaBT.communication.connection.base.Managing;
import ir.soldetia.soldetiaBT.communication.connection.base.Pairing;
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType;
import ir.soldetia.soldetiaBT.communication.connection.bluetooth.BluetoothConnectionDevice;
import ir.soldetia.soldetiaBT.communication.connection.bluetooth.MockBluetoothCommunication;
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto;
import ir.soldetia.soldetiaBT.communication.dto.DeviceType;
import ir.soldetia.soldetiaBT.fragment.diagnostic.IBluetoothDeviceConnection;
import ir.soldetia.soldetiaBT.module.DongleManager;
import ir.soldetia.soldetiaBT.module.DongleUpdateManager;
import ir.soldetia.soldetiaBT.util.PermissionUtil;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;
import ir.soldetia.soldetiaBT.viewmodel.TrackerDiagHandlerViewModel;

/**
 * A screen with the dongle button: connects to a paired "HC-05"/"soldeTia" dongle, or finds and
 * pairs one, and keeps it only when its serial is the favourite device's serial, else tries the
 * next one. When no dongle answers for a tracker, it offers to turn the tracker's Bluetooth on
 * through the server. The subclass shows the link state in setModeEnabled and setModeDisabled.
 */
public abstract class BaseBluetoothButtonActivity extends BaseInitiatorActivity {

    /**
     * Assigned in onCreate; it sends the turn-on-Bluetooth command and publishes the command
     * status that observeOnApi follows.
     */
    private TrackerDiagHandlerViewModel trackerDiagnosticHandlerViewModel;
    /**
     * When false, a state-2 change still disables the mode but skips the error toast.
     */
    protected boolean showMessage = true;
    /**
     * Optional callback told of connection success or failure; while it is null, both notices are
     * skipped.
     */
    IBluetoothDeviceConnection iBluetoothDeviceConnection;
    /**
     * Set only when onBluetoothEnable picks a paired dongle; a dongle connected after pairing
     * leaves it unchanged.
     */
    public String currentMacAddress = "";
    /**
     * Counts serial requests resent after failed replies; nothing in this class resets it, so
     * after three resends every later failure only shows the error toast.
     */
    int counterSerialNumberFailed = 0;

    /**
     * Called on the UI thread from onConnected once the link is up.
     */
    protected abstract void setModeEnabled();

    /**
     * Called whenever the link is refused, fails, drops or loses its bond; one failure can call it
     * twice, for example at the end of discovery and again from onConnectionFailed.
     */
    protected abstract void setModeDisabled();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this activity, so it keeps the command status across
        // configuration changes.
        trackerDiagnosticHandlerViewModel = ViewModelProviders.of(this).get(TrackerDiagHandlerViewModel.class);
        // Must come after the assignment above, since observeOnApi reads the view model field.
        observeOnApi();
    }

    /**
     * State 2 shows the link as off; any other state starts a connection attempt.
     */
    @Override
    public void onBluetoothStateChanged(int state) {
        if (state == 2) {
            // runOnUiThread lets this be called from any thread while the toast and the view
            // changes still run on the UI thread.
            runOnUiThread(() -> {
                if (showMessage)
                    showToast(R.string.error_setup_bluetooth, Toast.LENGTH_LONG);
                setModeDisabled();
            });
        } else {
            onBluetoothEnable();
        }
    }

    @SuppressWarnings("unchecked")
    public void onBluetoothEnable() {
        // A set, so a device listed twice by the manager is tried only once; the set has no fixed
        // order, so which of several dongles is tried first is not fixed.
        Set<BluetoothDevice> connectedDevices = new HashSet<>();
        BluetoothDevice device = null;
        Communication communication = CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth);
        // The Bluetooth communication is also used as Finding and Pairing below; each cast throws
        // at runtime if the object does not implement that interface.
        Managing<BluetoothConnectionDevice> bluetoothManager = (Managing<BluetoothConnectionDevice>) communication;
        for (BluetoothConnectionDevice bc : bluetoothManager.get())
            connectedDevices.add(bc.getUnderlyingDevice());
        // The first paired dongle whose address has not been rejected yet is tried.
        for (BluetoothDevice d : connectedDevices) {
            // Names are compared exactly here, while foundPairReceiver ignores case for discovered
            // devices.
            String deviceName = d.getName();
            if (SoldeTiaApplication.BLUETOOTH_DONGLE_NAME.equals(deviceName)
                    || SoldeTiaApplication.NEW_BLUETOOTH_DONGLE_NAME.equals(deviceName)) {
                // For example, with dongles A and B paired and A's address in the skip list, B is
                // picked; with both addresses skipped, device stays null and the list is cleared
                // below.
                if (!SoldeTiaApplication.getInstance().macAddressesToSkip.contains(d.getAddress())) {
                    currentMacAddress = d.getAddress();
                    device = d;
                    break;
                }
            }
        }
        // When every candidate was skipped or none matched, the next attempt reconsiders all.
        if (device == null)
            SoldeTiaApplication.getInstance().macAddressesToSkip.clear();

        // In demo mode the mock connection is used whatever the paired list held, and the skip
        // list may already have been cleared.
        if (communication.isDemo()) {
            MockBluetoothCommunication.getInstance().connect(onBluetoothConnectListener);
        } else if (device != null) {
            connectToDevice(device);
        } else {
            // Discovery starts at once; the permission dialog does not wait for it.
            if (!PermissionUtil.checkPermission(this, LOCATION_PERMISSIONS)) {
                // Android reports discovered Bluetooth devices only with location permission, so
                // the user is warned and asked for it.
                showMessageDialog(R.drawable.round_thick, R.string.str_warning,
                        R.string.location_permission_warning, null, dialog -> {
                            PermissionUtil.requestPermission(this, REQUEST_LOCATION_PERMISSION, LOCATION_PERMISSIONS);
                            dialog.dismiss();
                        });
            }
            ((Finding) communication).start(foundPairReceiver);
        }
    }

    /**
     * The outcome of the connect reaches onBluetoothConnectListener, whether the caller is
     * selection, the bond receiver or a subclass.
     */
    public void connectToDevice(BluetoothDevice device) {
        CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth)
                .connect(new BluetoothConnectionDevice(device), onBluetoothConnectListener);
    }

    /**
     * Shared by direct connects, the demo connection and connects after pairing.
     */
    private final OnConnectListener onBluetoothConnectListener = new OnConnectListener() {
        @Override
        public void onConnected() {
            runOnUiThread(() -> {
                showToast(R.string.connected, Toast.LENGTH_LONG);
                setModeEnabled();
            });
            DongleUpdateManager.getInstance().resetDongleVersion();
            // The serial is asked for a second after connecting; the reply comes to
            // onBluetoothDataReceive.
            handler.postDelayed(() -> DongleManager.getInstance().sendCommand_DongleSerialNumber(onBluetoothDataReceive), 1000);
            // The callback is told before the serial is checked, so a dongle later rejected for
            // its serial has already been reported as connected.
            if (iBluetoothDeviceConnection != null)
                iBluetoothDeviceConnection.onBluetoothConnectionSucceed();
        }

        @Override
        public void onConnectionFailed() {
            // Clearing the skip list lets the next attempt try every paired dongle again.
            SoldeTiaApplication.getInstance().macAddressesToSkip.clear();
            runOnUiThread(() -> {
                showToast(R.string.soldeTia_not_detected, Toast.LENGTH_LONG);
                setModeDisabled();
                if (iBluetoothDeviceConnection != null)
                    iBluetoothDeviceConnection.onBluetoothConnectionFailed();
                DeviceDto favorite = SystemPrefs.getInstance().getFavoriteDevice();
                // Also shown when there is no favourite device.
                if (favorite == null || !DeviceType.Diag.getId().equals(favorite.getDeviceTypeId()))
                    showBluetoothCommandDialog();
            });
        }
    };

    /**
     * Unlike onBluetoothDisconnect, this only updates the screen and starts no new selection.
     */
    public OnDisconnectListener onBluetoothDisConnectListener = new OnDisconnectListener() {
        @Override
        public void onDisConnected() {
            runOnUiThread(() -> {
                setModeDisabled();
                showToast(R.string.disconnected, Toast.LENGTH_SHORT);
            });
        }

        @Override
        public void onDisconnectFailed() {
            runOnUiThread(() -> showToast(R.string.fail_disconnect, Toast.LENGTH_LONG));
        }
    };

    /**
     * Receives discovery results, bond changes and the end of discovery.
     */
    private final BroadcastReceiver foundPairReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Communication base = CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth);
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // A missing device or name matches neither dongle name, since equalsIgnoreCase
                // returns false for null.
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                String name = bluetoothDevice == null ? null : bluetoothDevice.getName();
                if (SoldeTiaApplication.BLUETOOTH_DONGLE_NAME.equalsIgnoreCase(name)
                        || SoldeTiaApplication.NEW_BLUETOOTH_DONGLE_NAME.equalsIgnoreCase(name)) {
                    // The same receiver is handed to pair, so the device's bond changes come back
                    // to the branch below.
                    Finding finding = (Finding) base;
                    // Marked found before stopping, so the end of discovery that follows is not
                    // taken for a failure.
                    finding.setFoundStatus(true);
                    finding.stop();
                    ((Pairing) base).pair(new BluetoothConnectionDevice(bluetoothDevice), this);
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // BOND_BONDING is ignored; a missing extra defaults to BOND_NONE and is treated as
                // a lost bond.
                int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                if (bondState == BluetoothDevice.BOND_BONDED) {
                    // connectToDevice does not set currentMacAddress, so this dongle's address is
                    // not the one a serial mismatch adds to the skip list.
                    connectToDevice(bluetoothDevice);
                } else if (bondState == BluetoothDevice.BOND_NONE) {
                    showToast(R.string.soldeTia_not_connected, Toast.LENGTH_LONG);
                    setModeDisabled();
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // With no dongle found, failure is reported, which also clears the skip list and
                // may offer the tracker command dialog.
                if (!((Finding) base).getFoundStatus()) {
                    setModeDisabled();
                    onBluetoothConnectListener.onConnectionFailed();
                }
            }
        }
    };

    /**
     * Used after a dongle with the wrong serial is let go: while the skip list holds addresses,
     * selection runs again and passes over them.
     */
    private final OnDisconnectListener onBluetoothDisconnect = new OnDisconnectListener() {
        @Override
        public void onDisConnected() {
            // Each retry passes state 1, so onBluetoothEnable runs again. For example, with
            // dongles A and B both wrong, A is skipped and B is tried; then both are skipped, no
            // candidate remains, the list is cleared and discovery starts.
            if (!SoldeTiaApplication.getInstance().macAddressesToSkip.isEmpty())
                onBluetoothStateChanged(1);
        }

        @Override
        public void onDisconnectFailed() {
            // A failed release ends the retry chain, and the cleared list lets the next attempt
            // consider every dongle.
            SoldeTiaApplication.getInstance().macAddressesToSkip.clear();
            runOnUiThread(() -> showToast(R.string.fail_disconnect, Toast.LENGTH_LONG));
        }
    };

    private final OnDataReceivedListener onBluetoothDataReceive = new OnDataReceivedListener() {
        @Override
        public void onDataReceived(long requestId, String data) {
            runOnUiThread(() -> {
                // Only the serial number reply (700) is handled here.
                if (requestId != 700L) return;
                // checkSerial receives every serial reply, including those that fail the prefix
                // test below.
                DongleManager.getInstance().checkSerial(data);
                // Ask again until the dongle answers with a known serial prefix.
                if (TextUtils.indexOf(data, "MD") != 0 && TextUtils.indexOf(data, "CBTC") != 0
                        && TextUtils.indexOf(data, "CBTK") != 0 && TextUtils.indexOf(data, "BBTC") != 0
                        && TextUtils.indexOf(data, "BBTK") != 0 && TextUtils.indexOf(data, "TP") != 0
                        && TextUtils.indexOf(data, "CBWE") != 0) {
                    // A reply such as "XY123" starts with none of the prefixes, so the serial is
                    // asked for again with this same listener, with no limit on these repeats.
                    DongleManager.getInstance().sendCommand_DongleSerialNumber(this);
                    return;
                }
                DeviceDto favorite = SystemPrefs.getInstance().getFavoriteDevice();
                // Without a favourite serial, the dongle stays connected and the skip list is left
                // as it is.
                if (favorite == null || favorite.getSerial() == null) {
                    showToast(R.string.operation_failure, Toast.LENGTH_SHORT);
                } else if (favorite.getSerial().equals(data)) {
                    SoldeTiaApplication.getInstance().macAddressesToSkip.clear();
                } else {
                    // This dongle is not the favourite device: remember it and try the next one
                    // once it is let go.
                    if (!SoldeTiaApplication.getInstance().macAddressesToSkip.contains(currentMacAddress))
                        SoldeTiaApplication.getInstance().macAddressesToSkip.add(currentMacAddress);
                    // The address is added before the release, so onBluetoothDisconnect finds a
                    // non-empty list and starts the next selection.
                    CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).disconnect(onBluetoothDisconnect);
                }
            });
        }

        @Override
        public void onReceiveFailed(long requestId) {
            // The first three failures each resend as the counter goes from 0 to 3; the fourth and
            // every later failure only shows Serial_Number_ERR.
            if (counterSerialNumberFailed < 3) {
                DongleManager.getInstance().sendCommand_DongleSerialNumber(this);
                counterSerialNumberFailed++;
            } else {
                runOnUiThread(() -> showToast(R.string.Serial_Number_ERR, Toast.LENGTH_SHORT));
            }
        }
    };

    @Override
    protected void onPause() {
        try {
            // Throws when the receiver was never registered, for example when discovery did not
            // start.
            SoldeTiaApplication.getInstance().unregisterReceiver(foundPairReceiver);
        } catch (Exception ignored) {
        }
        super.onPause();
    }

    /**
     * Follows the command that asks the favourite tracker to turn its Bluetooth on.
     */
    private void observeOnApi() {
        trackerDiagnosticHandlerViewModel.getCommandStatus().observe(this, status -> {
            // A null status, for example before any command is sent, is ignored.
            if (status == null) return;
            switch (status) {
                // Each waiting status hides and shows the loading bar again, which swaps its text.
                case CHANGE_TO_SMS_COMMUNICATION_TYPE:
                    hideLoadingBar();
                    showLoadingBar(R.string.send_using_sms);
                    break;
                case SERVER_NOT_RESPOND:
                case ERROR:
                    hideLoadingBar();
                    showToast(R.string.command_error, Toast.LENGTH_SHORT);
                    break;
                case WAIT_FOR_DELIVER:
                    hideLoadingBar();
                    showLoadingBar(R.string.bluetooth_command_sent_server_waiting);
                    break;
                case WAIT_FOR_DELIVER_BY_SMS:
                    hideLoadingBar();
                    showLoadingBar(R.string.command_sent_device_waiting);
                    break;
                case WAIT_FOR_PROCESS:
                    hideLoadingBar();
                    showLoadingBar(R.string.bluetooth_command_sent_device_working);
                    break;
                // DONE is the only status that calls trackerBluetoothTurnedOn.
                case DONE:
                    hideLoadingBar();
                    showToast(R.string.operation_success, Toast.LENGTH_SHORT);
                    trackerBluetoothTurnedOn();
                    break;
                case REJECT:
                    showToast(R.string.bluetooth_work_error, Toast.LENGTH_LONG);
                    hideLoadingBar();
                    break;
                case NOT_FOUND:
                    showToast(R.string.car_not_available, Toast.LENGTH_LONG);
                    hideLoadingBar();
                    break;
                // Any other status leaves the loading bar as it is.
                default:
                    break;
            }
        });
    }

    /**
     * Runs once the tracker reports its Bluetooth turned on. Default does nothing.
     */
    public void trackerBluetoothTurnedOn() {
    }

    /**
     * Replaces any earlier callback; passing null turns the notices off.
     */
    public void setBluetoothConnectionInterface(IBluetoothDeviceConnection iBluetoothDeviceConnection) {
        this.iBluetoothDeviceConnection = iBluetoothDeviceConnection;
    }

    void showToast(int message, int duration) {
        Toast.makeText(this, getString(message), duration).show();
    }

    void showBluetoothCommandDialog() {
        showMessageDialog(R.drawable.bluetooth_orange, R.string.turn_on_bluetooth,
                R.string.dialog_auto_search_bluetooth_message, R.string.turn_on_bluetooth, this::onPositiveClicked);
    }

    /**
     * Asks the favourite tracker to turn on its Bluetooth. The loading bar stays until a command
     * status arrives in observeOnApi.
     */
    private void onPositiveClicked(Dialog dialog) {
        showLoadingBar(R.string.tracker_bluetooth_turning_on);
        // The favourite id is read at click time, so a favourite changed after the dialog opened
        // is the one used.
        trackerDiagnosticHandlerViewModel.turnOnBluetooth(SystemPrefs.getInstance().getFavoriteDeviceId());
        dialog.dismiss();
    }
}

package ir.soldetia.soldetiaBT.fragment.tracker;

import android.os.Handler;
import android.os.Looper;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.base.BaseInitiatorActivity;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener;
import ir.soldetia.soldetiaBT.communication.connection.base.models.Constants;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.DongleManager;
import ir.soldetia.soldetiaBT.module.DongleUpdateManager;
import ir.soldetia.soldetiaBT.module.EcuActivationManager;
import ir.soldetia.soldetiaBT.module.model.EcuProtocolModel;

/**
 * Connects the dongle to the selected ECU once the host has checked the ECU's activation: the
 * dongle's serial (700) and version (200/202, read again each second while the dongle asks to
 * wait, then checked by the host), encryption (800) as the ECU's protocol asks, data mode (900) off
 * as the other ECU handshakes send it, init (300, sent once more if it fails) and, where the
 * protocol asks, parameter pruning (1000).
 * Replies are handled on the UI thread; the outcome goes to the callback.
 */
public class EcuInitiator extends OnDataReceivedListener {

    public interface Callback {
        void onEcuConnected();

        void onEcuFailed(String message);
    }

    private final BaseInitiatorActivity host;
    private final Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean isFirstInitCmdSent = true;

    public EcuInitiator(BaseInitiatorActivity host, Callback callback) {
        this.host = host;
        this.callback = callback;
    }

    /**
     * Called when the host reports the ECU activated.
     */
    public void start() {
        isFirstInitCmdSent = true;
        host.checkSerialNumberVersion(this);
    }

    /**
     * Called when the host has accepted the dongle's version.
     */
    public void sendEncryptionMode() {
        DongleManager.getInstance().sendCommand_EncryptionMode(protocol().isEncrypted(), this);
    }

    private EcuProtocolModel protocol() {
        return CarManager.getInstance().getSelectedEcu().getProtocol();
    }

    private String carFullId() {
        return CarManager.getInstance().getSelectedCar().getFullID();
    }

    private void sendInit() {
        if (!DongleManager.getInstance().sendCommand_Init(carFullId(), protocol(), this))
            callback.onEcuFailed(host.getString(R.string.soldeTia_not_detected));
    }

    @Override
    public void onDataReceived(long id, String data) {
        host.runOnUiThread(() -> {
            if (id == 700) {
                DongleManager.getInstance().checkSerial(data);
                DongleUpdateManager.getInstance().readDongleVersion(this);
            } else if (id == 200 || id == 202) {
                if (DongleManager.DONGLE_RESPONSE_VERSION_WAIT.equals(data))
                    handler.postDelayed(() -> DongleUpdateManager.getInstance().readDongleVersion(this), 1000);
                else
                    host.checkVersionAndInit(data, this);
            } else if (id == 800) {
                DongleManager.getInstance().sendCommand_DataMode(false, this);
            } else if (id == 900) {
                sendInit();
            } else if (id == 300) {
                String reply = data == null ? "" : data.trim();
                if ("OK".equalsIgnoreCase(reply)) {
                    EcuActivationManager.getInstance().finalizeActivation(carFullId(), protocol().getFullId());
                    if (protocol().isPruningNeeded())
                        DongleManager.getInstance().sendCommand_ParameterPruning(protocol(), this);
                    else
                        callback.onEcuConnected();
                } else if ("NOKAC".equalsIgnoreCase(reply)) {
                    onReceiveFailed(Constants.ECU_ACTIVATION_CODE_WRONG);
                } else if ("NOKID".equalsIgnoreCase(reply)) {
                    onReceiveFailed(Constants.ECU_ACTIVATION_CODE_NOT_MATCH);
                } else {
                    onReceiveFailed(id);
                }
            } else if (id == 1000) {
                callback.onEcuConnected();
            }
        });
    }

    @Override
    public void onReceiveFailed(long id) {
        host.runOnUiThread(() -> {
            if (id == 300 && isFirstInitCmdSent) {
                isFirstInitCmdSent = false;
                sendInit();
            } else if (id == Constants.ECU_ACTIVATION_CODE_WRONG || id == Constants.ECU_ACTIVATION_CODE_NOT_MATCH) {
                EcuActivationManager.getInstance().deFinalizeActivation(carFullId(), protocol().getFullId());
                callback.onEcuFailed(host.getString(R.string.ecu_activation_code_wrong));
            } else if (id == Constants.ECU_FILE_NOT_FOUND) {
                callback.onEcuFailed(host.getString(R.string.connection_failed) + ":\n\n"
                        + host.getString(R.string.file_for_selected_card_not_found));
            } else {
                callback.onEcuFailed(host.getString(R.string.connection_failed) + ":\n\n"
                        + host.getString(R.string.connection_failed_what_to_do_next));
            }
        });
    }
}

package ir.soldetia.soldetiaBT.act.base;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener;
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType;
import ir.soldetia.soldetiaBT.entity.ValidationStatus;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.DongleManager;
import ir.soldetia.soldetiaBT.module.EcuActivationManager;
import ir.soldetia.soldetiaBT.module.model.CarModel;
import ir.soldetia.soldetiaBT.module.model.EcuModel;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;

/**
 * The first steps of talking to the selected ECU through the dongle: the activation check of the
 * ECU, the dongle serial request (reply 700) and, once the dongle told its firmware version, the
 * go-ahead for the ECU's init. Each step ends in a call to the OnModuleInitiatedListener, which
 * goes on with the handshake.
 */
public abstract class BaseInitiatorActivity extends BaseBluetoothStateChangedActivity {

    public interface OnModuleInitiatedListener {
        void onDongleActivated();

        void onDongleManualActivation();

        void onDongleNotActivated(int messageStringId);

        void onDongleUpdateCancel();

        void onIgnitionSwitchChecking();
    }

    private OnModuleInitiatedListener onModuleInitiatedListener;

    public void setOnModuleInitiated(OnModuleInitiatedListener listener) {
        onModuleInitiatedListener = listener;
    }

    /**
     * The demo dongle and an ECU whose activation code is stored count as activated; anything else
     * is reported, with the reason, on the status view and to the listener.
     */
    public void checkActivation() {
        if (onModuleInitiatedListener == null) return;
        if (CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).isDemo()) {
            onModuleInitiatedListener.onDongleActivated();
            return;
        }
        CarModel car = CarManager.getInstance().getSelectedCar();
        EcuModel ecu = CarManager.getInstance().getSelectedEcu();
        int message;
        if (car == null || ecu == null) {
            message = R.string.str_please_set_default_car_systems;
        } else {
            ValidationStatus status = EcuActivationManager.getInstance().checkEcuStatus(car.getFullID(), ecu.getFullID());
            if (status == ValidationStatus.ECU_STAT_ACTIVE || status == ValidationStatus.ECU_STAT_ACTIVE_AND_INIT) {
                onModuleInitiatedListener.onDongleActivated();
                return;
            }
            message = R.string.ecu_activation_policy_message;
        }
        showStatusUIContext();
        changeStatusTextTo(getString(message), false);
        onModuleInitiatedListener.onDongleNotActivated(message);
    }

    /**
     * Asks the dongle for its serial; the reply comes to the listener under 700.
     */
    public void checkSerialNumberVersion(OnDataReceivedListener listener) {
        DongleManager.getInstance().sendCommand_DongleSerialNumber(listener);
    }

    /**
     * The dongle told its firmware version: it is kept for the trace reports, and the ECU's init
     * can start.
     */
    public void checkVersionAndInit(String version, OnDataReceivedListener listener) {
        SystemPrefs.getInstance().setHexVersion(version);
        if (onModuleInitiatedListener != null)
            onModuleInitiatedListener.onIgnitionSwitchChecking();
    }

    protected void showMainUIContext() {
    }

    protected void showStatusUIContext() {
    }

    protected void changeStatusTextTo(String message, boolean hasProgressBar) {
    }
}

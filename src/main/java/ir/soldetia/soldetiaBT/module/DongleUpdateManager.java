package ir.soldetia.soldetiaBT.module;

import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener;

/**
 * The firmware version of the connected dongle. While the dongle is starting it answers
 * DongleManager.DONGLE_RESPONSE_VERSION_WAIT instead of its version.
 */
public class DongleUpdateManager {
    private static DongleUpdateManager instance;
    private volatile String lastVersion;

    public static synchronized DongleUpdateManager getInstance() {
        if (instance == null)
            instance = new DongleUpdateManager();
        return instance;
    }

    public void readDongleVersion(OnDataReceivedListener listener) {
        DongleManager.getInstance().send(DongleManager.ID_VERSION, DongleManager.CMD_VERSION, new OnDataReceivedListener() {
            @Override
            public void onDataReceived(long id, String data) {
                if (!DongleManager.DONGLE_RESPONSE_VERSION_WAIT.equals(data))
                    lastVersion = data;
                listener.onDataReceived(id, data);
            }

            @Override
            public void onReceiveFailed(long id) {
                listener.onReceiveFailed(id);
            }
        });
    }

    /**
     * Null until the connected dongle has told its version.
     */
    public String getLastVersion() {
        return lastVersion;
    }

    public void resetDongleVersion() {
        lastVersion = null;
    }
}

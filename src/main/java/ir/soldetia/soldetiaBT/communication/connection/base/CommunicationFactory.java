package ir.soldetia.soldetiaBT.communication.connection.base;

import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType;
import ir.soldetia.soldetiaBT.communication.connection.bluetooth.BluetoothCommunication;
import ir.soldetia.soldetiaBT.communication.connection.bluetooth.MockBluetoothCommunication;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;

/**
 * Gives the link for a connection type. For Bluetooth it is the app's demo dongle while the demo
 * device (or no device) is the active one, else the real Bluetooth link. There is no Wifi link
 * in the app; that type gives null.
 */
public class CommunicationFactory {
    private static CommunicationFactory instance;

    public static synchronized CommunicationFactory getInstance() {
        if (instance == null)
            instance = new CommunicationFactory();
        return instance;
    }

    public Communication getByType(ConnectionType type) {
        if (type != ConnectionType.Bluetooth)
            return null;
        String deviceId = SystemPrefs.getInstance().getFavoriteDeviceId();
        if (deviceId == null || deviceId.equals(SoldeTiaApplication.demoDeviceId))
            return MockBluetoothCommunication.getInstance();
        return BluetoothCommunication.getInstance();
    }
}

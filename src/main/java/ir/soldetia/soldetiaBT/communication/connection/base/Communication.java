package ir.soldetia.soldetiaBT.communication.connection.base;

import io.reactivex.Observable;

import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnConnectListener;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDisconnectListener;
import ir.soldetia.soldetiaBT.communication.connection.base.models.DataMode;
import ir.soldetia.soldetiaBT.communication.connection.bluetooth.BluetoothConnectionDevice;

/**
 * A link to a device: switching the radio on, connecting, and sending a command whose reply comes
 * back to a listener under the command's id.
 */
public interface Communication {
    /**
     * Reports through getStatus whether the radio is already on, can be switched on by the user,
     * or cannot be used.
     */
    void enable();

    boolean isEnable();

    /**
     * True for the app's own demo dongle.
     */
    boolean isDemo();

    boolean getConnectionStatus();

    Observable<ConnectionStatus> getStatus();

    Observable<DeviceConnectionStatus> getDeviceConnectionStatus();

    void connect(BluetoothConnectionDevice device, OnConnectListener listener);

    void disconnect(OnDisconnectListener listener);

    /**
     * Sends one command; the reply, or its failure, reaches the listener (if any) under id.
     * Commands are sent one at a time in the order given.
     */
    void send(long id, String command, OnDataReceivedListener listener);

    void setDataMode(DataMode mode);
}

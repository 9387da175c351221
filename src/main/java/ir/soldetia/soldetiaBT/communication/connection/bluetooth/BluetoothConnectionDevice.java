package ir.soldetia.soldetiaBT.communication.connection.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * A Bluetooth device as the connection layer hands it around.
 */
public class BluetoothConnectionDevice {
    private final BluetoothDevice device;

    public BluetoothConnectionDevice(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getUnderlyingDevice() {
        return device;
    }
}

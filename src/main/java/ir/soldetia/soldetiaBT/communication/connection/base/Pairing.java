package ir.soldetia.soldetiaBT.communication.connection.base;

import android.content.BroadcastReceiver;

import ir.soldetia.soldetiaBT.communication.connection.bluetooth.BluetoothConnectionDevice;

/**
 * Pairs a found device; the receiver gets the bond state changes.
 */
public interface Pairing {
    void pair(BluetoothConnectionDevice device, BroadcastReceiver receiver);
}

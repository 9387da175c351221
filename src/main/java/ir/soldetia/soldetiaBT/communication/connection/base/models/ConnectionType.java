package ir.soldetia.soldetiaBT.communication.connection.base.models;

/**
 * How the app reaches a device: a diag dongle over Bluetooth, other devices over Wifi.
 */
public enum ConnectionType {
    Bluetooth,
    Wifi
}

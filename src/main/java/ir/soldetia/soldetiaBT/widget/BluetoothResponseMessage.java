package ir.soldetia.soldetiaBT.widget;

/**
 * EventBus event posted when the dongle tells its serial: whether it is the active device's.
 */
public class BluetoothResponseMessage {
    private final boolean success;

    public BluetoothResponseMessage(boolean success) {
        this.success = success;
    }

    public boolean Success() {
        return success;
    }
}

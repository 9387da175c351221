package ir.soldetia.soldetiaBT.communication.connection.base;

import android.content.BroadcastReceiver;

/**
 * Discovery of nearby devices. The receiver gets each device found and the end of discovery; the
 * found status tells whether a wanted device turned up before the end.
 */
public interface Finding {
    void start(BroadcastReceiver receiver);

    void stop();

    void setFoundStatus(boolean found);

    boolean getFoundStatus();
}

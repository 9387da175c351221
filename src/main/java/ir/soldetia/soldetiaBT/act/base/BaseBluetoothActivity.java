package ir.soldetia.soldetiaBT.act.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.AbnormalDisconnection;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDisconnectListener;
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType;

/**
 * Turns the answer to the enable-Bluetooth request and a link that drops on its own into
 * Bluetooth states: 1 when Bluetooth was turned on, 2 when it was refused or the link dropped.
 */
public abstract class BaseBluetoothActivity extends BaseConnectionActivity {

    private OnDisconnectListener disconnectionHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setReadyToGetActivityResults(REQUEST_ENABLE_BLUETOOTH);

        disconnectionHandler = new OnDisconnectListener() {
            @Override
            public void onDisConnected() {
                onBluetoothStateChanged(2);
            }

            @Override
            public void onDisconnectFailed() {
            }
        };
        ((AbnormalDisconnection) CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth)).add(disconnectionHandler);
    }

    /**
     * Removes the handler added in onCreate, so the shared connection stops calling back into a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        ((AbnormalDisconnection) CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth)).remove(disconnectionHandler);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BLUETOOTH) {
            onBluetoothStateChanged(resultCode == Activity.RESULT_OK ? 1 : 2);
        }
    }
}

/*
 * Maps Bluetooth events onto onBluetoothStateChanged codes: 1 means the adapter is enabled, and 2
 * means enabling failed or the link dropped. onCreate registers request code 2001 and attaches a
 * disconnect listener to the Bluetooth connection. onDestroy detaches the same listener. The
 * adapter-enable request started by BaseConnectionFragment returns through onActivityResult here.
 */
package ir.soldetia.soldetiaBT.fragment.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.AbnormalDisconnection
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDisconnectListener
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType

open class BaseBluetoothFragment : BaseConnectionFragment() {

    private var activationErrors: Map<String, String>? = null
    /**
     * This is kept in a field so onDestroy can remove the same instance that onCreate added.
     */
    private var disconnectionHandler: OnDisconnectListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setReadyToGetActivityResults(2001)

        // An abnormal disconnection is reported as state 2, the same code used for a refused
        // enable request.
        disconnectionHandler = object : OnDisconnectListener() {
            override fun onDisConnected() {
                this@BaseBluetoothFragment.onBluetoothStateChanged(2)
            }

            override fun onDisconnectFailed() {

            }
        }

        (CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth) as AbnormalDisconnection).add(disconnectionHandler)
    }

    /**
     * The listener is removed before super.onDestroy, so the connection no longer calls into this
     * destroyed fragment.
     */
    override fun onDestroy() {
        (CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth) as AbnormalDisconnection).remove(disconnectionHandler)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 2001: request to enable the bluetooth adapter
        if (requestCode == 2001) {
            if (resultCode == Activity.RESULT_OK) {
                onBluetoothStateChanged(1)
            } else {
                onBluetoothStateChanged(2)
            }
        }
    }

    /**
     * This does nothing by default; subclasses react to the codes.
     */
    override fun onBluetoothStateChanged(state: Int) {
    }
}

/*
 * Base fragment that links the Bluetooth connection to overridable hooks. onCreate registers with
 * the default EventBus and subscribes to two streams: adapter status and device connection status.
 * Adapter status becomes state codes or a system enable request. onDestroy disposes both
 * subscriptions and unregisters from EventBus, matching onCreate.
 */
package ir.soldetia.soldetiaBT.fragment.base

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory
import ir.soldetia.soldetiaBT.communication.connection.base.ConnectionStatus
import ir.soldetia.soldetiaBT.communication.connection.base.DeviceConnectionStatus
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType
import ir.soldetia.soldetiaBT.widget.BluetoothResponseMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseConnectionFragment : BaseResultHandlerFragment() {

    /**
     * Holds both Rx subscriptions so they can be cleared together in onDestroy.
     */
    var disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration is needed for onEvent to receive BluetoothResponseMessage posts.
        setSubscription()

        // FailedToEnable maps to state 2. ReadyToEnable launches the system enable dialog with
        // code 2001, handled in BaseBluetoothFragment.onActivityResult. Every other status maps to
        // state 1.
        disposable.add(CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).status
                .subscribe(Consumer {
                    if (it == ConnectionStatus.FailedToEnable) {
                        onBluetoothStateChanged(2)
                    } else if (it == ConnectionStatus.ReadyToEnable) {
                        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        startActivityForResult(intent, 2001)
                    } else {
                        onBluetoothStateChanged(1)
                    }}));
        // Each device connection status is passed unchanged to onDeviceConnectionStateChanged.
        disposable.add(CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).deviceConnectionStatus
                .subscribe(Consumer {
                    onDeviceConnectionStateChanged(it)
                }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // After disposal the streams stop calling the hooks of this destroyed fragment.
        if (!disposable.isDisposed) disposable.dispose()

        // Unregistering must match the register call in onCreate, otherwise EventBus keeps a
        // reference to the fragment.
        unsetSubscription()
    }

    private fun setSubscription() {
        EventBus.getDefault().register(this)
    }

    private fun unsetSubscription() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: BluetoothResponseMessage) {

        // the device serial does not match the bluetooth device serial
        if (!event.Success()) {
            // This only warns the user; nothing else changes on a mismatch.
            showToastMessage(getString(R.string.serial_not_match_warning), Toast.LENGTH_SHORT)
        }
    }

    /**
     * State codes are 1 for ready and 2 for failure; the default does nothing.
     */
    open fun onBluetoothStateChanged(state: Int) {}

    open fun onDeviceConnectionStateChanged(deviceConnectionStatus: DeviceConnectionStatus) {}
}

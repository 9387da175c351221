package ir.soldetia.soldetiaBT.fragment.base

import android.os.Bundle
import android.view.View
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseInitiatorActivity.OnModuleInitiatedListener
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType
import ir.soldetia.soldetiaBT.entity.ValidationStatus
import ir.soldetia.soldetiaBT.module.CarManager
import ir.soldetia.soldetiaBT.module.DongleManager
import ir.soldetia.soldetiaBT.module.EcuActivationManager
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

/**
 * The fragment twin of BaseInitiatorActivity: the ECU activation check, the dongle serial request
 * and the go-ahead for the ECU's init, each ending in a call to the OnModuleInitiatedListener.
 * observeOnApi runs once the view exists.
 */
abstract class BaseInitiatorFragment : BaseBluetoothStateChangedFragment() {

    private var onModuleInitiatedListener: OnModuleInitiatedListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeOnApi()
    }

    open fun observeOnApi() {
    }

    fun setOnModuleInitiated(listener: OnModuleInitiatedListener?) {
        onModuleInitiatedListener = listener
    }

    open fun checkActivation() {
        val listener = onModuleInitiatedListener ?: return
        if (CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth).isDemo()) {
            listener.onDongleActivated()
            return
        }
        val car = CarManager.getInstance().selectedCar
        val ecu = CarManager.getInstance().selectedEcu
        val message = if (car == null || ecu == null) {
            R.string.str_please_set_default_car_systems
        } else {
            val status = EcuActivationManager.getInstance().checkEcuStatus(car.fullID, ecu.fullID)
            if (status == ValidationStatus.ECU_STAT_ACTIVE || status == ValidationStatus.ECU_STAT_ACTIVE_AND_INIT) {
                listener.onDongleActivated()
                return
            }
            R.string.ecu_activation_policy_message
        }
        showStatusUIContext()
        changeStatusTextTo(getString(message), false)
        listener.onDongleNotActivated(message)
    }

    open fun checkSerialNumberVersion(listener: OnDataReceivedListener) {
        DongleManager.getInstance().sendCommand_DongleSerialNumber(listener)
    }

    open fun checkVersionAndInit(version: String, listener: OnDataReceivedListener) {
        SystemPrefs.getInstance().hexVersion = version
        onModuleInitiatedListener?.onIgnitionSwitchChecking()
    }

    protected open fun showMainUIContext() {
    }

    protected open fun showStatusUIContext() {
    }

    protected open fun changeStatusTextTo(message: String, hasProgressBar: Boolean) {
    }
}

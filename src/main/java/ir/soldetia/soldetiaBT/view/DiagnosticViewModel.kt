package ir.soldetia.soldetiaBT.view

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

/**
 * State of the diagnostics tab that outlives its views.
 */
class DiagnosticViewModel : ViewModel() {
    /**
     * True until the tab has made its first Bluetooth check.
     */
    var isStartupLoading: Boolean = true

    /**
     * The status shown while no dongle is connected: a Diag dongle is connected with the action-bar
     * Bluetooth button, a tracker has to turn its own Bluetooth on first.
     */
    @StringRes
    fun getBluetoothStartupMessage(): Int {
        return if (SystemPrefs.getInstance().favoriteDevice?.deviceTypeId == DeviceType.Diag.id)
            R.string.soldeTia_not_connected
        else
            R.string.dialog_bluetooth_status_message
    }
}

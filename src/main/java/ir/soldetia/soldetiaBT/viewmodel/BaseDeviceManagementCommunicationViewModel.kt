/*
 * Activating a device makes it the favourite device and turns demo mode off in SystemPrefs.
 */
package ir.soldetia.soldetiaBT.viewmodel

import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

class BaseDeviceManagementCommunicationViewModel : BaseViewModel() {
    fun onDeviceActivated(device: DeviceDto) {
        SystemPrefs.getInstance().setFavoriteDeviceId(device.getId())
        SystemPrefs.getInstance().setDemoVersion(false)
    }
}

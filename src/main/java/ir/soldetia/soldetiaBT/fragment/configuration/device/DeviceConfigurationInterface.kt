/*
 * Callback through which the edited device fields reach the fragment for saving.
 */
package ir.soldetia.soldetiaBT.fragment.configuration.device

interface DeviceConfigurationInterface {
    fun onSaveClicked(deviceId: String, deviceName: String, deviceSerial: String,deviceSimCard: String)
}

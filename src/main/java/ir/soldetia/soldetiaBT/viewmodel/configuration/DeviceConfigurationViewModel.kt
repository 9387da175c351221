package ir.soldetia.soldetiaBT.viewmodel.configuration

import androidx.lifecycle.MutableLiveData

import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.fragment.configuration.device.DeviceConfigurationInterface
import ir.soldetia.soldetiaBT.viewmodel.DeviceConfigViewModel

/**
 * The device page of the configuration wizard: the form's fields, and the edit call of
 * DeviceConfigViewModel when the page saves them.
 */
class DeviceConfigurationViewModel : DeviceConfigViewModel() {
    private var deviceConfigurationInterface: DeviceConfigurationInterface? = null
    private var device: DeviceDto? = null
    val deviceName = MutableLiveData<String>()
    val deviceSerial = MutableLiveData<String>()
    val deviceSimCard = MutableLiveData<String>()
    val simCardVisibility = MutableLiveData<Boolean>()

    fun setDeviceConfigurationInterface(value: DeviceConfigurationInterface) {
        deviceConfigurationInterface = value
    }

    fun setDeviceDataFor(device: DeviceDto) {
        this.device = device
        deviceName.value = device.name
        deviceSerial.value = device.serial
        deviceSimCard.value = device.simNumber
    }

    /**
     * Only trackers are reached by SMS, so only they ask for a SIM number.
     */
    fun checkDeviceType() {
        simCardVisibility.value = device != null && device?.deviceTypeId != DeviceType.Diag.id
    }

    fun onSaveClicked() {
        val id = device?.id ?: return
        deviceConfigurationInterface?.onSaveClicked(id, deviceName.value ?: "", deviceSerial.value ?: "", deviceSimCard.value ?: "")
    }
}

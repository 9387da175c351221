package ir.soldetia.soldetiaBT.communication.dto

import java.io.Serializable

/**
 * Settings of one device: id is the device id and carId names the device's current car.
 */
class DeviceSettingDto : Serializable {
    var id: String? = null
    var carId: String? = null
    var globalCounter: Long = 0
    var localCounter: Long = 0
    var globalCounterUpdateDate: Long = 0
}

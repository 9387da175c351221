package ir.soldetia.soldetiaBT.communication.model.configuration

import ir.soldetia.soldetiaBT.communication.dto.DeviceDto

/**
 * The device whose vehicle is configured (by object or id) and the vehicle, when one exists.
 */
class VehicleConfigurationModel(
    var device: DeviceDto? = null,
    var deviceId: String? = null,
    var vehicleId: String? = null
) : ConfigurationBaseModel()

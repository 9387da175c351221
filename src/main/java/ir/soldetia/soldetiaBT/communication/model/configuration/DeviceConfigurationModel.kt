/*
 * Wizard page argument carrying the device, null by default, and serializable through
 * ConfigurationBaseModel.
 */
package ir.soldetia.soldetiaBT.communication.model.configuration

import ir.soldetia.soldetiaBT.communication.dto.DeviceDto

class DeviceConfigurationModel(var device: DeviceDto? = null) : ConfigurationBaseModel()

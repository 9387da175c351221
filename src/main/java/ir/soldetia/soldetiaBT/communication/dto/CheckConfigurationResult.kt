/*
 * Pairs the device and vehicle configuration outcomes; both ids stay null unless passed.
 */
package ir.soldetia.soldetiaBT.communication.dto

data class CheckConfigurationResult(val deviceConfigurationResult: ConfigurationResult
    , val vehicleConfigResult: ConfigurationResult
    , val deviceId: String? = null, val vehicleId: String? = null)

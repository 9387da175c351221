/*
 * Data class bundling a device id with a name, serial and SIM number.
 */
package ir.soldetia.soldetiaBT.communication.model

data class EditDeviceInfoRequest(var deviceId: String?, var name: String?, var serial: String?, var simNumber: String?)

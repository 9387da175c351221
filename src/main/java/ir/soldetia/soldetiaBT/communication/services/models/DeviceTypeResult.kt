/*
 * Mutable holder pairing a device type's id with its name.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class DeviceTypeResult {
    var id: String? = null
    var name: String? = null
}

/*
 * Mutable holder of one access entry, with its name and nameEn.
 */
package ir.soldetia.soldetiaBT.communication.dto

class DeviceAccessDto {
    var id: String? = null
    var name: String? = null
    var nameEn: String? = null
}

package ir.soldetia.soldetiaBT.communication.dto

/**
 * Whether devices of one type may use one page (a FeatureType name).
 */
class DeviceGuardDto {
    var id: String? = null
    var pageId: String? = null
    var deviceTypeId: String? = null
    var canBeUsed: Boolean? = null
}

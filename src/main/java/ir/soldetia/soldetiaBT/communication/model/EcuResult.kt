package ir.soldetia.soldetiaBT.communication.model

import ir.soldetia.soldetiaBT.communication.services.models.SystemRequest

/**
 * An ECU of a car. systemId is set by the client to the system it was fetched under; selected marks
 * it as chosen in the configuration (bindings read it as isSelected).
 */
class EcuResult {
    var id: String? = null
    var carId: String? = null
    var nameEnglish: String? = null
    var namePersian: String? = null
    var ecuType: SystemRequest? = null
    var ecuTypeId: String? = null
    var fullId: String? = null
    @get:JvmName("isSelected")
    var selected: Boolean? = null
    var systemId: String? = null
}

/*
 * Extends BaseConfig with car name, company id, manufacturer name and current ECU id.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class VehicleRequest : BaseConfig() {
    var carName: String? = null
    var companyId: String? = null
    var currentEcuId: String? = null
    var manufacturerName: String? = null
}

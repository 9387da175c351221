/*
 * Mutable holder for an ECU: its local and server ids, its car id and car object, and its type.
 */
package ir.soldetia.soldetiaBT.communication.services.models

import ir.soldetia.soldetiaBT.communication.model.CarResult

class EcuRequest {
    var id: String? = null
    var serverId: String? = null
    var carId: String? = null
    var nameEnglish: String? = null
    var namePersian: String? = null
    var ecuType: SystemRequest? = null
    var ecuTypeId: String? = null
    var car: CarResult? = null
}

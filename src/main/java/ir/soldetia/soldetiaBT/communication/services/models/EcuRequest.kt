package ir.soldetia.soldetiaBT.communication.services.models

class EcuRequest {
    var id: String? = null
    var carId: String? = null
    var nameEnglish: String? = null
    var namePersian: String? = null
    var ecuType: SystemRequest? = null
    var ecuTypeId: String? = null
}

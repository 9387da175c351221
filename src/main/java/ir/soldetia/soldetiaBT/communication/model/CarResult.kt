/*
 * Car record holding a server id, English and Persian names, its owning company and its ECU list.
 */
package ir.soldetia.soldetiaBT.communication.model

class CarResult
{
    var id: String? = null
    var serverId: String? = null
    var nameEnglish: String? = null
    var namePersian: String? = null
    var companyId: String? = null
    var company: CompanyResult? = null

    var eCUs: List<EcuResult>? = null
}

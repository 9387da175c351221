/*
 * Describes a system by id, server id, and English and Persian names.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class SystemRequest {
    var id: String? = null
    var serverId: String? = null
    var nameEnglish: String? = null
    var namePersian: String? = null
}

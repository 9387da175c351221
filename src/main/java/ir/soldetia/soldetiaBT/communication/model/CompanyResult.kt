/*
 * Mutable holder of a manufacturer's local id, server id and both names.
 */
package ir.soldetia.soldetiaBT.communication.model

/**
 * A car manufacturer.
 */
class CompanyResult {
    var id: String? = null
    var serverId: String? = null
    var nameEnglish: String? = null
    var namePersian: String? = null
}

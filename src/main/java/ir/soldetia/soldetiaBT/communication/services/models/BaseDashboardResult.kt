/*
 * Open base with three nullable strings that subclasses such as CarStatus inherit.
 */
package ir.soldetia.soldetiaBT.communication.services.models

open class BaseDashboardResult {

    var insertTime: String? = null
    var timestamp: String? = null
    var serial: String? = null
}

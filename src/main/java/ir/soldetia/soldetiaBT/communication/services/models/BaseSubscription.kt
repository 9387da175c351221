/*
 * Open base with three nullable strings, the same names that BaseDashboardResult declares.
 */
package ir.soldetia.soldetiaBT.communication.services.models

open class BaseSubscription {
    var timestamp: String? = null
    var insertTime: String? = null
    var serial: String? = null
}

/*
 * Wraps a nullable list of LocationStatusResult, so null stays distinct from an empty list.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class DashboardDataResult {
    var locationStatus: List<LocationStatusResult>? = null
}

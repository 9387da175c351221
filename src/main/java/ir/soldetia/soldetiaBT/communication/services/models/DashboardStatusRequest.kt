/*
 * The type is fixed at construction, while deviceIds stays null until it is set later.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class DashboardStatusRequest(val type: Int) {
    var deviceIds: List<String>? = null
}

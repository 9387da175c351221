/*
 * Requires fullCarCode at construction; deviceSerial starts null and can be set afterwards.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class AssignRequest(fullCarCode: String) {
    var deviceSerial: String? = null
    var fullCarCode: String = fullCarCode
}

/*
 * Groups a device serial with its list of location samples.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class LocationStatusResult {
    var locations: List<LocationResult>? = null
    var serial: String? = null
}

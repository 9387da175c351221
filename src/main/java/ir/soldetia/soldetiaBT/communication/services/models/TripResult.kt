/*
 * Groups a nullable list of trips under one serial string.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class TripResult {
    var serial: String? = null

    var trips: List<Trip>? = null
}

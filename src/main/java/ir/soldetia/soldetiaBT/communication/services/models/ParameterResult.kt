/*
 * Bundles a trip id and device serial with their parameter items.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class ParameterResult(
    val tripId: String,
    val serial: String,
    val parameters: List<ParameterItem>
)

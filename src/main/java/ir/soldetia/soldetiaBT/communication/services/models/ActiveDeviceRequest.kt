/*
 * Pairs a nullable serial with a non-null password in an immutable data class.
 */
package ir.soldetia.soldetiaBT.communication.services.models

data class ActiveDeviceRequest(
    val Serial: String?,
    val Password: String,
)

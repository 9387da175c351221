/*
 * Immutable device record whose fields default to null, except simNumber, which callers must
 * always pass.
 */
package ir.soldetia.soldetiaBT.communication.services.models

data class ActiveDeviceResult(
    val id: String? = null,
    val serial: String? = null,
    val name: String? = null,
    val deviceTypeId: String? = null,
    val simNumber: String?,
)

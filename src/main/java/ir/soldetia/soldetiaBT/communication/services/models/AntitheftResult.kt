/*
 * Immutable antitheft record in which every field is nullable and defaults to null.
 */
package ir.soldetia.soldetiaBT.communication.services.models

data class AntitheftResult (

    val id: String? = null,
    val externalId: String? = null,
    val name: String? = null,
    val description: String? = null,
)

/*
 * Immutable version record whose nullable fields have no defaults, so callers must pass each.
 */
package ir.soldetia.soldetiaBT.communication.services.models

data class ApplicationVersionInfo (
    val applicationId: String?,
    val version: String?,
    val date: String?,
    val link: String?,
)

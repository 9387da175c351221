/*
 * Immutable entry with a nullable id and two nullable names, compared by value.
 */
package ir.soldetia.soldetiaBT.communication.services.models

data class ColorResult(val id: String?, val name: String?, val enName: String?)

/*
 * Immutable pair of non-null flags; being a data class gives value equality and copy.
 */
package ir.soldetia.soldetiaBT.communication.services.models

data class CheckUserResult(val exist: Boolean, val isPasswordDefined: Boolean)

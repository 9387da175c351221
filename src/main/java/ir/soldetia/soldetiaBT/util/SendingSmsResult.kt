/*
 * Reports whether an SMS was sent, with the request id if any.
 */
package ir.soldetia.soldetiaBT.util

data class SendingSmsResult(val id: String?, val result: Boolean)

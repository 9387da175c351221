/*
 * Carries an incoming SMS text with the request id it answers.
 */
package ir.soldetia.soldetiaBT.util

data class ReceivingSmsResult(val id: String?, val result: String)

/*
 * Describes an outgoing SMS; a non-empty answeringPattern makes SmsService await replies.
 */
package ir.soldetia.soldetiaBT.util

data class SmsRequest(val recipient: String, val body: String, val answeringPattern: String?)

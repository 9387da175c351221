/*
 * Wraps one nullable token string, which stays null until assigned.
 */
package ir.soldetia.soldetiaBT.communication.model

class TokenResult {
    var value: String? = null
}

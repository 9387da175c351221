/*
 * Three serial matching states: PENDING, NOTMATCH and MATCH.
 */
package ir.soldetia.soldetiaBT.communication.dto

enum class SerialMatchingState {
    PENDING,
    NOTMATCH,
    MATCH
}

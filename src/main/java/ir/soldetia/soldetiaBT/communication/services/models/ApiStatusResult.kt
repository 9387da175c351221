/*
 * Separates an unauthorized result from a general failure, alongside success and an unknown state.
 */
package ir.soldetia.soldetiaBT.communication.services.models

enum class ApiStatusResult {

    UNKNOWN,
    SUCCESS,
    FAILURE,
    UNAUTHORIZED
}

/*
 * Enum type for setup command results; it declares no constants.
 */
package ir.soldetia.soldetiaBT.communication.services.models

enum class SetupCommandResult {
}

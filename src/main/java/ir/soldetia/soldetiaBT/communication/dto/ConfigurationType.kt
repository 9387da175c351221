/*
 * Four configuration kinds; ordinals follow declaration order, so reordering changes them.
 */
package ir.soldetia.soldetiaBT.communication.dto

enum class ConfigurationType {
    Device,
    Vehicle,
    Ecu,
    EcuAutoSearch
}

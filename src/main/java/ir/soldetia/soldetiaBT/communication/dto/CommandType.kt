/*
 * Each command kind carries a fixed Short code in value.
 */
package ir.soldetia.soldetiaBT.communication.dto

enum class CommandType(val value: Short) {
    DtcRead(30),
    DtcErase(31),
    Actuator(32),
    AntiTheft(33)
}

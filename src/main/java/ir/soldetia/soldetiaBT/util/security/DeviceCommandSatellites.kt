/*
 * Names device command satellites by string key, one per command.
 */
package ir.soldetia.soldetiaBT.util.security

enum class DeviceCommandSatellites(val value: String) {
    READ_DTC("ReadDTC"),
    ERASE_DTC("EraseDTC"),
    ACTUATOR("Actuator"),
    ANTI_THEFT("AntiTheft");

}

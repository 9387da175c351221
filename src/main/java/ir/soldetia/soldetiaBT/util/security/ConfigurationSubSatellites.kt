/*
 * Lists configuration sub-satellite keys; each constant's value holds the exact string name, so
 * renaming a constant leaves the key unchanged.
 */
package ir.soldetia.soldetiaBT.util.security

enum class ConfigurationSubSatellites(val value: String) {
    SENSOR("Sensor"),
    DEVICE_CONFIG("DeviceConfig"),
    ALARM_CONFIG("AlarmConfig"),
    DEVICE_THRESHOLD("DeviceThreshold"),
    DEVICE_INFO("DeviceInfo"),
    DRIVER_CONFIG("DriverConfig"),
    GEO_FENCE_CONFIG("GeoFenceConfig"),
    CALL_INFO("CallInfo"),
    DRIVER_INFO("DriverInfo"),
    ECU_CONFIG("EcuConfig"),
    VEHICLE_INFO("VehicleInfo");
}

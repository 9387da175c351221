/*
 * Names the single Android device data satellite by its string key.
 */
package ir.soldetia.soldetiaBT.util.security

enum class AndroidDeviceDataSatellites(val value: String) {
    ANDROID_DEVICE_DATA("AndroidDeviceData");
}

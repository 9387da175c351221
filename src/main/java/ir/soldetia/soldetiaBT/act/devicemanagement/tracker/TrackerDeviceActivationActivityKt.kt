/*
 * Lower-case prefix that onValidateActivation requires on a lower-cased serial.
 */
@file:JvmName("TrackerDeviceActivationActivityKt")

package ir.soldetia.soldetiaBT.act.devicemanagement.tracker

const val TRACKER_SERIAL_DEVICE_PREFIX = "t"

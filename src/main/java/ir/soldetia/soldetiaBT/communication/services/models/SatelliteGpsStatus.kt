/*
 * GPS fix states; here each value equals the constant's ordinal.
 */
package ir.soldetia.soldetiaBT.communication.services.models

enum class SatelliteGpsStatus(val value: Short) {
    LocationNotFix(0),
    Location2DFix(1),
    Location3DFix(2)
}

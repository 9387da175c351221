/*
 * Adds ten nullable readings to BaseDashboardResult, six as Double and four as Float, each null
 * until assigned.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class Accelerometer : BaseDashboardResult() {
    var aX: Double? = null
    var aY: Double? = null
    var aZ: Double? = null
    var oX: Double? = null
    var oY: Double? = null
    var oZ: Double? = null
    var qW: Float? = null
    var qX: Float? = null
    var qY: Float? = null
    var qZ: Float? = null
}

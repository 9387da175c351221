/*
 * Single-method callback that reports a boolean result.
 */
package ir.soldetia.soldetiaBT.act.devicemanagement

interface IConfigurationResultManagement {
    fun onResult(value:Boolean)
}

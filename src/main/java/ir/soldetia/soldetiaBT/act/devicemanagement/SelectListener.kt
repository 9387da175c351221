/*
 * Serializable callback that reports the selected device type as a string, so it can be carried
 * inside a Bundle or Intent.
 */
package ir.soldetia.soldetiaBT.act.devicemanagement

import java.io.Serializable

interface SelectListener : Serializable {
        fun onSelected(deviceType: String)
    }

/*
 * Picks the DeviceSelection implementation that matches a device type id.
 */
package ir.soldetia.soldetiaBT.act

import ir.soldetia.soldetiaBT.act.devicemanagement.DeviceSelection
import ir.soldetia.soldetiaBT.act.devicemanagement.DiagDeviceSelection
import ir.soldetia.soldetiaBT.act.devicemanagement.TrackerDeviceSelection
import ir.soldetia.soldetiaBT.communication.dto.DeviceType

object DeviceSelectionFactory {

    fun generate(deviceTypeId: String?): DeviceSelection {
        // Only an exact match with the Diag id gives the diagnostic selection. Null, unknown and
        // all other ids fall back to the tracker selection.
        return if (deviceTypeId == DeviceType.Diag.id) {
            DiagDeviceSelection()
        } else {
            TrackerDeviceSelection()
        }
    }
}

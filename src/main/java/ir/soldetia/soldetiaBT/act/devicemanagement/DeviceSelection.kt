/*
 * Base for handlers that act on a chosen device, given the SelectionArgs that describe it.
 */
package ir.soldetia.soldetiaBT.act.devicemanagement

import ir.soldetia.soldetiaBT.act.devicemanagement.contracts.SelectionArgs

abstract class DeviceSelection {
    abstract fun onSelected(args: SelectionArgs)
}

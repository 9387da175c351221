package ir.soldetia.soldetiaBT.act.devicemanagement

import ir.soldetia.soldetiaBT.act.devicemanagement.contracts.SelectionArgs

/**
 * A tracker that is not fully configured asks the user whether to configure it now or go on.
 */
class TrackerDeviceSelection : DeviceSelection() {
    override fun onSelected(args: SelectionArgs) {
        (args.context as DeviceManagementActivity).showConfigurationNeededDialog(args.device)
    }
}

/*
 * Blocks features for device types that cannot take an ECU configuration. Diag, Tracker and
 * UltraTracker give Error, and any other type gives Ok.
 */
package ir.soldetia.soldetiaBT.policies

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.dto.DeviceType

class NoneEcuConfigurableDevicePolicy: IFeaturePolicy {
    override fun isAccessible(payload: FeaturePolicyPayload?): FeaturePolicyResult {
        // Only the device is checked for null here, not its id as the other policies do.
        if(payload?.device == null) return FeaturePolicyResult(PolicyResult.Error, R.string.soldetia_not_found)
        val nonEcuConfigurableDeviceTypeId = arrayListOf(DeviceType.Diag.id, DeviceType.Tracker.id, DeviceType.UltraTracker.id)
        if (nonEcuConfigurableDeviceTypeId.contains(payload.device!!.deviceTypeId)) {
            return  FeaturePolicyResult(PolicyResult.Error, R.string.non_ecu_configurable_module_ban)
        } else {
            return FeaturePolicyResult(PolicyResult.Ok, 0)
        }
    }
}

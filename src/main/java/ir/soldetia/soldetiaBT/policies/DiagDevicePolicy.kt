/*
 * Blocks the diagnostic module on tracker-type devices. When the payload carries a device id, the
 * Tracker and UltraTracker types get an Error with the ban message and any other type gets Ok. A
 * missing payload, device or id gives an Error saying no device was found.
 */
package ir.soldetia.soldetiaBT.policies

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.dto.DeviceType

class DiagDevicePolicy : IFeaturePolicy {
    override fun isAccessible(payload: FeaturePolicyPayload?): FeaturePolicyResult {
        payload?.device?.id?.let { device ->
            if (listOf(DeviceType.Tracker.id, DeviceType.UltraTracker.id)
                    .contains(payload.device!!.deviceTypeId)
            ) {
                // The ban error offers only an OK button with no action attached.
                return FeaturePolicyResult(
                    policyResult = PolicyResult.Error,
                    message = R.string.diagnostic_module_ban,
                    actionBtn = R.string.str_ok,
                    onAction = null,
                )
            }
            return FeaturePolicyResult(policyResult = PolicyResult.Ok, message = 0, actionBtn = null, onAction = null)
        }

        return FeaturePolicyResult(
            policyResult = PolicyResult.Error,
            message = R.string.soldetia_not_found,
            actionBtn = null,
            onAction = null
        )
    }
}

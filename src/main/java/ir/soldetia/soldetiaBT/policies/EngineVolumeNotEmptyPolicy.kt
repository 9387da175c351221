/*
 * Warns when the vehicle tied to a device has no positive engine volume. The vehicle is looked up
 * by device id through DeviceSettingPresenter. The warning can be cancelled and shows a close
 * button.
 */
package ir.soldetia.soldetiaBT.policies

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.presenter.DeviceSettingPresenter

class EngineVolumeNotEmptyPolicy : IFeaturePolicy {
    override fun isAccessible(payload: FeaturePolicyPayload?): FeaturePolicyResult {
        if(payload?.device?.id != null) {
            val vehicle = DeviceSettingPresenter.getCarByDeviceId(payload.device?.id!!)
            if (vehicle != null) {
                // Zero or negative counts as unset. For example, 0 gives the Warning and 1600
                // gives Ok.
                if (vehicle.engineVolume <= 0) {
                    return  FeaturePolicyResult(
                        PolicyResult.Warning,
                        R.string.please_select_engine_volume_to_have_valid_calculation,
                        R.string.str_ok,
                        closeButtonVisibilityStatus = true,
                        isCancelable = true
                        )
                } else {
                    return  FeaturePolicyResult(PolicyResult.Ok, 0)
                }
            } else {
                // The device id is known, but no vehicle is stored for it.
                return  FeaturePolicyResult(PolicyResult.Error, R.string.vehicle_not_found)
            }
        } else {
            return FeaturePolicyResult(PolicyResult.Error, R.string.soldetia_not_found)
        }
    }
}

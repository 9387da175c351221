/*
 * Grants diagnostics based on the favorite device stored in SystemPrefs; the payload argument is
 * never read. Diag, UltraTrackerPlus and TrackerPlus types yield Ok, and every other type yields
 * an Error with the access-denied message.
 */
package ir.soldetia.soldetiaBT.policies

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

class DiagnosticPolicy : IFeaturePolicy {
    override fun isAccessible(payload: FeaturePolicyPayload?): FeaturePolicyResult {
        SystemPrefs.getInstance().favoriteDevice.apply{
            if(deviceTypeId == DeviceType.Diag.id || deviceTypeId == DeviceType.UltraTrackerPlus.id ||  deviceTypeId == DeviceType.TrackerPlus.id)
                return  FeaturePolicyResult(policyResult = PolicyResult.Ok, message = 0, actionBtn = null, onAction = null)
        }

        return FeaturePolicyResult(
            policyResult =  PolicyResult.Error,
            message = R.string.diagnostic_access_denied,
            actionBtn = null,
            onAction = null)
    }
}

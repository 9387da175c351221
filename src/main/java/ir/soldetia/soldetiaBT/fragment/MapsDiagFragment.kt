/*
 * Map screen fragment whose start check refuses to open the map when every selected device is a
 * Diag type. newInstance stores the policy package in the arguments bundle under a class-specific
 * key.
 */
package ir.soldetia.soldetiaBT.fragment

import android.os.Bundle
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.fragment.base.MapView
import ir.soldetia.soldetiaBT.policies.PolicyPackage
import ir.soldetia.soldetiaBT.presenter.DevicePresenter
import java.io.Serializable

class MapsDiagFragment : MapView() {

    companion object {

        /**
         * The key is the class's full name followed by "_policy", so it is unique to this
         * fragment.
         */
        private val POLICY: String = String.format("%s%s", MapsDiagFragment::class.java.name, "_policy")

        fun newInstance(policyPackage: PolicyPackage?): MapsDiagFragment {

            val bundle = Bundle().apply {
                putSerializable(POLICY, policyPackage as Serializable?)
            }

            val fragment = MapsDiagFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Returns (true, null) to continue, or (false, warning string resource) to block. For devices
     * ["A","B"], if both are Diag it returns false with the warning. If either is another type it
     * returns true. A null or empty input, or a null lookup result, also gives true.
     */
    override fun onStart(devices: List<String>?): Pair<Boolean, Int?> {
        if (devices.isNullOrEmpty()) return Pair(true, null)

        val devicesList = DevicePresenter.getByCollectionSerial(devices)

        // This stays true for a non-null but empty lookup result, which then returns the warning.
        var onDiagMode = true

        devicesList?.apply {
            for (device in this) {
                if (device.deviceTypeId != DeviceType.Diag.id) {
                    onDiagMode = false
                    break
                }
            }

            if (onDiagMode) {
                return Pair(false, R.string.diag_device_feature_on_map_warning)
            }
        }

        return Pair(true, null)
    }
}

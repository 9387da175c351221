/*
 * Input handed to each policy: the device to check and an optional Context used to launch screens.
 */
package ir.soldetia.soldetiaBT.policies

import android.content.Context
import ir.soldetia.soldetiaBT.communication.services.models.DeviceAccess

open class FeaturePolicyPayload {
    var device: DeviceAccess? = null
    var context: Context? = null
}

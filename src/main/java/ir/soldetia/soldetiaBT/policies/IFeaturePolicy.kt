/*
 * A check that maps a nullable payload to a result; it is Serializable, like PolicyPackage.
 */
package ir.soldetia.soldetiaBT.policies

import java.io.Serializable

interface IFeaturePolicy: Serializable {
    fun isAccessible(payload: FeaturePolicyPayload?): FeaturePolicyResult
}

/*
 * A serializable, nullable list of policies, so several checks travel together.
 */
package ir.soldetia.soldetiaBT.policies

import java.io.Serializable

data class PolicyPackage(val items: List<IFeaturePolicy>?): Serializable

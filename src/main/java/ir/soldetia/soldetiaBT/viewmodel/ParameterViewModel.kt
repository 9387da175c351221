/*
 * Copies a live parameter reading from a subscription result onto the matching entry of a status
 * list, changing that entry in place.
 */
package ir.soldetia.soldetiaBT.viewmodel

import ir.soldetia.soldetiaBT.communication.services.models.ParameterStatusResult
import ir.soldetia.soldetiaBT.communication.services.models.ParameterSubscriptionResult

class ParameterViewModel : BaseViewModel() {

    fun update(
        item: MutableList<ParameterStatusResult>?,
        subscriptionObject: ParameterSubscriptionResult?
    ) {

        if (item.isNullOrEmpty() || subscriptionObject == null) return

        // The subscription id is rendered through a string template before comparing, so for
        // example 7 matches "7". With no match nothing changes.
        val parameterStatus = item.firstOrNull { it.paramNameId == "${subscriptionObject.paramNameId}" }

        parameterStatus?.paramValue = subscriptionObject.paramValue
        parameterStatus?.paramTranslated = String.format("%s", subscriptionObject.paramTranslated)
    }
}

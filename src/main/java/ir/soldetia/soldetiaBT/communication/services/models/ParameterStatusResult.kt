/*
 * Holds one ECU parameter reading for the dashboard and rebuilds its display text and validity
 * each time paramValue is assigned. The three exact status codes become resource ids as text, any
 * other value at or above 16777000 becomes the invalid-response marker, and lower values are
 * formatted to one decimal, so 12.34f gives "12.3" with isValid true. Assigning null throws at the
 * first !! before the field changes.
 */
package ir.soldetia.soldetiaBT.communication.services.models

import ir.soldetia.soldetiaBT.R
import java.io.Serializable

class ParameterStatusResult: BaseDashboardResult(), Serializable {
    var ecuId: String? = null
    var ecuName: String? = null
    var paramNameId: String? = null
    var paramName: String? = null
    var paramValue: Float? = null
        set(value) {
            // Values at the top of the range are device status codes, not readings
            paramTranslated = when(value) {
                16777087f -> R.string.Value1NotResponding.toString()
                16777215f -> R.string.Value2NotAccessible.toString()
                16777214f -> R.string.Value3UnknownResponse.toString()
                else -> {
                    if (value!! >= 16777000f) {
                        R.string.Value4InvalidResponse.toString()
                    } else {
                        String.format("%.1f", value)
                    }
                }
            }
            isValid = value!! < 16777000f
            field = value
        }
    var paramTranslated: String = R.string.Value2NotAccessible.toString()
    var isNew: Boolean = false
    var isValid: Boolean? = false
    var isSelected: Boolean? = false
    /**
     * Assigning the value to itself reruns the setter, which refreshes paramTranslated and isValid
     * after the fields were filled some other way.
     */
    fun resetParamValue() { paramValue = paramValue }
}

/*
 * Receives one parameter reading from a subscription feed, with Gson mapping JSON keys through the
 * SerializedName annotations. The paramValue setter derives paramTranslated and isValid as the
 * dashboard model does, but it stores the field first, so a null is kept before !! throws. Gson
 * writes fields by reflection without calling setters, so after parsing the derived fields keep
 * their defaults until resetParamValue runs.
 */
package ir.soldetia.soldetiaBT.communication.services.models

import com.google.gson.annotations.SerializedName

import ir.soldetia.soldetiaBT.R

class ParameterSubscriptionResult {
    @SerializedName("EcuId")
    var ecuId: String? = null
    @SerializedName("ParamNameId")
    var paramNameId: Int? = null
    @SerializedName("ParamValue")
    var paramValue: Float? = null
        set(value) {
            field = value
            // Values at the top of the range are device status codes, not readings
            paramTranslated = when(value) {
                16777087f -> R.string.Value1NotResponding.toString()
                16777215f -> R.string.Value2NotAccessible.toString()
                16777214f -> R.string.Value3UnknownResponse.toString()
                else -> {
                    // For example, 16777100f matches no exact code but meets this threshold, so it
                    // yields the invalid-response marker and isValid false.
                    if (value!! >= 16777000f) {
                        R.string.Value4InvalidResponse.toString()
                    } else {
                        String.format("%.1f", value)
                    }
                }
            }
            isValid = value!! < 16777000f
        }
    @SerializedName("ParamTranslated")
    var paramTranslated: String = R.string.Value2NotAccessible.toString()
    var isValid: Boolean = false
    @SerializedName("Serial")
    var serial: String? = null
    @SerializedName("Timestamp")
    var timestamp: String? = null
    @SerializedName("InsertTime")
    var insertTime: String? = null
    /**
     * Assigning the value to itself reruns the setter, recomputing paramTranslated and isValid.
     */
    fun resetParamValue() { paramValue = paramValue }
}

package ir.soldetia.soldetiaBT.communication.services.models

import ir.soldetia.soldetiaBT.R

class ParameterSubscriptionResult {
    var EcuId: String? = null
    var ParamNameId: Int? = null
    var ParamValue: Float? = null
        set(value) {
            field = value
            // Values at the top of the range are device status codes, not readings
            ParamTranslated = when(value) {
                16777087f -> R.string.Value1NotResponding.toString()
                16777215f -> R.string.Value2NotAccessible.toString()
                16777214f -> R.string.Value3UnknownResponse.toString()
                else -> {
                    if (value!! > 16777000f) {
                        R.string.Value4InvalidResponse.toString()
                    } else {
                        // One decimal in the default locale, for example 7.25 becomes "7.2" or
                        // "7.3".
                        String.format("%.1f", value)
                    }
                }
            }
            isValid = value!! < 16777000f
        }
    var ParamTranslated: String = R.string.Value2NotAccessible.toString()
    var isValid: Boolean = false
    var Serial: String? = null
    var Timestamp: String? = null
    var InsertTime: String? = null
    /**
     * Assigning the value to itself reruns the setter, recomputing ParamTranslated and isValid.
     */
    fun resetParamValue() { ParamValue = ParamValue }
}

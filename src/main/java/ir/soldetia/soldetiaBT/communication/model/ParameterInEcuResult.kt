package ir.soldetia.soldetiaBT.communication.model

/**
 * A parameter an ECU can report; isSelected marks it as chosen for data collection.
 */
class ParameterInEcuResult {
    var id: String? = null
    var ecuId: String? = null
    var ecuParameterId: String? = null
    var isSelected: Boolean = false
    var paramName: String? = null
    var paramTranslated: String? = null
}

/*
 * Mutable state behind the vehicle form; nothing here validates the values or ties them together.
 */
package ir.soldetia.soldetiaBT.communication.model.viewData.configuration

/**
 * The vehicle form: typed fields, the spinner choices (-1 = none) and which hints show.
 */
class VehicleConfigurationViewData {
    var factoryFieldsVisibility: Boolean? = null
    var carName: String? = null
    var builtYear: String? = null
    var vinNumber: String? = null
    var firstPlateNumber: String? = null
    var plateLetter: String? = null
    var secondPlateNumber: String? = null
    var regionPlateNumber: String? = null
    /**
     * Each index stays -1 until a choice is made, because 0 already means the first item.
     */
    var selectedManufacturerIndex: Int = -1
    var selectedCarIndex: Int = -1
    var selectedEngineVolumeIndex: Int = -1
    var selectedColorIndex: Int = -1
    /**
     * The hint flags are nullable, so null stays distinct from false until a caller sets them.
     */
    var manufacturerHintVisibility: Boolean? = null
    var carHintVisibility: Boolean? = null
    var engineVolumeHintVisibility: Boolean? = null
    var builtYearHintVisibility: Boolean? = null
    var vinNumberHintVisibility: Boolean? = null
    var plateNumberHintVisibility: Boolean? = null
}

/*
 * Open holder of a vehicle's configuration, shared by subclasses; every field is mutable, nullable
 * and null until something assigns it.
 */
package ir.soldetia.soldetiaBT.communication.services.models

import ir.soldetia.soldetiaBT.communication.model.CarResult

open class BaseConfig {
    var id: String? = null
    var vin: String? = null
    var createdYear: String? = null
    var color: String? = null
    var plateNumberPartOne: String? = null
    var plateNumberPartTwo: String? = null
    var plateMiddeleChar: String? = null
    var plateCityCode: String? = null
    var deviceId: String? = null
    var deviceSerial: String? = null
    var carId: String? = null
    var carCode: String? = null
    var enginVolume: Int? = null
    var companyCode: String? = null
    var name: String? = null
    /**
     * A null list and an empty list stay distinct, so readers can tell "never set" apart from
     * "none selected".
     */
    var selectedECUs: List<SelectedEcuRequest>? = null
    var collectingDataEcuId: String? = null
    var car: CarResult? = null
}

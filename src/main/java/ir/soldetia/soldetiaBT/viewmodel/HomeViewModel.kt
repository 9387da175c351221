/*
 * Turns a map of parameter ids to raw string readings into a ParameterValues snapshot of engine
 * and intake readings. Each quantity is looked up through a list of alternative ids kept in
 * Parameter, and the first usable reading wins. Kelvin and kilopascal values are derived from the
 * Celsius and millibar readings. The Parameter instance is shared state: each calculation appends
 * dynamicSpeedKmPerHour to the vehicle-speed id list.
 */
package ir.soldetia.soldetiaBT.viewmodel

import ir.soldetia.soldetiaBT.util.extension.NumericExtension

class HomeViewModel : BaseViewModel() {

    val parameters = Parameter()

    fun calculateParameterValues(values: Map<String, String>): ParameterValues {

        // 1 - ENGINE SPEED
        val engineSpeedRPM = getValueById(values, parameters.engineSpeedRPM)

        // 2 - AIR TEMPERATURE
        val airTemperatureCentigrade = getValueById(values, parameters.airTemperatureCentigrade)
        // A missing reading stays null. For example, 25 °C gives 298.15 K.
        val airTemperatureKelvin = airTemperatureCentigrade?.plus(273.15)

        // 3 - ABSOLUTE MANIFOLD PRESSURE
        val manifoldPressureMilliBar = getValueById(values, parameters.manifoldPressureMilliBar)
        // One millibar is 0.1 kPa, so 1013 mbar gives 101.3 kPa.
        val manifoldPressureKiloPascal = manifoldPressureMilliBar?.times(0.1)

        // 4 - VEHICLE SPEED
        if (!parameters.vehicleSpeedKmPerHour.contains(parameters.dynamicSpeedKmPerHour))
            // The contains check stops the id from being appended on every call. Ids are never
            // removed, so PA3013 keeps priority over the dynamic id.
            parameters.vehicleSpeedKmPerHour.add(parameters.dynamicSpeedKmPerHour)
        val vehicleSpeedKmPerHour = getValueById(values, parameters.vehicleSpeedKmPerHour)

        // 5 - MANIFOLD AIR FLOW g/s
        val manifoldAirFlowGramPerSecond =
            getValueById(values, parameters.manifoldAirFlowGramPerSecond)

        // 6 - MANIFOLD AIR FLOW L/H
        val manifoldAirFlowLitPerHour = getValueById(values, parameters.manifoldAirFlowLitPerHour)

        return ParameterValues(
            engineSpeedRPM,
            airTemperatureCentigrade,
            airTemperatureKelvin,
            manifoldPressureMilliBar,
            manifoldPressureKiloPascal,
            vehicleSpeedKmPerHour,
            manifoldAirFlowGramPerSecond,
            manifoldAirFlowLitPerHour
        )
    }

    private fun getValueById(
        values: Map<String, String>,
        collectionId: ArrayList<String>
    ): Double? {
        var parameterValue = ArrayList<Double?>()
        for (id in collectionId) {
            if (values.containsKey(id))
                parameterValue.add(NumericExtension.tryParseDouble(values[id]))
        }
        // Ids are tried in list order and missing keys are skipped. For example, with only PA3012
        // = "850" present, engine speed is 850.0, and when no id matches the result is null.
        return parameterValue.firstOrNull { it != null }
    }

    data class ParameterValues(
        val engineSpeedRPM: Double? = null,
        val airTemperatureCentigrade: Double? = null,
        val airTemperatureKelvin: Double? = null,
        val manifoldPressureMilliBar: Double? = null,
        val manifoldPressureKiloPascal: Double? = null,
        val vehicleSpeedKmPerHour: Double? = null,
        val manifoldAirFlowGramPerSecond: Double? = null,
        val manifoldAirFlowLitPerHour: Double? = null
    )

    class Parameter {

        // SPEED
        var dynamicSpeedKmPerHour = "PA1024"
        val vehicleSpeedKmPerHour = arrayListOf("PA3013")

        // ENGINE SPEED
        val engineSpeedRPM = arrayListOf("PA1001", "PA3012")

        // AIR TEMPERATURE
        val airTemperatureCentigrade = arrayListOf("PA1007", "PA3015")

        // MANIFOLD
        val manifoldPressureMilliBar = arrayListOf("PA1008", "PA3011")
        val manifoldAirFlowGramPerSecond = arrayListOf("PA1606", "PA3016")
        val manifoldAirFlowLitPerHour = arrayListOf("PA2176")

        // EXTRA
        var batteryVoltage = "PA1000"
        var waterTemperature = "PA1002"
        val absoluteBoostPressure = "PA4561"
    }
}

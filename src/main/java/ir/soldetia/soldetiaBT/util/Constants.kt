/*
 * Holds compile-time constants in a companion object: parameter id strings, each paired with an
 * _IN_OBD2 variant, diagnostic labels in two languages, demo device and vehicle values, two
 * integer limits and the API base address.
 */
package ir.soldetia.soldetiaBT.util

class Constants {
    companion object {
        const val OBD2_ID = "03"
        const val SPEED_ID = "PA1024"
        const val SPEED_ID_IN_OBD2 = "PA3013"
        const val WATER_TEMPERATURE = "PA1002"
        const val WATER_TEMPERATURE_ID_IN_OBD2 = "PA3005"
        const val BATTERYVOLTAGE = "PA1000"
        const val BATTERYVOLTAGE_ID_IN_OBD2 = "PA3202"
        const val DIAG_FA = "دیاگ"
        const val DIAG_EN = "Diag"
        const val DEMO_DEVICE_SERIAL = "MD123456TestMock"
        const val DEMO_VEHICLE_NAME = "206"
        const val DEMO_DEVICE_NAME = "Demo"
        const val LoadingTimeOutTime10000 = 10000
        const val FuelConsumptionComparatorValue = 30

        const val API_ADDRESS = "https://dash.example:50001"
    }
}

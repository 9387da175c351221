/*
 * Converts temperatures between Celsius and Kelvin with the fixed 273.15 offset, so 0.0 °C gives
 * 273.15 K and back.
 */
package ir.soldetia.soldetiaBT.forecast.weather.util

class TemperatureUnitConvert {
    companion object {
        fun CelsiusToKelvin(value: Double):Double{
            return (value + 273.15)
        }

        fun KelvinToCelsius( value:Double):Double{
            return (value - 273.15)
        }
    }

}

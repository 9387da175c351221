/*
 * Holds one weather entry that Gson fills from JSON. The JSON key temp maps to temperature, and
 * the other fields map by their own names.
 */
package ir.soldetia.soldetiaBT.forecast.weather.model

import com.google.gson.annotations.SerializedName

class Weather(
    @SerializedName("id") val id: String,
    @SerializedName("main") val main: String,
    @SerializedName("description") val description: String,
    @SerializedName("temp") val temperature: String,
    @SerializedName("icon") val icon: String
)

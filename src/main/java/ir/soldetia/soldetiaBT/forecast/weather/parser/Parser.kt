/*
 * Builds a single Weather from a weather-service JSON response string, or returns null when it
 * cannot be parsed as JSON. The id, main, description and icon come from the first entry of the
 * "weather" array. The temperature comes from the "main" object, read through Gson into its own
 * Weather. Both parts are combined into one new Weather.
 */
package ir.soldetia.soldetiaBT.forecast.weather.parser

import com.google.gson.GsonBuilder
import ir.soldetia.soldetiaBT.forecast.weather.model.Weather
import org.json.JSONException
import org.json.JSONObject

class Parser {
    companion object {
        fun parse(response: String): Weather? {
            var weatherResponse: Weather?=null
            try {
                val jsonObject = JSONObject(response)
                val gson = GsonBuilder().create()
                val info = jsonObject.getJSONArray("weather")
                if (info != null) {

                    // listOf wraps the whole decoded array as one element, so [0][0] below picks
                    // the first Weather of the "weather" array.
                    val weatherResponseList = listOf(gson.fromJson(info.toString(), Array<Weather>::class.java))

                    if (weatherResponseList != null) {
                        // Gson fills only the fields of "main" that map onto Weather, and only its
                        // temperature is used.
                        val weatherResponse1 = gson.fromJson(JSONObject(response).getJSONObject("main").toString(), Weather::class.java)
                        weatherResponse = Weather(weatherResponseList[0][0].id
                                ,weatherResponseList[0][0].main
                                ,weatherResponseList[0][0].description
                                ,weatherResponse1.temperature
                                ,weatherResponseList[0][0].icon)

                    }
                }
            } catch (e: JSONException) {
            }
            // This stays null when any JSONException was caught above.
            return weatherResponse
        }
    }
}

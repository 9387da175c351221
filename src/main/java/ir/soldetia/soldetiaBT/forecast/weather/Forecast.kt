/*
 * Fetches current weather over HTTP with Volley and maps a weather description to a sound
 * resource. The public forecast overloads reuse one lazily created RequestQueue and pick a URL
 * from Config, by city name or by coordinates. They then issue a GET whose body Parser parses
 * before the result goes to the caller's WeatherClientListener.
 */
package ir.soldetia.soldetiaBT.forecast.weather

import android.content.Context
import android.location.Address
import android.location.Geocoder

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.forecast.weather.model.Config
import ir.soldetia.soldetiaBT.forecast.weather.model.Weather
import ir.soldetia.soldetiaBT.forecast.weather.parser.Parser

import java.util.Locale

class Forecast {
    /**
     * This is called only after a successful response and never when the request fails.
     */
    interface WeatherClientListener {
        fun onWeatherResponse(weather: Weather)
    }

    companion object {

        private fun getWeather(
            city: String,
            lat: Double,
            lng: Double,
            reqQueue: RequestQueue,
            dataReceived: WeatherClientListener
        ) {
            // Both coordinates exactly 0.0 mean there is no location, so the city name is used.
            // (0.0, 12.5) still uses coordinates, and in that case city is ignored.
            val url = if (lat.equals(0.0) && lng.equals(0.0)) Config.makeWeatherURL(city)
            else Config.makeWeatherURL(lat, lng)
            request(url, reqQueue, dataReceived)
        }

        private fun getWeather(
            city: String,
            reqQueue: RequestQueue,
            dataReceived: WeatherClientListener
        ) {
            val url = Config.makeWeatherURL(city)
            request(url, reqQueue, dataReceived)
        }

        private fun request(
            url: String,
            reqQueue: RequestQueue,
            dataReceived: WeatherClientListener
        ) {
            // Volley delivers both listeners on the main thread by default. The error listener is
            // empty, so a failed request ends without any callback.
            val stringRequest = StringRequest(
                Request.Method.GET,
                url,
                Response.Listener { response ->
                    val weather: Weather? =
                        Parser.parse(response)
                    dataReceived.onWeatherResponse(weather!!)
                },
                Response.ErrorListener { })

            reqQueue.add(stringRequest)
        }

        private var sharedQueue: RequestQueue? = null

        /**
         * Synchronized so that concurrent first calls cannot create two queues. Using the
         * application context keeps the queue from holding an Activity.
         */
        @Synchronized
        private fun queue(context: Context): RequestQueue =
            sharedQueue ?: Volley.newRequestQueue(context.applicationContext).also { sharedQueue = it }

        fun forecast(context: Context, name: String, dataReceived: WeatherClientListener) {
            // All calls share one request queue.
            val reqQueue = queue(context)
            getWeather(name, reqQueue, dataReceived)
        }

        fun forecast(
            context: Context,
            name: String,
            lat: Double,
            lng: Double,
            dataReceived: WeatherClientListener
        ) {
            val reqQueue = queue(context)
            getWeather(name, lat, lng, reqQueue, dataReceived)
        }

        /**
         * Asks for at most one address and returns its locality, or an empty string when the
         * geocoder finds none.
         */
        private fun toName(context: Context, lat: Double, lng: Double): String {
            val geoCoder = Geocoder(context, Locale.getDefault())
            val addresses: List<Address> = geoCoder.getFromLocation(lat, lng, 1)

            return if (addresses.isNotEmpty()) {
                val add: Address = addresses[0]
                add.locality
            } else ""
        }

        fun getRelatedSoundEffect(description: String): Int {

            // Splitting on single spaces matches only exact words, so "clouds," or "rainy" match
            // nothing. An empty description becomes one empty word and ends at -1.
            var arr = description.split(" ").toTypedArray()
            if (arr.isEmpty())
                return -1
            else {

                for (i in arr.indices) {
                    arr[i] = arr[i].lowercase(Locale.getDefault())
                }
            }

            // The order of checks settles ties. "clear sky" gives cloudy, and "wind and rain"
            // gives wind because wind is checked first. "shower rain", which has no intensity
            // word, falls back to light_rain.
            return if ("clear" in arr || "clouds" in arr || "sky" in arr || "sun" in arr || "sunny" in arr) {
                R.raw.cloudy
            } else if ("wind" in arr) {
                R.raw.wind
            } else if ("rain" in arr) {
                if ("light" in arr)
                    R.raw.light_rain
                else if ("moderate" in arr)
                    R.raw.moderate_rain
                else if ("heavy" in arr)
                    R.raw.heavy_rain
                else {
                    R.raw.light_rain
                }

            } else -1


        }

    }
}

/*
 * Lists Config.CITIES as a single-choice list labelled by name when the current language is "en"
 * and by faName otherwise, checks the entry whose id matches the current city stored in
 * SystemPrefs, and writes a tapped city's id back there. Both the initial match and each tap call
 * showForecast. showForecast hides the info text, asks Forecast for the weather by the city's name
 * and shows the text again with the description and a whole-degree temperature.
 */
package ir.soldetia.soldetiaBT.act

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.forecast.weather.Forecast
import ir.soldetia.soldetiaBT.forecast.weather.model.City
import ir.soldetia.soldetiaBT.forecast.weather.model.Config
import ir.soldetia.soldetiaBT.forecast.weather.model.Weather
import ir.soldetia.soldetiaBT.forecast.weather.util.TemperatureUnitConvert
import ir.soldetia.soldetiaBT.util.LocaleUtil
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

import kotlin.math.roundToInt

/**
 * Chooses the city whose weather the app uses, and shows the current weather of the chosen city.
 */
class WeatherConfigActivity : BaseActionbarActivity() {
    private lateinit var forecastView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_settings_choice)
        setActionbarTitle(R.string.str_weather_config)
        forecastView = findViewById(R.id.txtSettingsChoiceInfo)
        val cities = Config.CITIES
        val list = findViewById<ListView>(R.id.lstSettingsChoices)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, cities.map { cityName(it) })
        // indexOfFirst gives -1 when the stored id matches no city, for example before any city
        // was ever saved; then nothing is checked and no forecast is requested.
        val current = cities.indexOfFirst { it.id == SystemPrefs.getInstance().currentCity }
        if (current >= 0) {
            list.setItemChecked(current, true)
            list.setSelection(current)
            showForecast(cities[current])
        }
        list.setOnItemClickListener { _, _, position, _ ->
            SystemPrefs.getInstance().currentCity = cities[position].id
            showForecast(cities[position])
        }
    }

    private fun cityName(city: City) = if (LocaleUtil.CurrentLanguage == "en") city.name else city.faName

    private fun showForecast(city: City) {
        // Hidden first so text for a previously chosen city is not shown while the new request
        // runs; it stays hidden if no response arrives.
        forecastView.visibility = View.GONE
        Forecast.forecast(this, city.name, object : Forecast.WeatherClientListener {
            override fun onWeatherResponse(weather: Weather) {
                // roundToInt rounds to the nearest whole number with ties going up, so 20.5
                // becomes 21 and -0.5 becomes 0.
                val celsius = TemperatureUnitConvert.KelvinToCelsius(weather.temperature.toDouble()).roundToInt()
                forecastView.text = getString(R.string.weather_forecast, cityName(city), weather.description, celsius)
                forecastView.visibility = View.VISIBLE
            }
        })
    }
}

/*
 * Supplies HistoryListActivity with one row per saved trip of a car. Each row has a date, a
 * trip-number label and a distance and fuel text.
 */
package ir.soldetia.soldetiaBT.act.fuel

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.HistoryListActivity
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory

import java.util.Date
import java.util.Locale

/**
 * The saved trips of the favourite car with their distance and fuel consumption.
 */
class FuelConsumeHistoryActivity : HistoryListActivity() {
    override val titleResource = R.string.str_trip_history

    override fun loadRecords(carId: String): List<Triple<Date?, String, String>> {
        return RepositoryFactory.getCarTripRepository().getByCarId(carId).orEmpty().map {
            // A trip without startDate is dated by logDate. Numbers use Locale.US with one
            // decimal, so 12.345 shows as "12.3" with a point whatever the phone's language, and a
            // null unit shows as empty text.
            Triple(it.startDate ?: it.logDate, getString(R.string.str_number_of_trips, it.no.toString()),
                getString(R.string.fuel_history_value, String.format(Locale.US, "%.1f", it.elapsedDistance),
                    String.format(Locale.US, "%.1f", it.fuelConsumed), it.fuelConsumedUnit.orEmpty()))
        }
    }
}

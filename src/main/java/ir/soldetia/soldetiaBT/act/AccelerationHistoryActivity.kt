package ir.soldetia.soldetiaBT.act

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory

import java.util.Date
import java.util.Locale

/**
 * The acceleration tests of the favourite car: the speed reached and the seconds it took.
 */
class AccelerationHistoryActivity : HistoryListActivity() {
    override val titleResource = R.string.str_history_of_acceleration

    override fun loadRecords(carId: String): List<Triple<Date?, String, String>> {
        return RepositoryFactory.getCarAccelerationInfoRepository().getByCarId(carId).orEmpty().map {
            Triple(it.logDate, getString(R.string.acceleration_history_title, it.toSpeed.toString()),
                getString(R.string.acceleration_history_value, String.format(Locale.US, "%.1f", it.time)))
        }
    }
}

package ir.soldetia.soldetiaBT.act

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.presenter.CarHealthInfoPresenter

import java.util.Date

/**
 * The fault-code checks of the favourite car and the number of faults each one found.
 */
class CarHealthHistoryActivity : HistoryListActivity() {
    override val titleResource = R.string.str_history_of_car_health

    override fun loadRecords(carId: String): List<Triple<Date?, String, String>> {
        return CarHealthInfoPresenter.getByCarId(carId).map {
            Triple(it.date ?: Date(it.timestamp), it.message ?: getString(R.string.str_history_of_car_health),
                getString(R.string.str_buggy_status_message, it.totalErrors))
        }
    }
}

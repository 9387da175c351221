/*
 * Base for history screens. A subclass supplies the title and loadRecords. onCreate loads the
 * favourite car's records, sorts them by date with the newest first, and turns each into a map
 * under the TITLE and VALUE keys. SimpleAdapter binds those keys to the row's name and value
 * views.
 */
package ir.soldetia.soldetiaBT.act

import android.os.Bundle
import android.widget.ListView
import android.widget.SimpleAdapter
import androidx.annotation.StringRes

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.util.StringUtil
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

import java.util.Date

/**
 * A history screen of the favourite car opened from the More menu: one row per record, newest
 * first, with its date and what was recorded.
 */
abstract class HistoryListActivity : BaseActionbarActivity() {

    @get:StringRes
    protected abstract val titleResource: Int

    /**
     * The car's records as (date, title, value).
     */
    protected abstract fun loadRecords(carId: String): List<Triple<Date?, String, String>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_history_list)
        setActionbarTitle(titleResource)
        val carId = SystemPrefs.getInstance().favoriteCar?.id
        // With no favourite car the list is empty and the empty view shows; in the descending
        // sort, records with a null date come last.
        val rows = (if (carId == null) listOf() else loadRecords(carId))
            .sortedByDescending { it.first }
            .map {
                val date = it.first?.let { date -> StringUtil.formatDate(StringUtil.DateToCalendar(date)) }
                // The title and the formatted date go on two lines; a record without a date shows
                // only its title.
                mapOf(TITLE to listOfNotNull(it.second, date).joinToString("\n"), VALUE to it.third)
            }
        val list = findViewById<ListView>(R.id.lstHistory)
        list.emptyView = findViewById(R.id.txtHistoryEmpty)
        list.adapter = SimpleAdapter(this, rows, R.layout.view_list_element,
            arrayOf(TITLE, VALUE), intArrayOf(R.id.paramName, R.id.paramValue))
    }

    /**
     * The same keys name the map entries and SimpleAdapter's from array, which is how each value
     * reaches its view.
     */
    private companion object {
        const val TITLE = "title"
        const val VALUE = "value"
    }
}

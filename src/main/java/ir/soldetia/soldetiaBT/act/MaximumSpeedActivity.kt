/*
 * Lists speeds from 20 to 200 in steps of 10 and checks the stored maximum. A tap stores that
 * speed and finishes with RESULT_OK.
 */
package ir.soldetia.soldetiaBT.act

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

/**
 * Chooses the maximum speed, in steps of 10 km/h; the choice is stored and the screen returns
 * RESULT_OK.
 */
class MaximumSpeedActivity : BaseActionbarActivity() {
    /**
     * Nineteen values: 20, 30, up to 200. A stored speed that is not among them, e.g. 95, matches
     * no row.
     */
    private val speeds = (20..200 step 10).toList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_settings_choice)
        setActionbarTitle(R.string.str_select_maximum_speed)
        val list = findViewById<ListView>(R.id.lstSettingsChoices)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice,
                speeds.map { "$it ${getString(R.string.speed_unit)}" })
        list.setItemChecked(speeds.indexOf(SystemPrefs.getInstance().maximumSpeed), true)
        list.setOnItemClickListener { _, _, position, _ ->
            SystemPrefs.getInstance().maximumSpeed = speeds[position]
            setResult(RESULT_OK)
            finish()
        }
    }
}

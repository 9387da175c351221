/*
 * Binds each head-up display option to its SystemPrefs field. The two spinners go through the
 * setUp extension, which fills a spinner, selects the stored index and writes every selection
 * back. The two switches write their state on each change. The sound-file spinner is enabled only
 * while the sound alert switch is on, both at start and after each toggle.
 */
package ir.soldetia.soldetiaBT.act

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.appcompat.widget.SwitchCompat

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.hud.HudUtility
import ir.soldetia.soldetiaBT.presenter.SettingPresenter
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

/**
 * The head-up display's options, stored as soon as they change: the speed above which it warns
 * (kept as a step index, see SettingPresenter), whether it warns with a sound and which one, and
 * whether it flashes.
 */
class HudConfigActivity : BaseActionbarActivity() {
    companion object {
        /**
         * The warning speed is offered as indices 0 to 19;
         * SettingPresenter.mapSpeedIntegerValueToString turns each into text, and the speed unit
         * is added after it.
         */
        private const val WARNING_SPEED_STEPS = 20
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_hud_config)
        setActionbarTitle(R.string.str_hud)
        val prefs = SystemPrefs.getInstance()
        val settingPresenter = SettingPresenter(this)
        val speeds = (0 until WARNING_SPEED_STEPS).map { "${settingPresenter.mapSpeedIntegerValueToString(it)} ${getString(R.string.speed_unit)}" }
        findViewById<Spinner>(R.id.spnHudWarningSpeed).setUp(speeds, prefs.headupDisplayWaningSpeed) {
            prefs.headupDisplayWaningSpeed = it
        }
        val soundFile = findViewById<Spinner>(R.id.spnHudSoundFile)
        soundFile.setUp(HudUtility.getSoundFiles(this).map { it.displayName }, prefs.headupDisplaySoundAlertFile) {
            prefs.headupDisplaySoundAlertFile = it
        }
        soundFile.isEnabled = prefs.headupDisplaySoundAlert
        findViewById<SwitchCompat>(R.id.swHudSoundAlert).apply {
            isChecked = prefs.headupDisplaySoundAlert
            setOnCheckedChangeListener { _, checked ->
                prefs.headupDisplaySoundAlert = checked
                // Keeps the file spinner's enabled state in step with the switch.
                soundFile.isEnabled = checked
            }
        }
        findViewById<SwitchCompat>(R.id.swHudFlashAlert).apply {
            isChecked = prefs.headupDisplayFlashAlert
            setOnCheckedChangeListener { _, checked -> prefs.headupDisplayFlashAlert = checked }
        }
    }

    private fun Spinner.setUp(items: List<String>, selected: Int, onSelected: (Int) -> Unit) {
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, items)
        // Clamping keeps a stored index that is out of range selectable; e.g. a stored 25 with 20
        // items selects 19.
        setSelection(selected.coerceIn(0, items.size - 1))
        // The listener is set after setSelection, so the spinner's first report after layout
        // writes back the index it shows, which is the clamped one if clamping applied.
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelected(position)

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}

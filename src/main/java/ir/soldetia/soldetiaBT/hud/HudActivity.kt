/*
 * Binds four text views in onCreate, then, between onStart and onStop, takes each monitoring event
 * on the main thread to refresh them and to check the first value against the warning speed.
 * onSpeed keeps overSpeed and flashOn from one event to the next, so the sound plays once per
 * crossing while the speed's colour alternates.
 */
package ir.soldetia.soldetiaBT.hud

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.presenter.SettingPresenter
import ir.soldetia.soldetiaBT.util.extension.NumericExtension
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.widget.MonitoringMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Head-up display: the running trip's speed, fuel consumption, coolant temperature and battery
 * voltage, drawn mirrored so they read right in the windscreen. The values come from HomeFragment
 * as MonitoringMessage events while iAmRunning is set; above the warning speed chosen in the HUD
 * settings the speed flashes and an alert sound plays, as those settings ask.
 */
class HudActivity : AppCompatActivity() {

    companion object {
        @JvmField
        var iAmRunning = false
    }

    private lateinit var settingPresenter: SettingPresenter
    private lateinit var values: List<TextView>
    private var warningSpeed = 0
    private var overSpeed = false
    private var flashOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_hud)
        findViewById<View>(R.id.lyt_hud).scaleX = -1f
        // In the order of the monitoring package: speed, fuel, coolant, battery.
        values = listOf(R.id.txt_hud_speed, R.id.txt_hud_fuel, R.id.txt_hud_coolant, R.id.txt_hud_battery)
            .map { findViewById<TextView>(it) }
        settingPresenter = SettingPresenter(this)
        // Read once here, so a changed warning speed applies only when the activity is created
        // again.
        warningSpeed = settingPresenter.mapSpeedIntegerValueToInteger(SystemPrefs.getInstance().headupDisplayWaningSpeed)
    }

    override fun onStart() {
        super.onStart()
        iAmRunning = true
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        iAmRunning = false
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: MonitoringMessage) {
        message.monitoringPackage.parameters.forEachIndexed { i, data ->
            if (i < values.size)
                // Parameters past the four views are dropped; speed shows its bare value, and the
                // others read as label, two spaces, value, a space, then unit.
                values[i].text = if (i == 0) data.currentValue else String.format("%s  %s %s",
                    settingPresenter.mapMonitoringParameterIntegerValueToString(i), data.currentValue,
                    settingPresenter.getUnitBasedOnMonitoringParameter(i))
        }
        val speed = NumericExtension.tryParseDouble(message.monitoringPackage.parameters[0].currentValue)
        // The comparison is strict, so driving at exactly the warning speed raises no alert.
        onSpeed(speed > warningSpeed)
    }

    private fun onSpeed(isOver: Boolean) {
        val prefs = SystemPrefs.getInstance()
        // The sound plays only when speed first goes over: with a warning speed of 100, events at
        // 95, 105 and 110 play it once, at 105.
        if (isOver && !overSpeed && prefs.headupDisplaySoundAlert) {
            val sounds = HudUtility.getSoundFiles(this)
            val name = sounds[prefs.headupDisplaySoundAlertFile.coerceIn(0, sounds.size - 1)].name
            MediaPlayer.create(this, resources.getIdentifier(name, "raw", packageName))?.apply {
                setOnCompletionListener { it.release() }
                start()
            }
        }
        overSpeed = isOver
        // While over speed with flashing enabled, flashOn flips on every event, giving the colours
        // warning, normal, warning and so on; otherwise it is false and the normal colour returns.
        flashOn = isOver && prefs.headupDisplayFlashAlert && !flashOn
        values[0].setTextColor(getColor(if (flashOn) R.color.hud_warning else R.color.hud_text))
    }
}

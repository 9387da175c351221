/*
 * Fills three name-value rows. The connection state comes from DongleManager, and the serial and
 * version rows start with the values stored in SystemPrefs. When the dongle is connected,
 * DongleManager is asked for the serial and DongleUpdateManager for the version, each with its own
 * listener from showOn. Each listener writes its reply into its row on the UI thread. A failed
 * read leaves the stored value in place.
 */
package ir.soldetia.soldetiaBT.act

import android.os.Bundle

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener
import ir.soldetia.soldetiaBT.module.DongleManager
import ir.soldetia.soldetiaBT.module.DongleUpdateManager
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.view.TextValueEx

/**
 * Shows the dongle: whether it is connected, its serial number and its firmware version. While it
 * is connected both are read from it; otherwise the last known ones are shown.
 */
class DongleInfoActivity : BaseActionbarActivity() {
    private lateinit var serialView: TextValueEx
    private lateinit var versionView: TextValueEx

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_dongle_info)
        setActionbarTitle(R.string.str_dongle_info)
        // Read once, so the status row does not follow later connection changes while the screen
        // is open.
        val connected = DongleManager.getInstance().connectionStatus
        findViewById<TextValueEx>(R.id.txtDongleStatus).apply {
            setTextViewName(getString(R.string.str_dongle_status))
            setTextViewValue(getString(if (connected) R.string.connected else R.string.disconnected))
        }
        serialView = findViewById<TextValueEx>(R.id.txtDongleSerial).apply {
            setTextViewName(getString(R.string.str_dongle_serial))
            setTextViewValue(SystemPrefs.getInstance().serialNumber)
        }
        versionView = findViewById<TextValueEx>(R.id.txtDongleVersion).apply {
            setTextViewName(getString(R.string.str_dongle_version))
            setTextViewValue(SystemPrefs.getInstance().hexVersion)
        }
        // Without a connection no request is sent and the stored values stay.
        if (connected) {
            DongleManager.getInstance().sendCommand_DongleSerialNumber(showOn(serialView))
            DongleUpdateManager.getInstance().readDongleVersion(showOn(versionView))
        }
    }

    /**
     * Each call makes a new listener bound to one row, so the serial and version replies each land
     * in their own view.
     */
    private fun showOn(view: TextValueEx) = object : OnDataReceivedListener() {
        override fun onDataReceived(id: Long, data: String?) {
            // The view is only touched on the UI thread; a null reply is passed on as it is.
            runOnUiThread { view.setTextViewValue(data) }
        }

        override fun onReceiveFailed(id: Long) {
        }
    }
}

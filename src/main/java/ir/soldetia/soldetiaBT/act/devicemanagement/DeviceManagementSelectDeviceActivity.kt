/*
 * First step of device setup. Each device card starts DeviceManagementSelectCommunicationActivity
 * with the localized device name in the device_type extra. The no-device card replaces this screen
 * with DeviceManagementHowToBuy.
 */
package ir.soldetia.soldetiaBT.act.devicemanagement

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.cardview.widget.CardView
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity

class DeviceManagementSelectDeviceActivity : BaseActionbarActivity() {

    companion object {
        /**
         * Extra key that DeviceManagementSelectCommunicationActivity reads back as the literal
         * device_type, so the two must stay equal.
         */
        const val deviceType = "device_type"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_management_select_device)
        hideActionbar()
        listeners()
    }


    private fun listeners(){
        findViewById<ImageView>(R.id.btnBack).setOnClickListener { finish() }
        findViewById<CardView>(R.id.layoutEybYab).setOnClickListener {
            val intent = Intent(this, DeviceManagementSelectCommunicationActivity::class.java)
            intent.putExtra(deviceType,resources.getString(R.string.diag_device))
            startActivity(intent)
        }

        findViewById<CardView>(R.id.layoutTracker).setOnClickListener {
            val intent = Intent(this, DeviceManagementSelectCommunicationActivity::class.java)
            intent.putExtra(deviceType,resources.getString(R.string.tracker_device))
            startActivity(intent)
        }

        findViewById<CardView>(R.id.layoutNoDevice).setOnClickListener {
            // Finishing first drops this screen from the back stack, so backing out of the
            // purchase screen skips it.
            finish()
            val intent = Intent(this, DeviceManagementHowToBuy::class.java)
            startActivity(intent)
        }
    }
}

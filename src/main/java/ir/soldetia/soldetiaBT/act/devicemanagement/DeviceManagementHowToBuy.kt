/*
 * Screen reached from the no-device option of device selection. Back closes it, and two buttons
 * open the shop and about pages through openUrl. The demo button closes the screen and broadcasts
 * a launch-demo event using the action and extra defined alongside, so only receivers registered
 * for that action see it.
 */
package ir.soldetia.soldetiaBT.act.devicemanagement

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.view.ButtonYekan

class DeviceManagementHowToBuy : BaseActionbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_management_how_to_buy)
        hideActionbar()
        listeners()
    }

    private fun listeners(){
        findViewById<ImageView>(R.id.btnBack).setOnClickListener { finish() }
        findViewById<ButtonYekan>(R.id.btnDemo).setOnClickListener {
            // finish only marks the activity to close, so launchEvent still runs afterwards and
            // sends the broadcast with this activity as its context.
            finish()
            launchEvent()
        }
        findViewById<LinearLayout>(R.id.btnPurchaseHardware).setOnClickListener {
            openUrl("https://vendor.example/shop/")
        }
        findViewById<Button>(R.id.button_about_soldetia).setOnClickListener {
            openUrl("https://vendor.example/about/")
        }
    }

    private fun launchEvent() {
        // Notifies the device list screen to launch the demo device
        val intent = Intent(DEVICE_LIST_ACTIVITY_EVENT_NAME)
        intent.putExtra(DEVICE_LIST_ACTIVITY_BROADCAST_DATA_KEY, LAUNCH_DEMO_DEVICE)
        sendBroadcast(intent)
    }
}

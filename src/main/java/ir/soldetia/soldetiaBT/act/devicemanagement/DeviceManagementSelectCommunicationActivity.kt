/*
 * Second step of device setup: it receives the chosen device type as a display string, shows the
 * matching image and name, and forwards the same type to a serial or QR communication screen. The
 * type is compared against the localized diag_device and tracker_device strings, so the value sent
 * by DeviceManagementSelectDeviceActivity must come from the same resources. Each card click
 * starts the next screen without finishing this one, so back returns here.
 */
package ir.soldetia.soldetiaBT.act.devicemanagement

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.cardview.widget.CardView
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.act.devicemanagement.diag.DiagDeviceManagementCommunicationQrActivity
import ir.soldetia.soldetiaBT.act.devicemanagement.diag.DiagDeviceManagementCommunicationSerialActivity
import ir.soldetia.soldetiaBT.act.devicemanagement.tracker.TrackerDeviceManagementCommunicationQrActivity
import ir.soldetia.soldetiaBT.act.devicemanagement.tracker.TrackerDeviceManagementCommunicationSerialActivity
import ir.soldetia.soldetiaBT.view.TextViewIranYekan

class DeviceManagementSelectCommunicationActivity : BaseActionbarActivity() {

    /**
     * Holds the device_type extra. It becomes null when the intent lacks that extra, which matches
     * neither device string.
     */
    private var type:String? = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_management_select_communication)
        hideActionbar()
        getParameters()
        fillControls()
        listeners()
    }


    private fun getParameters(){
        type =  intent.getStringExtra("device_type")
    }

    private fun fillControls(){
        // If the type matches neither string, the image and name keep whatever the layout defines.
        if (type == resources.getString(R.string.diag_device)){
            findViewById<ImageView>(R.id.imageViewDevice).setImageResource(R.drawable.diag)
            findViewById<TextViewIranYekan>(R.id.txtDeviceName).text = resources.getString(R.string.diag_device)
        }else if (type == resources.getString(R.string.tracker_device)){
            findViewById<ImageView>(R.id.imageViewDevice).setImageResource(R.drawable.tracker)
            findViewById<TextViewIranYekan>(R.id.txtDeviceName).text = resources.getString(R.string.tracker_device)
        }

    }


    private fun listeners(){
        findViewById<ImageView>(R.id.btnBack).setOnClickListener { finish() }
        findViewById<CardView>(R.id.btnSerial).setOnClickListener {
            // Any type other than the diag string, null included, falls through to the tracker
            // screens. For example, the tracker string selects
            // TrackerDeviceManagementCommunicationSerialActivity.
            val c = if (type == resources.getString(R.string.diag_device))
                DiagDeviceManagementCommunicationSerialActivity::class.java
            else
                TrackerDeviceManagementCommunicationSerialActivity::class.java
            val intent = Intent(this, c)
            intent.putExtra("device_type",type)
            startActivity(intent)
        }

        findViewById<CardView>(R.id.btnQr).setOnClickListener {
            val c = if (type == resources.getString(R.string.diag_device))
                DiagDeviceManagementCommunicationQrActivity::class.java
            else
                TrackerDeviceManagementCommunicationQrActivity::class.java

            val intent = Intent(this, c)
            intent.putExtra("device_type",type)
            startActivity(intent)
        }
    }



}

/*
 * Screen that sends Bluetooth on, off and status commands for one fixed device id through
 * TrackerDiagHandlerViewModel and shows the latest CommandStatus name. The view model is obtained
 * before the buttons and observer are wired, since both read it. The observer is tied to this
 * activity's lifecycle, so updates stop when the activity is destroyed.
 */
package ir.soldetia.soldetiaBT.act.dashboard

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.dto.CommandStatus
import ir.soldetia.soldetiaBT.view.ButtonEx
import ir.soldetia.soldetiaBT.viewmodel.TrackerDiagHandlerViewModel

class TrackerDiagBluetoothHandlerActivity : AppCompatActivity() {
    private lateinit var trackerDiagHandlerViewModel: TrackerDiagHandlerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tracker_diag_bluetooth_handler)
        trackerDiagHandlerViewModel = ViewModelProviders.of(this).get(TrackerDiagHandlerViewModel::class.java)
        bindControls()
        observers()
    }

    private fun observers() {
        trackerDiagHandlerViewModel.commandStatus.observe(this, Observer<CommandStatus> { commandRes ->
            val txtStatus = findViewById<TextView>(R.id.txt_status)
            // Each emitted status is shown by its enum constant name, and the text view is looked
            // up again on every emission.
            txtStatus.text = commandRes!!.name
        })
    }

    private fun bindControls() {
        val btnTurnOn = findViewById<ButtonEx>(R.id.btn_turn_on_bluetooth)
        // All three buttons target DEVICE_ID_160; no other device can be chosen from this screen.
        btnTurnOn.setOnClickListener { trackerDiagHandlerViewModel.turnOnBluetooth(DEVICE_ID_160) }
        val btnTurnOff = findViewById<ButtonEx>(R.id.btn_turn_off_bluetooth)
        btnTurnOff.setOnClickListener { trackerDiagHandlerViewModel.turnOffBluetooth(DEVICE_ID_160) }
        val btnStatus = findViewById<ButtonEx>(R.id.btn_bluetooth_status)
        btnStatus.setOnClickListener { trackerDiagHandlerViewModel.getBluetoothStatus(DEVICE_ID_160) }
    }

}

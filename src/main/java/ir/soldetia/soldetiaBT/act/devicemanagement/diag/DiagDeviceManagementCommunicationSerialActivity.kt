/*
 * Screen where the user enters a device serial and password to activate a device, with the header
 * image and name chosen from the "device_type" intent extra. onCreate reads the extra, fills the
 * header, gets the DeviceActivationViewModel, subscribes to its payload and message streams, then
 * wires the buttons. Pressing insert checks the input locally and through the inherited
 * onValidateActivation, sends an ActiveDeviceRequest and shows a progress bar that the payload
 * observer hides again. A non-null payload is handed to the inherited onDeviceActivated.
 */
package ir.soldetia.soldetiaBT.act.devicemanagement.diag

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.communication.services.models.ActiveDeviceRequest
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.viewmodel.DeviceActivationViewModel

import kotlinx.android.synthetic.main.activity_device_management_communication_serial.*

open class DiagDeviceManagementCommunicationSerialActivity : DiagDeviceActivationActivity() {

    private lateinit var deviceActivationViewModel: DeviceActivationViewModel
    private var type:String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_management_communication_serial)

        // Must run before fillControls, which compares the type read here.
        getParameters()

        fillControls()

        // Has to be assigned before observeOnApi, which reads this lateinit field at once; earlier
        // access throws UninitializedPropertyAccessException.
        deviceActivationViewModel = ViewModelProviders.of(this).get(DeviceActivationViewModel::class.java)

        observeOnApi()

        hideActionbar()

        listeners()
    }

    private fun fillControls(){
        // Compares the extra with the localized resource text; a null type or any other value
        // leaves the layout's default image and name.
        if (type==resources.getString(R.string.diag_device)){
            imageViewDevice.setImageResource(R.drawable.diag)
            txtDeviceName.text = resources.getString(R.string.diag_device)
        }else if (type==resources.getString(R.string.tracker_device)){
            imageViewDevice.setImageResource(R.drawable.tracker)
            txtDeviceName.text = resources.getString(R.string.tracker_device)
        }
    }

    private fun getParameters() {
        type = intent.getStringExtra("device_type")
    }

    private fun observeOnApi() {
        deviceActivationViewModel.payload.observe(this, Observer<DeviceDto> { newDevice ->
            device_activation_progress_bar.visibility = View.GONE
            if (newDevice != null) {
                showToastMessage(getString(R.string.add_device_success), Toast.LENGTH_SHORT)
                onDeviceActivated(newDevice)
            }
        })

        // The message may be a string resource name; fall back to showing it as-is
        deviceActivationViewModel.message.observe(this, Observer<String> { message ->
            if (!StringExtension.isNullOrEmpty(message)) {
                try {
                    // getIdentifier returns 0 for an unknown name and getString(0) throws, which
                    // sends plain-text messages to the catch branch.
                    val id = resources.getIdentifier(message, "string", packageName)
                    showToastMessage(getString(id), Toast.LENGTH_SHORT)
                } catch (ex: Exception) {
                    showToastMessage(message, Toast.LENGTH_SHORT)
                }
            }
        })

    }

    private fun listeners() {

        btnBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        btnInsert.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val serial = edtSerial.text.toString().trim()
                val password = edtPassword.text.toString()

                // Length is checked after trimming, on the same serial that is checked and sent,
                // e.g. " ab " fails.
                if (serial.length < 4) {
                    showToastMessage(getString(R.string.enter_valid_serial), Toast.LENGTH_SHORT)
                    return
                }

                if (password.isEmpty()) {
                    showToastMessage(getString(R.string.enter_device_password), Toast.LENGTH_SHORT)
                    return
                }

                // A non-null result from the inherited validator is shown as the error and stops
                // the request.
                onValidateActivation(serial)?.let {
                    showToastMessage(it, Toast.LENGTH_SHORT)
                    return
                }


                deviceActivationViewModel.active(ActiveDeviceRequest(Serial = serial.trim(), Password = password.trim()))
                // Shown only after the request is issued; the payload observer hides it.
                device_activation_progress_bar.visibility = View.VISIBLE
            }
        })

    }

}

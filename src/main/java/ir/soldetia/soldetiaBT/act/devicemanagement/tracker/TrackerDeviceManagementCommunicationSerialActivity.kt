/*
 * Registers a tracker or diagnostic device by its serial and password, on top of
 * TrackerDeviceActivationActivity. onCreate reads the device_type extra and labels the screen from
 * it. It then creates the view models and wires the observers and buttons, in that order, because
 * each step uses what the step before it set. The insert button checks the input, calls
 * DeviceActivationViewModel.active and shows a progress bar. The payload observer hides the bar
 * and hands a non-null DeviceDto to onDeviceActivated, and the message observer shows any message
 * text as a toast.
 */
package ir.soldetia.soldetiaBT.act.devicemanagement.tracker

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto
import ir.soldetia.soldetiaBT.communication.services.models.ActiveDeviceRequest
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.viewmodel.BaseDeviceManagementCommunicationViewModel
import ir.soldetia.soldetiaBT.viewmodel.DeviceActivationViewModel
import kotlinx.android.synthetic.main.activity_device_management_communication_serial.*

open class TrackerDeviceManagementCommunicationSerialActivity : TrackerDeviceActivationActivity() {

    private lateinit var viewModel: BaseDeviceManagementCommunicationViewModel
    private lateinit var deviceActivationViewModel: DeviceActivationViewModel
    // Null when the launching intent has no device_type extra; a value that matches neither string
    // resource leaves the layout's default image and name in place.
    private var type: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_management_communication_serial)
        getParameters()
        fillControls()
        deviceActivationViewModel = ViewModelProviders.of(this)[DeviceActivationViewModel::class.java]
        viewModel = ViewModelProviders.of(this)[BaseDeviceManagementCommunicationViewModel::class.java]
        observeOnApi()
        hideActionbar()
        listeners()
    }

    private fun fillControls() {
        if (type == resources.getString(R.string.diag_device)) {
            imageViewDevice.setImageResource(R.drawable.diag)
            txtDeviceName.text = resources.getString(R.string.diag_device)
        } else if (type == resources.getString(R.string.tracker_device)) {
            imageViewDevice.setImageResource(R.drawable.tracker)
            txtDeviceName.text = resources.getString(R.string.tracker_device)
        }
    }

    private fun getParameters() {
        type = intent.getStringExtra("device_type")
    }

    private fun observeOnApi() {
        deviceActivationViewModel.payload.observe(this, Observer<DeviceDto> { dto ->
            device_activation_progress_bar.visibility = View.GONE
            if (dto != null) {
                showToastMessage(getString(R.string.add_device_success), Toast.LENGTH_SHORT)
                onDeviceActivated(dto)
            }
        })

        deviceActivationViewModel.message.observe(this, Observer<String> {
            if (!StringExtension.isNullOrEmpty(it)) {
                // The message may be a string resource name; fall back to the raw text
                try {
                    // getIdentifier returns 0 when no string resource has this name, and
                    // getString(0) then throws Resources.NotFoundException, which sends the raw
                    // message text to the catch branch.
                    val result = resources.getIdentifier(it, "string", packageName)
                    showToastMessage(getString(result), Toast.LENGTH_SHORT)
                } catch (ex: Exception) {
                    showToastMessage(it, Toast.LENGTH_SHORT)
                }
            }
        })
    }

    private fun listeners() {
        btnBack.setOnClickListener {
            finish()
        }

        btnInsert.setOnClickListener {
            val serial = edtSerial.text.toString().trim()
            val password = edtPassword.text.toString()

            // Length is checked after trimming, on the same serial that is sent.
            if (serial.length < 4) {
                showToastMessage(getString(R.string.enter_valid_serial), Toast.LENGTH_SHORT)
                return@setOnClickListener
            } else if (password.isEmpty()) {
                showToastMessage(getString(R.string.enter_device_password), Toast.LENGTH_SHORT)
                return@setOnClickListener
            } else {
                // A non-null result from onValidateActivation is taken as error text: it is shown
                // and no request is sent.
                val error = onValidateActivation(serial)
                if (error != null) {
                    showToastMessage(error, Toast.LENGTH_SHORT)
                    return@setOnClickListener
                }

                deviceActivationViewModel.active(ActiveDeviceRequest(serial.trim(), password.trim()))
                // Shown after the request is issued; the payload observer hides it again.
                device_activation_progress_bar.visibility = View.VISIBLE
            }
        }
    }
}

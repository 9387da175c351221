package ir.soldetia.soldetiaBT.act.devicemanagement

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent

import kotlinx.android.synthetic.main.activity_device_management_communication_serial.*

/**
 * Request code of the barcode scanner the QR add-device screens start.
 */
const val DEVICE_CODE_SCAN_REQUEST = 0x51

/**
 * Asks the phone's barcode scanner for the QR code on the device's label. Without a scanner the
 * serial and password are typed into the form instead.
 */
fun Activity.scanDeviceCode() {
    try {
        startActivityForResult(Intent("com.google.zxing.client.android.SCAN").putExtra("SCAN_MODE", "QR_CODE_MODE"), DEVICE_CODE_SCAN_REQUEST)
    } catch (e: ActivityNotFoundException) {
    }
}

/**
 * The code's text holds the serial and the password, separated by a comma: they fill the form,
 * which is then sent as if typed. A cancelled scan closes the screen.
 */
fun Activity.onDeviceCodeScanned(resultCode: Int, data: Intent?) {
    val code = data?.getStringExtra("SCAN_RESULT")
    if (resultCode != Activity.RESULT_OK || code == null) {
        finish()
        return
    }
    val parts = code.split(',', limit = 2)
    edtSerial.setText(parts[0].trim())
    edtPassword.setText(parts.getOrElse(1) { "" }.trim())
    btnInsert.performClick()
}

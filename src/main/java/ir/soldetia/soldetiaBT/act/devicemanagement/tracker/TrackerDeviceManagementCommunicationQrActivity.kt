/*
 * Tracker add screen that starts the barcode scanner on first creation. It hands the result tagged
 * DEVICE_CODE_SCAN_REQUEST to onDeviceCodeScanned, which fills and submits the inherited serial
 * form.
 */
package ir.soldetia.soldetiaBT.act.devicemanagement.tracker

import android.content.Intent
import android.os.Bundle

import ir.soldetia.soldetiaBT.act.devicemanagement.DEVICE_CODE_SCAN_REQUEST
import ir.soldetia.soldetiaBT.act.devicemanagement.onDeviceCodeScanned
import ir.soldetia.soldetiaBT.act.devicemanagement.scanDeviceCode

/**
 * Adds a tracker from the QR code on its label: the serial form, filled from the scan.
 */
class TrackerDeviceManagementCommunicationQrActivity : TrackerDeviceManagementCommunicationSerialActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when state is restored, so a rotation does not open the scanner a second time.
        if (savedInstanceState == null) scanDeviceCode()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first so the inherited serial screen still handles its own request codes.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DEVICE_CODE_SCAN_REQUEST) onDeviceCodeScanned(resultCode, data)
    }
}

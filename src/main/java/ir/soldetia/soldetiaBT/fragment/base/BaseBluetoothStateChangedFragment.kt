/*
 * Handles state 2 by showing a long setup-error toast and closing the host activity; other states
 * change nothing here.
 */
package ir.soldetia.soldetiaBT.fragment.base

import android.widget.Toast
import ir.soldetia.soldetiaBT.R

abstract class BaseBluetoothStateChangedFragment : BaseBluetoothFragment() {

    override fun onBluetoothStateChanged(state: Int) {
        super.onBluetoothStateChanged(state)

        // show the bluetooth setup error message and close the activity
        if (state == 2) {
            // This runs on the UI thread whichever thread reported the state, and does nothing if
            // the fragment is detached.
            activity?.runOnUiThread {
                showToastMessage(getString(R.string.error_setup_bluetooth), Toast.LENGTH_LONG)
                activity?.finish()
            }
        }
    }

}

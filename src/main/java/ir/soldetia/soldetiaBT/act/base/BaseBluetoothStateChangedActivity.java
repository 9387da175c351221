package ir.soldetia.soldetiaBT.act.base;

import android.widget.Toast;

import ir.soldetia.soldetiaBT.R;

/**
 * A screen that can't work without the dongle: when Bluetooth fails or the link drops, it tells
 * the user and closes.
 */
public abstract class BaseBluetoothStateChangedActivity extends BaseBluetoothActivity {

    @Override
    public void onBluetoothStateChanged(int state) {
        super.onBluetoothStateChanged(state);
        if (state == 2) {
            runOnUiThread(() -> {
                showToastMessage(getString(R.string.error_setup_bluetooth), Toast.LENGTH_LONG);
                finish();
            });
        }
    }
}

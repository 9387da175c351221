package ir.soldetia.soldetiaBT.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import ir.soldetia.soldetiaBT.R;

/**
 * Dongle button of the action bar. Its icon shows the Bluetooth link state, and getStatus tells
 * the owner whether a tap should connect or disconnect.
 */
public class BluetoothConnectionView extends AppCompatImageView {

	public static final int STATUS_DISCONNECT = 0;
	public static final int STATUS_ENABLING = 1;
	public static final int STATUS_CONNECTED = 2;

	private int status = STATUS_DISCONNECT;

	public BluetoothConnectionView(Context context) {
		super(context);
		setModeDisabled();
	}

	public BluetoothConnectionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setModeDisabled();
	}

	public BluetoothConnectionView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setModeDisabled();
	}

	public int getStatus() {
		return status;
	}

	public void setModeEnabled() {
		status = STATUS_CONNECTED;
		setImageResource(R.drawable.ic_bluetooth_connected);
	}

	public void setModeDisabled() {
		status = STATUS_DISCONNECT;
		setImageResource(R.drawable.ic_bluetooth_disconnected);
	}

	public void setModeEnabling() {
		status = STATUS_ENABLING;
		setImageResource(R.drawable.bluetooth_orange);
	}
}

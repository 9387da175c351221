/*
 * Lists Bluetooth devices for a picker. The constructor first loads the paired devices from the
 * Bluetooth Communication, then starts discovery, and each device the broadcast receiver reports
 * is appended and the list refreshed. Both steps use the same object from CommunicationFactory,
 * cast once to Managing and once to Finding. onDestroy ends the discovery started here.
 */
package ir.soldetia.soldetiaBT.adapter;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ir.soldetia.soldetiaBT.communication.connection.base.Communication;
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory;
import ir.soldetia.soldetiaBT.communication.connection.base.Finding;
import ir.soldetia.soldetiaBT.communication.connection.base.Managing;
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType;
import ir.soldetia.soldetiaBT.communication.connection.bluetooth.BluetoothConnectionDevice;
import ir.soldetia.soldetiaBT.util.DimenUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BluetoothDevicesAdapter extends BaseAdapter {
	Context mContext;
	List<BluetoothDevice> devices = new ArrayList<>();

	public BluetoothDevicesAdapter(Context context) {
		super();
		mContext = context;
		// One instance serves as Managing for paired devices and as Finding for discovery.
		Communication communication = CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth);
		// Add paired devices
		{
			Managing managing = (Managing) communication;
			// Collecting the underlying devices in a HashSet drops any repeated entry before they
			// join the list.
			Set<BluetoothDevice> ourSet = new HashSet<>();
			if (managing != null) {
				for (BluetoothConnectionDevice btd : (Set<BluetoothConnectionDevice>) managing.get()) {
					ourSet.add(btd.getUnderlyingDevice());
				}
			}
			devices.addAll(ourSet);
		}
		{
			// Start Discovery
			Finding finding = (Finding) communication;
			if (finding != null) {
				// The receiver runs for each broadcast while discovery is on; only ACTION_FOUND
				// adds a row, and other actions are ignored.
				finding.start(new BroadcastReceiver() {
					@Override
					public void onReceive(Context context, Intent intent) {
					String action = intent.getAction();
					if (BluetoothDevice.ACTION_FOUND.equals(action)) {
						// Get the BluetoothDevice object from the Intent
						BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

						// When discovery finds a device, add it to the list
						devices.add(device);
						// Makes the list reread the count and rows, so a found device appears
						// right away.
						onListChanged();
					}
					}
				});
			}
		}
	}

	private void onListChanged() {
		notifyDataSetChanged();
	}

	/**
	 * Stops discovery through the factory's current Bluetooth instance; call it when the list goes
	 * away.
	 */
	public void onDestroy() {
		Finding finding = (Finding) CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth);
		if (finding != null) {
			finding.stop();
		}
	}

	@Override
	public int getCount() {
		return devices.size();
	}

	@Override
	public Object getItem(int position) {
		BluetoothDevice device = devices.get(position);
		return device;
	}

	@Override
	public long getItemId(int i) {
		BluetoothDevice device = devices.get(i);
		// Uses the device's hashCode as the id, so an id follows the device and not its position.
		return device.hashCode();
	}

	@SuppressLint("SetTextI18n")
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A new TextView is built on every call and the recycled view is not reused. The row shows
		// name and address split by " : ", with a height of 32dp converted to pixels.
		BluetoothDevice device = devices.get(position);
		TextView txv = new TextView(mContext);
		txv.setTextColor(0xff333333);
		txv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.f);
		txv.setPadding(20,0,0,0);
		txv.setText(device.getName() + " : " + device.getAddress());
		txv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) DimenUtil.dp2px(mContext, 32)));
		return txv;
	}

}

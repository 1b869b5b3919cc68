package com.example.bluetoothassist;

import android.app.ListActivity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Device picker: lists the paired devices by name and address, and returns the tapped one's
 * address under EXTRA_DEVICE_ADDRESS.
 */
public class DeviceListActivity extends ListActivity {
	public static final String EXTRA_DEVICE_ADDRESS = "device_address";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayAdapter<String> devices = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
			devices.add(device.getName() + "\n" + device.getAddress());
		}
		setListAdapter(devices);
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		String item = (String) list.getItemAtPosition(position);
		Intent intent = new Intent();
		intent.putExtra(EXTRA_DEVICE_ADDRESS, item.substring(item.lastIndexOf('\n') + 1));
		setResult(RESULT_OK, intent);
		finish();
	}
}

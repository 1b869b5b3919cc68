package com.example.main;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.TextView;

import com.example.bluetoothassist.DeviceListActivity;
import com.example.main6d2.R;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app with Robolectric as its host and plays the user and the card: run only by
 * `mvn -B test -Dtest=StartApp [-Dframes=FILE] [-Ddevice=NAME]`. A frames file holds one frame a
 * line, bytes in hex separated by spaces; a line ending in *N is sent N times.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void run() throws Exception {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(true);
		BluetoothDevice card = adapter.getRemoteDevice("00:11:22:33:44:55");
		shadowOf(card).setName(System.getProperty("device", "POST card"));
		shadowOf(adapter).setBondedDevices(Collections.singleton(card));

		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(activity).clickMenuItem(R.id.Connect);
		ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
		DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class, picker.intent).setup().get();
		list.getListView().performItemClick(null, 0, 0);
		shadowOf(activity).receiveResult(picker.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
		for (int i = 0; i < 500 && activity.lastDeviceName == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}

		String frames = System.getProperty("frames");
		if (frames != null) {
			OutputStream cardOutput = shadowOf(card.createRfcommSocketToServiceRecord(
					UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))).getInputStreamFeeder();
			for (String line : Files.readAllLines(Paths.get(frames))) {
				String[] parts = line.trim().split("\\*");
				if (parts[0].isEmpty()) continue;
				String[] hex = parts[0].trim().split("\\s+");
				byte[] frame = new byte[hex.length];
				for (int i = 0; i < hex.length; i++) frame[i] = (byte) Integer.parseInt(hex[i], 16);
				int times = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 1;
				for (int n = 0; n < times; n++) {
					cardOutput.write(frame);
					cardOutput.flush();
					for (int i = 0; i < 500 && !activity.messageHandler.hasMessages(2); i++) Thread.sleep(1);
					shadowOf(Looper.getMainLooper()).idle();
				}
			}
		}

		System.out.println("title: " + activity.getTitle());
		System.out.println("result: " + text(activity, R.id.Rec_Text_show));
		System.out.println("tip: " + text(activity, R.id.TiShiiQu0));
		System.out.println("detail: " + text(activity, R.id.TiShiiQu1));
		int[] steps = {R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7};
		for (int i = 0; i < steps.length; i++) System.out.println("btn_" + (i + 1) + ": " + text(activity, steps[i]).replace('\n', ' '));
		int[] labels = {R.id.ButtonS21, R.id.ButtonS22, R.id.ButtonS23, R.id.ButtonS24, R.id.ButtonS25, R.id.ButtonS26, R.id.ButtonS27};
		int[] leds = {R.id.ImageButton21, R.id.ImageButton22, R.id.ImageButton23, R.id.ImageButton24, R.id.ImageButton25, R.id.ImageButton26, R.id.ImageButton27};
		for (int i = 0; i < leds.length; i++) {
			Drawable led = activity.findViewById(leds[i]).getBackground();
			String state = led instanceof ColorDrawable ? "black" : shadowOf(led).getCreatedFromResId() == R.drawable.on ? "on" : "off";
			System.out.println("LED " + (21 + i) + " " + text(activity, labels[i]) + ": " + state);
		}
	}

	static String text(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}

package com.example.bluetoothassist;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * Bluetooth service that connects to the diagnostic card over RFCOMM (serial-port profile) and
 * hands each read of the socket to the handler. It also holds the flags that the decoder shares.
 * States: 0 idle, 1 listening, 2 connecting, 3 connected.
 */
public class AssistFlags {
	public static boolean shutdownDetected = false;
	public static boolean singleBus = true;
	public static boolean powerOff = false;
	private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	private final Handler handler;
	private ConnectThread connectThread;
	private ConnectedThread connectedThread;
	private int state = 0;

	public AssistFlags(Handler handler) {
		this.handler = handler;
	}

	public synchronized int getState() {
		return state;
	}

	/**
	 * Ends any connection and waits for the next connect.
	 */
	public synchronized void start() {
		cancelThreads();
		state = 1;
	}

	/**
	 * Ends any earlier connection and connects to the device on a thread of its own.
	 */
	public synchronized void connect(BluetoothDevice device) {
		cancelThreads();
		connectThread = new ConnectThread(device);
		connectThread.start();
		state = 2;
	}

	public synchronized void stop() {
		cancelThreads();
		state = 0;
	}

	private void cancelThreads() {
		if (connectThread != null) {
			connectThread.cancel();
			connectThread = null;
		}
		if (connectedThread != null) {
			connectedThread.cancel();
			connectedThread = null;
		}
	}

	private synchronized void connected(ConnectThread from, BluetoothSocket socket, BluetoothDevice device) throws IOException {
		if (connectThread != from) {
			socket.close();
			return;
		}
		connectThread = null;
		connectedThread = new ConnectedThread(socket);
		connectedThread.start();
		state = 3;
		Message msg = handler.obtainMessage(4);
		Bundle bundle = new Bundle();
		bundle.putString("QiGuanBT10", device.getName());
		msg.setData(bundle);
		handler.sendMessage(msg);
	}

	/**
	 * Reports a failed or lost connection as message 5 and goes back to listening, unless the
	 * thread was ended by start, connect or stop.
	 */
	private synchronized void failed(Thread from, String text) {
		if (from != connectThread && from != connectedThread) return;
		Message msg = handler.obtainMessage(5);
		Bundle bundle = new Bundle();
		bundle.putString("toast", text);
		msg.setData(bundle);
		handler.sendMessage(msg);
		start();
	}

	private class ConnectThread extends Thread {
		private final BluetoothDevice device;
		private BluetoothSocket socket;

		ConnectThread(BluetoothDevice device) {
			this.device = device;
		}

		public void run() {
			try {
				BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
				socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
				socket.connect();
				connected(this, socket, device);
			} catch (IOException e) {
				cancel();
				failed(this, " could not be connected");
			}
		}

		void cancel() {
			try {
				if (socket != null) socket.close();
			} catch (IOException e) {
			}
		}
	}

	private class ConnectedThread extends Thread {
		private final BluetoothSocket socket;

		ConnectedThread(BluetoothSocket socket) {
			this.socket = socket;
		}

		public void run() {
			byte[] buffer = new byte[1024];
			try {
				InputStream in = socket.getInputStream();
				int bytes;
				while ((bytes = in.read(buffer)) >= 0) {
					handler.obtainMessage(2, bytes, -1, Arrays.copyOf(buffer, bytes)).sendToTarget();
				}
			} catch (IOException e) {
			}
			cancel();
			failed(this, " connection was lost");
		}

		void cancel() {
			try {
				socket.close();
			} catch (IOException e) {
			}
		}
	}
}

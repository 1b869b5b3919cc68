package com.example.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import com.example.bluetoothassist.AssistFlags;
import com.example.main6d2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Frames as the card sends them, handed to the app's own BiosCodeHandler as message 2.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity;

	@Before
	public void start() {
		AssistFlags.shutdownDetected = false;
		AssistFlags.powerOff = false;
		MainActivity.connectedDeviceName = null;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** One frame: byte 0 is 84 (powered), then the bus code, EC code, LPC code and status bytes 4 to 6. */
	void frame(int code, int ec, int lpc, int s4, int s5, int s6) {
		byte[] bytes = {84, (byte) code, (byte) ec, (byte) lpc, (byte) s4, (byte) s5, (byte) s6};
		activity.messageHandler.dispatchMessage(activity.messageHandler.obtainMessage(2, bytes.length, -1, bytes));
	}

	void frames(int count, int code, int ec, int lpc, int s4, int s5, int s6) {
		for (int i = 0; i < count; i++) frame(code, ec, lpc, s4, s5, s6);
	}

	void connected(String name) {
		Message msg = activity.messageHandler.obtainMessage(4);
		Bundle bundle = new Bundle();
		bundle.putString("QiGuanBT10", name);
		msg.setData(bundle);
		activity.messageHandler.dispatchMessage(msg);
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	String string(int id) {
		return activity.getString(id);
	}

	/** "on", "off" or "black", as an LED shows. */
	String led(int id) {
		Drawable background = activity.findViewById(id).getBackground();
		if (background instanceof ColorDrawable) return "black";
		return shadowOf(background).getCreatedFromResId() == R.drawable.on ? "on" : "off";
	}

	String dialogTitle() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? null : shadowOf(dialog).getTitle().toString();
	}

	/** What a click on the main screen leads to: the screen started, else the dialog title, else the toast. */
	String click(int id) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		int toasts = ShadowToast.shownToastCount();
		activity.findViewById(id).performClick();
		String screen = started();
		if (screen != null) return screen;
		if (ShadowAlertDialog.getLatestAlertDialog() != dialog) return dialogTitle();
		return ShadowToast.shownToastCount() > toasts ? ShadowToast.getTextOfLatestToast() : null;
	}

	/** The simple name of the screen that the activity started last, or null. */
	String started() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "");
	}

	@Test
	public void startShowsAboutGuideAndAsksForBluetoothAndStorage() {
		assertEquals(string(R.string.app_name), dialogTitle());
		assertEquals(string(R.string.xzkyxctk0), text(R.id.TiShiiQu0));
		assertTrue(text(R.id.Rec_Text_show).contains(string(R.string.zdjznl0)));
		assertEquals(string(R.string.app_NoLine), activity.getTitle().toString());
		assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
		assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(activity).getLastRequestedPermission().requestedPermissions[1]);
	}

	@Test
	public void pciCodesFillStepButtonsBiosTextsLedsAndResult() {
		int[] codes = {0x19, 0x25, 0x2A, 0x31, 0x4F, 0x68, 0xA2};
		frame(0, 0, 0, 0xC8, 0, 0);
		for (int code : codes) frame(code, 0, 0, 0xC8, 0, 0);
		assertEquals(string(R.string.DangQian) + "\nA2", text(R.id.btn_7));
		assertEquals(string(R.string.qian1) + "\n68", text(R.id.btn_6));
		assertEquals(string(R.string.qian5) + "\n25", text(R.id.btn_2));
		assertEquals("AMI A2", activity.amiText);
		assertEquals("Insyde 25", activity.insydeText6);
		assertEquals("CLK", text(R.id.ButtonS27));
		assertEquals("on", led(R.id.ImageButton27));
		assertEquals("on", led(R.id.ImageButton24));
		assertEquals("off", led(R.id.ImageButton23));
		assertEquals(string(R.string.csjxz), text(R.id.Rec_Text_show));

		frames(401, 0xA2, 0, 0, 0xC8, 0, 0);
		assertEquals(string(R.string.jgyx), activity.getTitle().toString());
		assertTrue(text(R.id.Rec_Text_show).contains(string(R.string.zdywcdmms)));
		assertEquals("\n       AMI:AMI A2\n       Award:Award A2\n       Phoenix:Phoenix A2\n       Insyde:Insyde A2", text(R.id.TiShiiQu1));
		assertEquals(string(R.string.dwcxks), text(R.id.Button02));
	}

	@Test
	public void pciRulesSkipRepeatsIdleZerosAndTheCodeAfterC1() {
		frame(0, 0, 0, 0xC0, 0, 0);
		frame(0, 0, 0, 0xC0, 0, 0);
		frame(0x11, 0, 0, 0xC0, 0, 0);
		frame(0x11, 0, 0, 0xC0, 0, 0);
		frame(0xC1, 0, 0, 0xC0, 0, 0);
		frame(0x22, 0, 0, 0xC0, 0, 0);
		frame(0x33, 0, 0, 0xC0, 0, 0);
		frame(0x22, 0, 0, 0xC0, 0, 0);
		assertEquals(3, activity.pciCodeCount);
		assertEquals(0x33, activity.pciIndex1);
		assertEquals(0xC1, activity.pciIndex2);
		assertEquals(1, activity.countC1);
	}

	@Test
	public void pciResetEdgeRestartsTheRun() {
		frame(0, 0, 0, 0xC0, 0, 0);
		frame(0x11, 0, 0, 0xC0, 0, 0);
		frame(0x22, 0, 0, 0xC0, 0, 0);
		frame(0x33, 0, 0, 0x80, 0, 0);
		assertEquals(string(R.string.app_Line), activity.getTitle().toString());
		assertTrue(text(R.id.Rec_Text_show).contains(string(R.string.xzkyxctk2)));
		assertEquals(-1, activity.pciCodeCount);
		assertEquals("", activity.amiText);
	}

	@Test
	public void pcieCodesKeepHistoryTextAndLeds() {
		frames(2, 0, 0, 0, 0, 0x80, 0x14);
		assertEquals("HSop0", text(R.id.ButtonS26));
		assertEquals("on", led(R.id.ImageButton26));
		assertEquals("off", led(R.id.ImageButton24));
		frame(0x31, 0, 0, 0, 0x80, 0x14);
		frame(0x47, 0, 0, 0, 0x80, 0x14);
		assertEquals(0x47, activity.pcieByte1);
		assertEquals(0x31, activity.pcieByte2);
		assertEquals("PCIe 47", activity.pcieText1);
		assertEquals(string(R.string.DangQian) + "\n47", text(R.id.btn_7));
		assertEquals("on", led(R.id.ImageButton24));
		assertEquals("off", led(R.id.ImageButton22));
		assertEquals("black", led(R.id.ImageButton27));
		frames(401, 0x47, 0, 0, 0, 0x80, 0x14);
		assertEquals(string(R.string.jgyx), activity.getTitle().toString());
		assertEquals("\n         PCIe 47", text(R.id.TiShiiQu1));
	}

	@Test
	public void morethanThreePcieResetsGiveMemoryAdvice() {
		frames(2, 0, 0, 0, 0, 0x80, 0x10);
		for (int i = 0; i < 4; i++) {
			frame(0, 0, 0, 0, 0x80, 0x00);
			frame(0, 0, 0, 0, 0x80, 0x10);
		}
		assertEquals(4, activity.pcieRstFallCount);
		activity.buildMemoryAdvice();
		assertEquals(activity.adviceText, text(R.id.TiShiiQu1));
		assertEquals(string(R.string.jgyx), activity.getTitle().toString());
		assertTrue(activity.finishedFlag);
	}

	@Test
	public void ecPathShowsEcCodesAndLeds() {
		frame(0, 0, 0, 0, 0, 0x80);
		frame(0, 0x11, 0, 0, 0, 0x81);
		frame(0, 0x22, 0, 0, 0, 0x80);
		frame(0, 0x33, 0, 0, 0, 0x81);
		assertEquals(3, activity.ecCodeCount);
		assertEquals("EC 33", activity.ecCodeText1);
		assertEquals("EC 22", activity.ecCodeText2);
		assertEquals(string(R.string.DangQian) + "\n33", text(R.id.btn_7));
		assertEquals(string(R.string.qian1) + "\n22", text(R.id.btn_6));
		frames(201, 0, 0x33, 0, 0, 0, 0x80);
		assertEquals(string(R.string.jgyx), activity.getTitle().toString());
		assertEquals("CLK", text(R.id.ButtonS25));
		assertEquals("DATA", text(R.id.ButtonS23));
		assertEquals("on", led(R.id.ImageButton25));
		assertEquals("black", led(R.id.ImageButton27));
	}

	@Test
	public void ecSlotsAreLabelledByTheirLeds() {
		frame(0, 0, 0, 0, 0x40, 0);
		frame(0, 0x11, 0, 0, 0x40, 0);
		for (int i = 0; i < 3; i++) {
			frame(0, 0x11, 0, 0, 0x40, 0x01);
			frame(0, 0x11, 0, 0, 0x40, 0x00);
		}
		assertEquals(1, activity.ecCodeCount);
		assertEquals("CLK", text(R.id.ButtonS25));
		assertEquals("on", led(R.id.ImageButton25));
		assertEquals("DATA", text(R.id.ButtonS23));
		assertEquals("off", led(R.id.ImageButton23));
	}

	@Test
	public void lpcCodesShowLedsStepsAndBiosTexts() {
		frame(0, 0, 0, 0, 0x40, 0);
		frame(0, 0, 0x12, 0, 0x40, 0);
		frame(0, 0, 0x34, 0x04, 0x40, 0);
		frame(0, 0, 0x56, 0, 0x40, 0);
		assertEquals(3, activity.lpcCodeCount);
		assertEquals(4, activity.stepMode);
		assertEquals("LD0", text(R.id.ButtonS25));
		assertEquals("on", led(R.id.ImageButton25));
		assertEquals(string(R.string.DangQian) + "\n56", text(R.id.btn_7));
		assertEquals(string(R.string.qian1) + "\n34", text(R.id.btn_6));
		assertEquals("AMI 34", activity.amiGuanJi2);
		frames(201, 0, 0, 0x56, 0, 0x40, 0);
		assertEquals(string(R.string.jgyx), activity.getTitle().toString());
		assertEquals("\n       AMI:AMI 56\n       Award:Award 56\n       Phoenix:Phoenix 56\n       Insyde:LPC 56", text(R.id.TiShiiQu1));
	}

	@Test
	public void lpcLd0CountsItsFirstRiseAfterAReset() {
		frame(0, 0, 0, 0x04, 0x40, 0);
		frame(0, 0, 0, 0x04, 0x40, 0);
		activity.resetState();
		frame(0, 0, 0, 0x04, 0x40, 0);
		assertEquals(1, activity.lpcLd0HighCount);
	}

	@Test
	public void usbPathEndsInUsbDiagnosisOrGraphicsAdvice() {
		frame(0, 0, 0, 0, 0, 0x20);
		frame(0x0A, 0, 0, 0, 0, 0x20);
		frames(400, 0x0A, 0, 0, 0, 0, 0x20);
		assertEquals("D -", text(R.id.ButtonS25));
		assertEquals(string(R.string.DangQian) + "\nC3", text(R.id.btn_7));
		assertEquals(string(R.string.cjwtde16_1), text(R.id.TiShiiQu1));
		assertTrue(text(R.id.TiShiiQu0).contains(string(R.string.UsbCxzd1)));

		start();
		frame(0, 0, 0, 0, 0, 0x20);
		for (int code = 1; code <= 4; code++) frame(code, 0, 0, 0, 0, 0x20);
		frames(400, 4, 0, 0, 0, 0, 0x20);
		assertEquals(4, activity.usbCodeCount);
		assertEquals(string(R.string.DangQian) + "\nAd", text(R.id.btn_7));
		activity.buildGraphicsCardAdvice();
		assertEquals(activity.adviceText, text(R.id.Rec_Text_show));
		assertEquals(string(R.string.jgyx), activity.getTitle().toString());
	}

	@Test
	public void mixedBusGivesTheCombinationHintAndNoBusTheShutdownAnalysis() {
		frames(2, 0, 0, 0, 0x80, 0, 0x20);
		assertEquals(string(R.string.BuyxUsbYuPciTslj), text(R.id.TiShiiQu0));
		assertTrue(text(R.id.Rec_Text_show).contains(string(R.string.BusZuHe1)));

		start();
		frames(2, 0, 0, 0, 0, 0, 0);
		assertTrue(text(R.id.Rec_Text_show).contains(string(R.string.BusZuHe)));
		activity.findViewById(R.id.Button02).performClick();
		frame(0, 0, 0, 0, 0, 0);
		assertEquals(string(R.string.GuanJiFenXiYuChuLi), dialogTitle());
		assertTrue(AssistFlags.shutdownDetected);
	}

	@Test
	public void connectMessageShowsStartScreenAndLostConnectionTheGuide() {
		connected("Card");
		assertEquals(string(R.string.app_Line), activity.getTitle().toString());
		assertTrue(text(R.id.Rec_Text_show).contains(string(R.string.xzkyxctk2)));

		Message msg = activity.messageHandler.obtainMessage(5);
		Bundle bundle = new Bundle();
		bundle.putString("toast", " connection was lost");
		msg.setData(bundle);
		activity.messageHandler.dispatchMessage(msg);
		assertEquals(string(R.string.and) + "Card connection was lost", ShadowToast.getTextOfLatestToast());
		assertEquals(string(R.string.app_NoLine), activity.getTitle().toString());
		assertEquals("ljlytssm", started());
		assertEquals(string(R.string.xzkyxctk0), text(R.id.TiShiiQu0));
		assertNull(activity.lastDeviceName);
	}

	@Test
	public void mainButtonsWithoutADeviceOpenHelpOrAskToConnect() {
		assertEquals("mymenu", click(R.id.Button01));
		assertEquals("cjwt3", click(R.id.Button_help));
		assertEquals("cjwt14", click(R.id.Button_more1));
		assertEquals(string(R.string.anpmtsjx), click(R.id.Button03));
		for (int id : new int[] {R.id.Button02, R.id.Button04, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7})
			assertEquals(string(R.string.zdkydk), click(id));
		assertNull(click(R.id.btn_1));
		assertEquals("CLK", text(R.id.ButtonS27));
		assertEquals("off", led(R.id.ImageButton27));
	}

	@Test
	public void mainButtonsWithADeviceBeforeAnyFrame() {
		connected("Card");
		assertEquals(string(R.string.dqmyktsnr), click(R.id.Button03));
		assertEquals(string(R.string.dqmyktsnr), click(R.id.Button04));
		assertEquals("cjwt5", click(R.id.Button_help));
		assertEquals(string(R.string.RuGuoWuFaKaiJi), click(R.id.Button_more1));
		for (int id : new int[] {R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6})
			assertEquals(string(R.string.gmyjxzd), click(id));
		assertEquals(string(R.string.zdwchcyjg), click(R.id.btn_7));
		assertNull(click(R.id.btn_1));
		assertEquals(string(R.string.QingAnBuZhouJinXing), click(R.id.Button02));
		assertEquals(-1, activity.pciCodeCount);
	}

	@Test
	public void mainButtonsAfterAPciRunShowEachStepsTextsAndResultScreens() {
		connected("Card");
		frame(0, 0, 0, 0xC0, 0, 0);
		for (int code : new int[] {0x19, 0x25, 0x2A, 0x31, 0x4F, 0x68, 0xA2}) frame(code, 0, 0, 0xC0, 0, 0);
		frames(401, 0xA2, 0, 0, 0xC0, 0, 0);
		int[] steps = {R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6};
		int[] titles = {R.string.qian5, R.string.qian4, R.string.qian3, R.string.qian2, R.string.qian1};
		for (int i = 0; i < steps.length; i++) {
			String code = text(steps[i]).substring(text(steps[i]).indexOf('\n') + 1);
			assertEquals(string(titles[i]), click(steps[i]));
			assertEquals("\n       AMI:AMI " + code + "\n       Award:Award " + code + "\n       Phoenix:Phoenix " + code
					+ "\n       Insyde:Insyde " + code, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		}
		assertEquals(string(R.string.yjxszaidpdexiam), click(R.id.btn_7));
		assertEquals("cjwt6", click(R.id.Button03));
		assertEquals("cjwt16", click(R.id.Button04));
		assertEquals("line_help", click(R.id.Button_help));
		assertEquals(string(R.string.rgwfgj), click(R.id.Button_more1));
	}

	@Test
	public void helpAndDiagnosisButtonsFollowTheRunThatEnded() {
		connected("Card");
		frames(403, 0, 0, 0, 0xC0, 0, 0);
		assertEquals("PciBusNoCode", click(R.id.Button_help));

		start();
		connected("Card");
		frames(2, 0, 0, 0, 0, 0x80, 0x10);
		frame(0x31, 0, 0, 0, 0x80, 0x10);
		frames(401, 0x31, 0, 0, 0, 0x80, 0x10);
		assertEquals("cjwt13", click(R.id.Button04));
		assertEquals(string(R.string.JieGuoTiShi0), click(R.id.Button_help));
	}
}

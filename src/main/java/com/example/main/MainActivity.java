/*
 * Drives a bus-analyser screen that talks to a Bluetooth device. It connects through AssistFlags
 * and DeviceListActivity. On each call to dispatchResult it classifies the three status bytes
 * qgv12, qgv34 and qgv56 as PCI, PCIe, EC, LPC or USB traffic and passes control to the matching
 * handle method. The handlers format the latest code bytes as two-digit hex, fill the step buttons
 * with the code history, and sample signal bits into edge counters that switch the slot LEDs
 * between the on and off drawables. While jiShiTimer stays under a limit (201 or 401) they show
 * progress; after that they write the final result, the detail text and the title. All of this
 * shares instance fields rather than parameters, so whatever fills the qgv bytes and code slots
 * must do so before dispatchResult runs, and resetState and resetProgress together return those
 * fields to their start values.
 */
package com.example.main;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.bluetoothassist.AssistFlags;
import com.example.bluetoothassist.DeviceListActivity;
import com.example.main6d2.R;

/**
 * Keeps every piece of decoding state in fields, so the handlers talk to each other by reading and
 * writing those fields. The seven signal slots, numbered 21 to 27, are shared by every bus view;
 * each view gives them different labels and LED sources.
 */
public class MainActivity extends Activity {
	/**
	 * The static views are assigned in onCreate. Any use before onCreate finds them null, and
	 * creating a new instance overwrites the values the old one held.
	 */
	public static TextView resultText;
	public static boolean usbBusFlag;
	public static TextView tipText;
	public static Button helpButton;
	public static Button moreButton;
	public static Button button1;
	/**
	 * Each label button pairs with the imageButton of the same number. Slot 27 holds the first
	 * signal of a view (CLK for PCI and LPC) and slot 21 the last.
	 */
	public static Button signalButton21,signalButton22,signalButton23,signalButton24,signalButton25,signalButton26,signalButton27;
	/**
	 * requestStoragePermission asks for both entries but checks only the write permission before
	 * asking.
	 */
	private static String[] storagePermissions= {"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE",};
	public static String connectedDeviceName = null;
	public ImageButton imageButton27;
	TextView detailText;
	public Button tipButton;
	public Button progressButton02;
	public Button progressButton03;
	public Button progressButton04;
	public Button stepButton1;
	public Button stepButton2;
	public Button stepButton3;
	public Button stepButton4;
	public Button stepButton5;
	public Button stepButton6;
	public Button stepButton7;
	public ImageButton imageButton21,imageButton22,imageButton23,imageButton24,imageButton25,imageButton26;
	boolean flagP = false;
	boolean pciBusFlag = false;
	boolean pcieRstLow = false;
	boolean noPciBus = false;
	boolean pcieBusFlag = false;
	boolean ecBusFlag = false;
	boolean frameReceived = false;
	boolean lpcBusFlag = false;
	boolean lpcCodeSeen = false;
	boolean debugMode = true;
	boolean finishedFlag = false;
	/**
	 * handleLpcResult sets this to 4 each time it gets past its EC check.
	 */
	int stepMode = 1;
	int countC1 = 0;
	int cntCd = 0, cntZe = 0, cntVe2 = 0;
	int lastByteValue = 0, noPciBusCount = 0, pciChangeCount = 0;
	/**
	 * Status bytes that drive all classification. qgv12 bit 7 marks PCI. qgv34 bit 7 marks PCIe
	 * and bit 6 marks LPC. With qgv34 bit 7 clear, qgv56 bit 7 marks EC and qgv56 bit 5 marks USB.
	 * resetState zeroes all three.
	 */
	byte qgv12 = 0;
	byte qgv34 = 0;
	byte qgv56 = 0;
	String reportText = "";
	boolean initFlag = true;
	boolean pciClkOk= false;
	boolean pciRstOk= false;
	boolean guanJiShown = false;
	String pciClkText ="";
	String guanJiText ="";
	Drawable pciClkDrawable = Drawable.createFromPath("");
	Drawable ecClkLedDrawable = Drawable.createFromPath("");
	Drawable ecDataLedDrawable = Drawable.createFromPath("");
	Drawable lpcClkLedDrawable = Drawable.createFromPath("");
	Drawable lpcFrameLedDrawable = Drawable.createFromPath("");
	Drawable lpcLd0LedDrawable = Drawable.createFromPath("");
	Drawable lpcLd1LedDrawable = Drawable.createFromPath("");
	Drawable lpcLd2LedDrawable = Drawable.createFromPath("");
	Drawable lpcLd3LedDrawable = Drawable.createFromPath("");
	String frameText ="";
	Drawable frameDrawable = Drawable.createFromPath("");
	String irdyText ="";
	Drawable irdyDrawable = Drawable.createFromPath("");
	String pciRstText ="";
	Drawable pciRstDrawable = Drawable.createFromPath("");
	String pciPow5VText ="";
	String pciPow12VText ="";
	String pciPow_12VText ="";
	int resetCount = 0;
	int pciRstHighCount = 0;
	/**
	 * Edge tracker triple used for every signal: Prev holds the last sampled level, and Edge is
	 * true while the signal is low or not yet sampled. A HighCount counts rising transitions; a
	 * LowCount counts falling ones.
	 */
	boolean pciRstPrev = false,pciRstEdge = true;
	int irdyHighCount = 0,irdyLowCount =0;
	boolean irdyPrev = false,irdyEdge = true;
	int frameHighCount = 0,frameLowCount =0;
	boolean framePrev = false,frameEdge = true;
	int clkHighCount = 0,clkLowCount = 0;
	boolean clkPrev = false,clkEdge = true;
	/**
	 * Starts at 20 and resetState sets it to 0. showGuanJiAnalysis compares it with 84.
	 */
	byte powerByte = 20;
	int guanJiCount=0;
	int stateCode = 0;
	int extraCount = 0;
	int eRstCount = 0;
	String noteText1 = "", noteText2 = "", noteText3 = "", noteText4 = "", noteText5 = "";
	String ecResultText = "";
	String statusText11 = "";
	String amiText = "", amiText2 = "", amiText3 = "", amiText4 = "", amiText5 = "", amiText6 = "";
	String phoenixText = "", phoenixText2 = "", phoenixText3 = "", phoenixText4 = "", phoenixText5 = "", phoenixText6 = "";
	String awardText = "", awardText2 = "", awardText3 = "", awardText4 = "", awardText5 = "", awardText6 = "";
	String insydeText = "", insydeText2 = "", insydeText3 = "", insydeText4 = "", insydeText5 = "", insydeText6 = "";
	String amiGuanJi = "", amiGuanJi2 = "", amiGuanJi3 = "", amiGuanJi4 = "", amiGuanJi5 = "", amiGuanJi6 = "";
	String phoenix06Guanji = "", phoenix06Guanji2 = "", phoenix06Guanji3 = "", phoenix06Guanji4 = "", phoenix06Guanji5 = "", phoenix06Guanji6 = "";
	String awardGuanJi = "", awardGuanJi2 = "", awardGuanJi3 = "", awardGuanJi4 = "", awardGuanJi5 = "", awardGuanJi6 = "";
	String insydeGuanji = "", insydeGuanji2 = "", insydeGuanji3 = "", insydeGuanji4 = "", insydeGuanji5 = "", insydeGuanji6 = "";
	String ecCodeText1 = "", ecCodeText2 = "", ecCodeText3 = "", ecCodeText4 = "", ecCodeText5 = "", ecCodeText6 = "";
	String ecCodeText7 = "", ecCodeText8 = "", ecCodeText9 = "", ecCodeText10 = "", ecCodeText11 = "", ecCodeText12 = "";
	String ecCodeText13 = "", ecCodeText14 = "", ecCodeText15 = "", ecCodeText16 = "", ecCodeText17 = "", ecCodeText18 = "";
	String ecCodeText19 = "", ecCodeText20 = "", ecCodeText21 = "", ecCodeText22 = "", ecCodeText23 = "", ecCodeText24 = "";
	String usbResultText = "";
	String usbDfLedText = "";
	String usbDzLedText = "";
	String usbDetailText = "";
	Drawable usbResultDrawable = Drawable.createFromPath("");
	Drawable usbDfLedDrawable = Drawable.createFromPath("");
	Drawable usbDzLedDrawable = Drawable.createFromPath("");
	Drawable usbDetailDrawable = Drawable.createFromPath("");
	int usbCountA = 0, usbCountB = 0, usbDfLowCount = 0, usbDfHighCount = 0;
	int usbDzLowCount = 0, usbDzHighCount = 0, usbCountC = 0, usbCountD = 0;
	boolean usbFlagA = false, usbDfPrev = false, usbDzPrev = false, usbFlagB = false;
	boolean usbFlagC = true, usbDfEdge = true, usbDzEdge = true, usbFlagD = true;
	boolean lpcClkEdge = true, lpcClkPrev = false;
	int lpcClkLowCount = 0, lpcClkHighCount = 0;
	boolean lpcFrameEdge = true, lpcFramePrev = false;
	int lpcFrameLowCount = 0, lpcFrameHighCount = 0;
	boolean lpcLd0Edge = true, lpcLd0Prev = false;
	int lpcLd0LowCount = 0, lpcLd0HighCount = 0;
	boolean lpcLd1Edge = true, lpcLd1Prev = false;
	int lpcLd1LowCount = 0, lpcLd1HighCount = 0;
	boolean lpcLd2Edge = true, lpcLd2Prev = false;
	int lpcLd2LowCount = 0, lpcLd2HighCount = 0;
	boolean lpcLd3Edge = true, lpcLd3Prev = false;
	int lpcLd3LowCount = 0, lpcLd3HighCount = 0;
	boolean ecClkEdge = true, ecClkPrev = false;
	int ecClkLowCount = 0, ecClkHighCount = 0;
	boolean ecDataEdge = true;
	boolean allPortsClear = true;
	boolean ecDataPrev = false;
	int ecDataLowCount = 0, ecDataHighCount = 0, ecDataCount = 0;
	String lpcClkLedText = "";
	String adviceText = "";
	String lpcStatusText = "";
	String lpcFrameLedText = "";
	String lpcLd0LedText = "";
	String lpcLd1LedText = "";
	String lpcLd2LedText = "";
	String lpcLd3LedText = "";
	String ecDataLedText = "";
	String ecClkLedText = "";
	String pcieStatusText = "";
	String pcieDetailText = "";
	String pcieText1 = "", pcieText2 = "", pcieText3 = "", pcieText4 = "", pcieText5 = "", pcieText6 = "";
	String biosSummaryText = "";
	boolean pciSkipCodeSet = false;
	int pciSkipCode = -3;
	/**
	 * Last PCI code bytes; slot 1 is shown as the current code. resetState sets each one to -1,
	 * which prints as "FF" because -1 & 0xFF = 255.
	 */
	byte pciByte0 = 0, pciByte1 = 0, pciByte2 = 0, pciByte3 = 0, pciByte4 = 0, pciByte5 = 0, pciByte6 = 0;
	int pciIndex0 = 0, pciIndex1 = 0, pciIndex2 = 0, pciIndex3 = 0, pciIndex4 = 0, pciIndex5 = 0, pciIndex6 = 0;
	int pciCodeCount = 0;
	/**
	 * EC code slots start at -120, and resetState restores that value. -120 & 0xFF = 136, so an
	 * untouched slot prints as "88".
	 */
	byte ecByte0 = -120, ecByte1 = -120, ecByte2 = -120, ecByte3 = -120, ecByte4 = -120, ecByte5 = -120, ecByte6 = -120, ecByte7 = -120;
	int ecIndex0 = 0, ecIndex1 = 0, ecIndex2 = 0, ecIndex3 = 0, ecIndex4 = 0, ecIndex5 = 0, ecIndex6 = 0;
	int ecCodeCount = 0;
	int lpcIndex0 = 0, lpcIndex1 = 0, lpcIndex2 = 0, lpcIndex3 = 0, lpcIndex4 = 0, lpcIndex5 = 0, lpcIndex6 = 0;
	int hsop0LowCount = 0;
	int hsop0HighCount = 0;
	String hsop0LedText = "";
	String hson0LedText = "";
	String pcieRstLedText = "";
	Drawable hsop0LedDrawable = Drawable.createFromPath("");
	Drawable hson0LedDrawable = Drawable.createFromPath("");
	Drawable pcieRstLedDrawable = Drawable.createFromPath("");
	boolean hsop0Edge = true;
	boolean hsop0Prev = false;
	int hson0LowCount = 0;
	int hson0HighCount = 0;
	boolean hson0Edge = true;
	boolean hson0Prev = false;
	boolean pcieRstRose = false;
	boolean pcieRstFell = false;
	int pcieRstFallCount = 0;
	int pcieRstRiseCount = 0;
	boolean pcieRstEdge = true;
	boolean pcieRstPrev = false;
	/**
	 * PCIe code slots. resetState zeroes them, so an empty slot prints as "00". handlePcieDiag
	 * reads pcieByte1 for the current-code button and compares it with 92.
	 */
	byte pcieByte0 = 0, pcieByte1 = 0, pcieByte2 = 0, pcieByte3 = 0, pcieByte4 = 0, pcieByte5 = 0, pcieByte6 = 0;
	int pcieCodeCount = 0;
	int pcieIndex0 = 0, pcieIndex1 = 0, pcieIndex2 = 0, pcieIndex3 = 0, pcieIndex4 = 0, pcieIndex5 = 0, pcieIndex6 = 0;
	byte usbByte0 = 0;
	byte usbByte1 = 0;
	int usbIndex0 = 0;
	int usbIndex1 = 0;
	int usbCodeCount = 0;
	/**
	 * Starts at 100 and resetState restores 100. handleUsbDiag shows the csjxz tip only when this
	 * equals 1.
	 */
	int usbWaitCount = 100;
	int usbEdgeCount = 0;
	int lpcCodeCount = 0;
	/**
	 * Read by updateStepButtonsB and updateStepButtonsD to let button 7 show a code when the count
	 * is 0. resetState does not clear it.
	 */
	int lpcActivityCount = 0;
	byte lpc0Byte = 0, lpc1Byte = 0, lpc2Byte = 0, lpc3Byte = 0, lpc4Byte = 0, lpc5Byte = 0, lpc6Byte = 0;
	/**
	 * Tick counter for the current run. The handlers compare it against 201 or 401 to choose
	 * between the progress branch and the final branch. resetProgress zeroes it, resetState leaves
	 * it alone, and handlePcieDiag forces it to 401 and 402.
	 */
	int jiShiTimer = 0;
	int jiShiCount = 0;
	/**
	 * REQUEST_CONNECT_DEVICE and REQUEST_EXTERNAL_STORAGE share the value 1. The storage code goes
	 * to requestPermissions, so it never arrives in onActivityResult.
	 */
	private static final int REQUEST_CONNECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 2;
	private static final int REQUEST_EXTERNAL_STORAGE = 1;
	private StringBuffer statusBuffer1 = new StringBuffer( "1" );
	private StringBuffer statusBuffer2=new StringBuffer("2");
	/**
	 * Compared with the chosen device name in onActivityResult. A null value here makes onCreate
	 * show the about dialog and lets showNotConnectedHint show its dialog.
	 */
	String lastDeviceName = null;
	private BluetoothAdapter bluetoothAdapter = null;
	/**
	 * Created in onStart when Bluetooth is already on, or in onActivityResult after the user
	 * enables it. onResume starts it and onDestroy stops it.
	 */
	private AssistFlags bluetoothService = null;
	/**
	 * One listener instance serves every button and text view registered in bindClickListeners.
	 */
	public View.OnClickListener clickListener = new MainButtonClickListener(this);
	private CompoundButton.OnCheckedChangeListener checkedListener = new ThreadInterruptCheckListener(this);
	private RadioGroup.OnCheckedChangeListener radioListener = new EmptyRadioGroupListener(this);
	/**
	 * onDestroy interrupts it if it is set, before the process is killed.
	 */
	BackgroundThread workerThread = null;
	/**
	 * Filled by buildHexTable in onCreate with a three-character label for each byte value 0 to
	 * 255.
	 */
	String[] hexTable = new String[256];
	/**
	 * Given to each AssistFlags instance this activity creates.
	 */
	@SuppressLint("HandlerLeak")
	public final Handler messageHandler = new BiosCodeHandler(this);

	/**
	 * Replaces the top compound drawable with the black colour resource. The WithIntrinsicBounds
	 * variant sizes the drawable itself, so no setBounds call is needed. Then it writes the four
	 * BusZuHe strings.
	 */
	private void showBusComboHint() {
		resultText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.color.black, null), null, null);
		resultText.setText("\n         "+getResources().getString(R.string.BusZuHe)+"\n         "+
				getResources().getString(R.string.BusZuHe1)+"\n         "+
				getResources().getString(R.string.BusZuHe2)+"\n         "+
				getResources().getString(R.string.BusZuHe3)
		);
	}

	/**
	 * Builds the labels with a leading space and uppercase hex: 10 becomes " 0A" and 200 becomes "
	 * C8".
	 */
	private void buildHexTable() {
		for (int i = 0; i<256;i++){
		// Values below 16 have a single hex digit, so a 0 is inserted to keep every entry three
		// characters wide.
		if (i < 16)  hexTable[i] =" 0" + Integer.toHexString(i).toUpperCase();
		else  hexTable[i] =" " + Integer.toHexString(i).toUpperCase();
		}
	}


	/**
	 * Shown from onCreate while lastDeviceName is null. It combines the System1 to System7 strings
	 * with fixed indentation. Its negative button uses DismissDialogClickListener, and its
	 * positive button has an empty label.
	 */
	private void showAboutDialog() {

		new AlertDialog.Builder( this )
				.setIcon( R.drawable.qglogo ).setTitle( R.string.app_name )
				.setMessage( "         "+getResources().getString(R.string.System1)+"\n\n"+
						"         "+getResources().getString(R.string.System2)+"\n"+
						"         "+getResources().getString(R.string.System3)+"\n"+
						"         "+getResources().getString(R.string.System4)+"\n"+
						"         "+getResources().getString(R.string.System5)+"\n"+
						"                     "+getResources().getString(R.string.System6) +"\n\n"+
						"         "+getResources().getString(R.string.System7)

				)
				.setNegativeButton( R.string.bcl,new DismissDialogClickListener(this) )
				.setPositiveButton( "" , new EmptyDialogClickListener(this) ).create().show();
	}

	/**
	 * Asks for both storage permissions only when write access is not yet granted. If it is
	 * granted, no request is made, even though the read permission is not checked separately.
	 */
	public static  void requestStoragePermission(Activity activity){
		if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(activity, storagePermissions, REQUEST_EXTERNAL_STORAGE );
		}
	}

	/**
	 * A neutral button with a null listener still closes the dialog, because AlertDialog buttons
	 * dismiss it by default.
	 */
	void showMessageDialog(String body,String title){
		new AlertDialog.Builder( this ).setTitle( title ).setIcon( R.drawable.qglogo )
				.setNeutralButton( "关闭", null ).setMessage( body ).show();
	}

	/**
	 * EC view: only the CLK LED (slot 25) and the DATA LED (slot 23) are live; every other slot is
	 * blanked black. Both LEDs read _56b, clock from bit 0 and data from bit 1.
	 */
	private void showEcLeds(byte _12b, byte _34b, byte _56b){
		signalButton27.setText("");
		imageButton27.setBackgroundResource(R.color.black);
		signalButton26.setText("");
		imageButton26.setBackgroundResource(R.color.black);
		signalButton25.setText("CLK");
		signalButton24.setText("");
		imageButton24.setBackgroundResource(R.color.black);
		signalButton23.setText("DATA");
		signalButton22.setText("");
		imageButton22.setBackgroundResource(R.color.black);
		signalButton21.setText("");
		imageButton21.setBackgroundResource(R.color.black);
		// Order matters: updateClkLed replaces ecClkLedDrawable, and the next line installs that
		// new drawable. Swapping the two would show the previous sample's state.
		updateClkLed(_56b, 0);
		imageButton25.setBackground(ecClkLedDrawable);
		updateDataLed(_56b, 1);
		imageButton23.setBackground(ecDataLedDrawable);
		// Each call adds one more newline to resultText, so the text grows by a line per tick
		// while the EC view is refreshed.
		resultText.append("\n");
	}

	/**
	 * LPC view. Six slots are labelled and slot 21 is blanked. Each LED is refreshed through its
	 * update method before its drawable is installed.
	 */
	private void updateLpcLeds(byte _12b, byte _34b, byte _56b){
		signalButton27.setText("CLK");
		signalButton26.setText("FRAME");
		signalButton25.setText("LD0");
		signalButton24.setText("LD1");
		signalButton23.setText("LD2");
		signalButton22.setText("LD3");
		signalButton21.setText("");

		// The LPC clock comes from bit 0 of _34b. FRAME and LD0 to LD3 come from bits 1 to 5 of
		// _12b.
		updateLpcClkLed(_34b, 0);
		imageButton27.setBackground(lpcClkLedDrawable);

		updateLpcFrameLed(_12b,1);
		imageButton26.setBackground(lpcFrameLedDrawable);

		updateLpcLd0Led(_12b,2);
		imageButton25.setBackground(lpcLd0LedDrawable);

		updateLpcLd1Led(_12b,3);
		imageButton24.setBackground(lpcLd1LedDrawable);

		updateLpcLd2Led(_12b,4);
		imageButton23.setBackground(lpcLd2LedDrawable);

		updateLpcLd3Led(_12b,5);
		imageButton22.setBackground(lpcLd3LedDrawable);

		imageButton21.setBackgroundResource(R.color.black);

	}

	/**
	 * PCI view. CLK, FRAME and IRDY are edge-counted from bits 0 to 2 of _12b, the three power
	 * rails are read as plain levels from bits 3 to 5, and RST is edge-counted from bit 6. Bit 7
	 * of the same byte is the PCI bus flag. When debugMode is false, the slots are blanked
	 * instead.
	 */
	private void updatePciPowerLeds(byte _12b, byte _34b, byte _56b){
		if (debugMode) {
			signalButton27.setText("CLK");
			signalButton26.setText("FRAME");
			signalButton25.setText("IRDY");
			signalButton24.setText("5V");
			signalButton23.setText("12V");
			signalButton22.setText("-12V");
			signalButton21.setText("RST");

			updatePciClkLed(_12b, 0);
			imageButton27.setBackground(pciClkDrawable);

			updateFrameLed(_12b,1);
			imageButton26.setBackground(frameDrawable);

			updateIrdyLed(_12b,2);
			imageButton25.setBackground(irdyDrawable);

			// Power rails reflect only the current sample, with no counting. For example, _12b =
			// 0x18 turns the 5V and 12V LEDs on and the -12V LED off.
			if (((_12b&8)>>3) == 1) {
				imageButton24.setBackgroundResource(R.drawable.on);
				pciPow5VText = getResources().getString(R.string.PciPow5Vok);
			}
			else {imageButton24.setBackgroundResource(R.drawable.off);
				pciPow5VText = getResources().getString(R.string.PciPow5VWeiCeDao);}

			if (((_12b&16)>>4) == 1){
				imageButton23.setBackgroundResource(R.drawable.on);
				pciPow12VText = getResources().getString(R.string.PciPow12Vok);
			}
			else {imageButton23.setBackgroundResource(R.drawable.off);
				pciPow12VText = getResources().getString(R.string.PciPow12VWeiCeDao);}

			if (((_12b&32)>>5) == 1){
				imageButton22.setBackgroundResource(R.drawable.on);
				pciPow_12VText = getResources().getString(R.string.PciPow_12Vok);
			}
			else {imageButton22.setBackgroundResource(R.drawable.off);
				pciPow_12VText = getResources().getString(R.string.PciPow_12VWeiCeDao);}

			// updatePciRstLed may call resetState on a falling edge. That redraws the start screen
			// and clears the PCI counters before the RST drawable is installed on the next line.
			updatePciRstLed(_12b,6);

			imageButton21.setBackground(pciRstDrawable);
		}else {
			clearSignalLeds();
		}
	}

	/**
	 * USB view. Only slot 25 (D -) and slot 23 (D +) are live; the rest are blanked black.
	 */
	private void updateUsbLeds(byte _12b, byte _34b, byte _56b){
		signalButton27.setText("");
		imageButton27.setBackgroundResource(R.color.black);
		signalButton26.setText("");
		imageButton26.setBackgroundResource(R.color.black);

		signalButton25.setText("D -");
		signalButton24.setText("");
		imageButton24.setBackgroundResource(R.color.black);
		signalButton23.setText("D +");
		signalButton22.setText("");
		imageButton22.setBackgroundResource(R.color.black);
		signalButton21.setText("");
		imageButton21.setBackgroundResource(R.color.black);
		// Both USB LEDs sample bit 0 of _56b, each with its own edge counters and drawable.
		this.updateUsbDfLed(_56b,0);
		imageButton25.setBackground(usbDfLedDrawable);
		updateUsbDzLed(_56b,0);
		imageButton23.setBackground(usbDzLedDrawable);
	}

	/**
	 * Shows the GuanJi help text in a dialog, then recomputes AssistFlags.shutdownDetected from
	 * this activity's bus flags. guanJiCount rises by one per call that passes the powerByte test.
	 */
	public void showGuanJiAnalysis(){
		guanJiText = "        "+getResources().getString(R.string.GuanJiFenXiYuChuLi0)+"\n        "
				+getResources().getString(R.string.GuanJiFenXiYuChuLi1)+"\n        "
				+getResources().getString(R.string.GuanJiFenXiYuChuLi2)+"\n        "
				+getResources().getString(R.string.GuanJiFenXiYuChuLi3)+"\n        "
				+getResources().getString(R.string.GuanJiFenXiYuChuLi4)+"\n        "
				+getResources().getString(R.string.GuanJiFenXiYuChuLi5)+"\n        "
				+getResources().getString(R.string.WanQuanBuNenKaiJiX6)+"\n        "
				+getResources().getString(R.string.WanQuanBuNenKaiJiX7)+"\n        "
				+getResources().getString(R.string.WanQuanBuNenKaiJiX8)+"\n        "
				+getResources().getString(R.string.WanQuanBuNenKaiJiX9)+"\n        "
				+getResources().getString(R.string.GuanJiFenXiYuChuLi10)+"\n        "
				+getResources().getString(R.string.GuanJiFenXiYuChuLi11)+"\n        "
				+getResources().getString(R.string.GuanJiFenXiYuChuLi12)+"\n        "
				+getResources().getString(R.string.GuanJiFenXiYuChuLi13)+"\n        "
				+getResources().getString(R.string.GuanJiFenXiYuChuLi14);
		showMessageDialog(guanJiText, getResources().getString(R.string.GuanJiFenXiYuChuLi));
		// The flag is cleared first, so the result depends only on the four tests below. Any one
		// of them that holds sets it back to true.
		AssistFlags.shutdownDetected = false;
		// The non-short-circuit & evaluates both sides. Neither side has side effects, so the
		// result is the same as with &&.
		if (powerByte != 84 & frameReceived) {
			AssistFlags.shutdownDetected = true;
			guanJiCount++;
		}
		if (pcieRstLow & !pciBusFlag & !ecBusFlag & !lpcCodeSeen & !usbBusFlag) {
			AssistFlags.shutdownDetected = true;
		}
		if (noPciBus & !pcieBusFlag & !ecBusFlag & !lpcCodeSeen & !usbBusFlag) {
			AssistFlags.shutdownDetected = true;
		}
		// Holds whenever no bus at all is flagged. With pcieBusFlag, pciBusFlag, ecBusFlag,
		// lpcCodeSeen and usbBusFlag all false, the flag is set regardless of the earlier tests.
		if (!pcieBusFlag & !pciBusFlag & !ecBusFlag & !lpcCodeSeen & !usbBusFlag) {
			AssistFlags.shutdownDetected = true;
		}
	}

	/**
	 * EC code progress drawn from ecByte1 to ecByte6. It also runs when handleLpcResult finds more
	 * EC codes than LPC codes.
	 */
	public void handleEcDiag(){
		// Pads each byte to two uppercase hex digits. For example, 5 becomes "5", then " 5", then
		// "05"; masking with 0xFF makes -120 print as "88" rather than a negative value.
		String hexString1 = String.format( "%2s", Integer.toHexString( ecByte1 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString2 = String.format( "%2s", Integer.toHexString( ecByte2 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString3 = String.format( "%2s", Integer.toHexString( ecByte3 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString4 = String.format( "%2s", Integer.toHexString( ecByte4 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString5 = String.format( "%2s", Integer.toHexString( ecByte5 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString6 = String.format( "%2s", Integer.toHexString( ecByte6 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		// Diagnostic print to standard output. It changes no state.
		System.out.println( "1882行L%& 笔记本Ec码个="+ecCodeCount+"  "+allPortsClear+"  C1个数="+countC1
				+"\n  1="+hexString1+"  2="+hexString2+"  3="+hexString3+"  4="+hexString4+"  5="+hexString5+"  6="+hexString6
				+"\nJiShi="+jiShiTimer+"  GuanJi="+AssistFlags.shutdownDetected );
		// Progress branch for ticks 0 to 200. Ticks from 201 on take the final branch.
		if (jiShiTimer<201){
			updateStepButtons(ecCodeCount, hexString1, hexString2, hexString3, hexString4, hexString5, hexString6);
			showEcLeds(qgv12, qgv34, qgv56);
			finishedFlag = false;
			// The shown value is jiShiTimer >> 1, so tick 150 shows 75 and tick 200 shows 100.
			progressButton02.setText(getResources().getString(R.string.dqjd)+(jiShiTimer >> 1));
			// Tick 1 is the first visible tick of a run here. It clears the top picture and resets
			// the result and more-button texts.
			if (jiShiTimer==1){
				resultText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.color.black, null), null, null);
				resultText.setText(getResources().getString(R.string.csjxz));
				moreButton.setText(getResources().getString(R.string.ShaoDeng));
			}
		}
		else{
			// Final branch: shows the first EC description, marks the run finished and writes the
			// result heading plus ecResultText.
			detailText.setText("\n       "+ecCodeText1);
			finishedFlag = true;
			this.setTitle(R.string.jgyx);
			progressButton02.setText( getResources().getString(R.string.dwcxks) );
			resultText.setText("         "+getResources().getString(R.string.zdywcdmms));
			resultText.append("\n    "+ecResultText );
			// With fewer than 2 EC codes, the result above is replaced by the mysddm text, an
			// empty result and the plain app title.
			if (ecCodeCount < 2) {
				detailText.setText( getResources().getString( R.string.mysddm ) );
				resultText.setText( " " );
				this.setTitle( R.string.app_name );
			}
		}
	}

	/**
	 * Shown from bindClickListeners at start-up: a connection picture above the result text plus
	 * the zdjznl lines.
	 */
	public void showConnectGuide(){
		Drawable drawable1 =getResources().getDrawable( R.drawable.ljlyq);
		// setCompoundDrawables uses the drawable's own bounds, unlike the WithIntrinsicBounds
		// variant. Without this call the picture would have zero size and not appear.
		drawable1.setBounds( 0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
		resultText.setCompoundDrawables( null,drawable1 , null , null );
		tipText.setText(getResources().getString(R.string.xzkyxctk0));
		resultText.setText("");
		resultText.append("         "+getResources().getString(R.string.zdjznl0)+"\n         "
				+getResources().getString(R.string.zdjznl1)+"\n         "
				+getResources().getString(R.string.zdjznl2)+"\n         "
				+getResources().getString(R.string.zdjznl3)+"\n         "
				+getResources().getString(R.string.zdjznl4));
	}

	/**
	 * Bit 6 of qgv34. For example, qgv34 = 0x40 gives (0x40 & 0x40) >> 6 = 1, so the flag is true.
	 */
	public void updateLpcBusFlag(){
		lpcBusFlag = (qgv34 & 0x40) >> 6 == 1;
	}

	/**
	 * LPC result path chosen by dispatchResult for state code 4. It runs ticks 0 to 200 with the
	 * LPC LEDs and history, then writes the final LPC text.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public void handleLpcResult(){
		String hexString12 = Integer.toHexString( lpc1Byte & 0xFF ).toUpperCase();
		hexString12 = "" + String.format( "%2s", hexString12 ).replace( ' ', '0' );
		String hexString22 = Integer.toHexString( lpc2Byte & 0xFF ).toUpperCase();
		hexString22 = "" + String.format( "%2s", hexString22 ).replace( ' ', '0' );
		String hexString32 = Integer.toHexString( lpc3Byte & 0xFF ).toUpperCase();
		hexString32 = "" + String.format( "%2s", hexString32 ).replace( ' ', '0' );
		String hexString42 = Integer.toHexString( lpc4Byte & 0xFF ).toUpperCase();
		hexString42 = "" + String.format( "%2s", hexString42 ).replace( ' ', '0' );
		String hexString52 = Integer.toHexString( lpc5Byte & 0xFF ).toUpperCase();
		hexString52 = "" + String.format( "%2s", hexString52 ).replace( ' ', '0' );
		String hexString62 = Integer.toHexString( lpc6Byte & 0xFF ).toUpperCase();
		hexString62 = "" + String.format( "%2s", hexString62 ).replace( ' ', '0' );

		// If more EC codes than LPC codes were seen, the EC view handles this tick and LPC
		// processing is skipped.
		if (ecCodeCount>lpcCodeCount) { handleEcDiag(); return; }
		stepMode = 4;
		System.out.println( "1842行L%& Lpc码个="+lpcCodeCount +"  都没码="+allPortsClear +" 开过机"+frameReceived + "在路="+stateCode+"\n  1="
				+hexString12 +"  2="+hexString22+"  3="+hexString32+"  4="+hexString42+"  5="+hexString52+"  6="+hexString62+"\n"
		);
		// Progress branch. Like handleEcDiag it halves jiShiTimer, so tick 200 shows 100.
		if (jiShiTimer<201){
			updateLpcLeds(qgv12, qgv34, qgv56);
			progressButton02.setText(getResources().getString(R.string.dqjd)+(jiShiTimer >> 1));
			// This path resets the result text on tick 2; the PCI and EC paths do it on tick 1.
			if (jiShiTimer==2){
				resultText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.color.black, null), null, null);
				resultText.setText(getResources().getString(R.string.csjxz));
				moreButton.setText(getResources().getString(R.string.ShaoDeng));
			}
			if (debugMode){
				// The version check keeps the M-targeted history update off older platforms. On
				// those, only the LEDs and progress refresh.
				if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.M) this.updateStepButtonsB( lpcCodeCount, hexString12, hexString22, hexString32, hexString42, hexString52, hexString62);
			}
		}
		else{
			// Final branch from tick 201: the run is finished, and the GuanJi names of the four
			// BIOS families go into the detail text.
			progressButton03.setText(getResources().getString(R.string.BuZhunQue));
			moreButton.setText(getResources().getString(R.string.wfgj));
			showDmDiagnosis();
			finishedFlag = true;
			resultText.setText("         "+getResources().getString(R.string.zdywcdmms));
			this.setTitle(R.string.jgyx);
			resultText.append("\n    "+statusText11 );
			moreButton.setText(getResources().getString(R.string.wfgj));
			progressButton02.setText( getResources().getString(R.string.dwcxks) );
			detailText.setText("\n       AMI:"+amiGuanJi+"\n       Award:"+awardGuanJi
					+"\n       Phoenix:"+phoenix06Guanji+"\n       Insyde:"+insydeGuanji);
			// With fewer than 2 LPC codes, the final text is replaced by the mysddm message and
			// the title returns to the app name.
			if (lpcCodeCount < 2) {
				detailText.setText( getResources().getString( R.string.mysddm ) );
				resultText.setText( "" );
				this.setTitle( R.string.app_name );
			}
		}
	}

	/**
	 * Blanks the five history buttons and puts the Wu text on button 7. stepButton1 is left as it
	 * is.
	 */
	public void clearStepButtons() {
		stepButton2.setText( "" );
		stepButton3.setText( "" );
		stepButton4.setText( "" );
		stepButton5.setText( "" );
		stepButton6.setText( "" );
		stepButton7.setText(getResources().getString(R.string.DangQian)+"\n"+getResources().getString(R.string.Wu));
	}

	/**
	 * Every interactive view shares clickListener. This must run after onCreate has found the
	 * views, or setOnClickListener would be called on null.
	 */
	public void bindClickListeners() {
		stepButton1.setOnClickListener(clickListener);
		stepButton2.setOnClickListener(clickListener);
		stepButton3.setOnClickListener(clickListener);
		stepButton4.setOnClickListener(clickListener);
		stepButton5.setOnClickListener(clickListener);
		stepButton6.setOnClickListener(clickListener);
		stepButton7.setOnClickListener(clickListener);
		progressButton02.setOnClickListener(clickListener);
		progressButton03.setOnClickListener(clickListener);
		progressButton04.setOnClickListener(clickListener);
		button1.setOnClickListener(clickListener);
		signalButton21.setOnClickListener(clickListener);
		signalButton22.setOnClickListener(clickListener);
		signalButton23.setOnClickListener(clickListener);
		signalButton24.setOnClickListener(clickListener);
		signalButton25.setOnClickListener(clickListener);
		signalButton26.setOnClickListener(clickListener);
		signalButton27.setOnClickListener(clickListener);
		imageButton21.setOnClickListener(clickListener);
		imageButton22.setOnClickListener(clickListener);
		imageButton23.setOnClickListener(clickListener);
		imageButton24.setOnClickListener(clickListener);
		imageButton25.setOnClickListener(clickListener);
		imageButton26.setOnClickListener(clickListener);
		imageButton27.setOnClickListener(clickListener);
		detailText.setOnClickListener(clickListener);
		tipButton.setOnClickListener(clickListener);
		helpButton.setOnClickListener(clickListener);
		moreButton.setOnClickListener(clickListener);
		// The guide draws into resultText and tipText, which are assigned just before this method
		// runs in onCreate.
		showConnectGuide();
	}

	/**
	 * Writes the dmmsxj1 lines into tipText. The final branches of every handler use it.
	 */
	public void showDmDiagnosis() {
		tipText.setText(getResources().getString(R.string.dmmsxj1a));
		tipText.append("\n        "+getResources().getString(R.string.dmmsxj1b)+"\n        "
				+getResources().getString(R.string.dmmsxj1c)+"\n        "
				+getResources().getString(R.string.dmmsxj1d)+"\n     "
				+getResources().getString(R.string.dmmsxj1e));
	}

	/**
	 * Returns the per-run decoding state to its start values: code slots, edge counters, LED texts
	 * and drawables, bus flags and result strings. It leaves jiShiTimer, countC1, eRstCount,
	 * pcieRstFallCount and finishedFlag alone; resetProgress clears those. So a reset in the
	 * middle of a run does not restart the tick count.
	 */
	public void resetState() {
		// Both calls run before the fields below are cleared: the start screen is drawn, and
		// computeStateCode reads the current qgv bytes. Further down, stateCode is set to 0 and
		// every bus flag to false.
		showStartScreen();
		computeStateCode();
		resetCount = 0;
		jiShiCount = 0;
		pciSkipCodeSet = false;
		pciSkipCode = -4;
		pciByte0 = -1;
		pciByte1 = -1;
		pciByte2 = -1;
		pciByte3 = -1;
		pciByte4 = -1;
		pciByte5 = -1;
		pciByte6 = -1;
		pciIndex0 = 0;
		pciIndex1 = 0;
		pciIndex2 = 0;
		pciIndex3 = 0;
		pciIndex4 = 0;
		pciIndex5 = 0;
		pciIndex6 = 0;
		pciRstPrev = false;
		pciRstEdge = true;
		pciRstHighCount = 0;
		irdyHighCount = 0;
		irdyLowCount = 0;
		irdyPrev = false;
		irdyEdge = true;
		frameHighCount = 0;
		frameLowCount = 0;
		framePrev = false;
		frameEdge = true;
		pciClkText = "";
		guanJiText = "";
		guanJiShown = false;
		pciRstOk = false;
		pciClkOk = false;
		frameText = "";
		irdyText = "";
		pciRstText = "";
		pciPow5VText = "";
		pciPow12VText = "";
		pciPow_12VText = "";
		clkHighCount = 0;
		clkLowCount = 0;
		allPortsClear = true;
		clkPrev = false;
		clkEdge = true;
		// PCI count restarts at -1, not 0. handlePciDiag checks for -1 to choose the
		// XianDianJICxzd title.
		pciCodeCount = -1;
		lpcCodeCount = 0;
		statusText11 = "";
		flagP = false;
		// EC slots go back to -120, so they print as "88" until new codes arrive.
		ecByte0 = -120;
		ecByte1 = -120;
		ecByte2 = -120;
		ecByte3 = -120;
		ecByte4 = -120;
		ecByte5 = -120;
		ecByte6 = -120;
		ecByte7 = -120;
		ecIndex0 = 0;
		ecIndex1 = 0;
		ecIndex2 = 0;
		ecIndex3 = 0;
		ecIndex4 = 0;
		ecIndex5 = 0;
		ecIndex6 = 0;
		ecCodeCount = 0;
		hsop0LedText = "";
		hson0LedText = "";
		pcieRstLedText = "";
		hsop0LedDrawable = Drawable.createFromPath("");
		hson0LedDrawable = Drawable.createFromPath("");
		pcieRstLedDrawable = Drawable.createFromPath("");
		ecClkLedDrawable = Drawable.createFromPath("");
		ecDataLedDrawable = Drawable.createFromPath("");
		lpcClkLedDrawable = Drawable.createFromPath("");
		lpcFrameLedDrawable = Drawable.createFromPath("");
		lpcLd0LedDrawable = Drawable.createFromPath("");
		lpcLd1LedDrawable = Drawable.createFromPath("");
		lpcLd2LedDrawable = Drawable.createFromPath("");
		lpcLd3LedDrawable = Drawable.createFromPath("");
		hsop0LowCount = 0;
		hsop0HighCount = 0;
		hsop0Edge = true;
		hsop0Prev = false;
		hson0LowCount = 0;
		hson0HighCount = 0;
		hson0Edge = true;
		hson0Prev = false;
		pcieRstRiseCount = 0;
		pcieRstEdge = true;
		pcieRstPrev = false;
		pcieRstRose = false;
		pcieRstFell = false;
		pcieByte0 = 0;
		pcieByte1 = 0;
		pcieByte2 = 0;
		pcieByte3 = 0;
		pcieByte4 = 0;
		pcieByte5 = 0;
		pcieByte6 = 0;
		// pcieIndex0 is not cleared here.
		pcieIndex1 = 0;
		pcieIndex2 = 0;
		pcieIndex3 = 0;
		pcieIndex4 = 0;
		pcieIndex5 = 0;
		pcieIndex6 = 0;
		lpc0Byte = 0;
		lpc1Byte = 0;
		lpc2Byte = 0;
		lpc3Byte = 0;
		lpc4Byte = 0;
		lpc5Byte = 0;
		lpc6Byte = 0;
		lpcIndex0 = 0;
		lpcIndex1 = 0;
		lpcIndex2 = 0;
		lpcIndex3 = 0;
		lpcIndex4 = 0;
		lpcIndex5 = 0;
		lpcIndex6 = 0;
		usbByte0 = 0;
		usbByte1 = 0;
		usbCodeCount = 0;
		usbWaitCount = 100;
		usbEdgeCount = 0;
		qgv12 = 0;
		qgv34 = 0;
		qgv56 = 0;
		// powerByte becomes 0 here, not 20 as in its field initialiser.
		powerByte = 0;
		initFlag = true;
		ecResultText = "";
		statusText11 = "";
		// A reset assumes a single bus until handlePciDiag detects the PCI/USB combination again.
		AssistFlags.singleBus = true;
		amiText = "";
		amiText2 = "";
		amiText3 = "";
		amiText4 = "";
		amiText5 = "";
		amiText6 = "";
		phoenixText = "";
		phoenixText2 = "";
		phoenixText3 = "";
		phoenixText4 = "";
		phoenixText5 = "";
		phoenixText6 = "";
		awardText = "";
		awardText2 = "";
		awardText3 = "";
		awardText4 = "";
		awardText5 = "";
		awardText6 = "";
		insydeText = "";
		insydeText2 = "";
		insydeText3 = "";
		insydeText4 = "";
		insydeText5 = "";
		insydeText6 = "";
		biosSummaryText = "";
		amiGuanJi = "";
		amiGuanJi2 = "";
		amiGuanJi3 = "";
		amiGuanJi4 = "";
		amiGuanJi5 = "";
		amiGuanJi6 = "";
		phoenix06Guanji = "";
		phoenix06Guanji2 = "";
		phoenix06Guanji3 = "";
		phoenix06Guanji4 = "";
		phoenix06Guanji5 = "";
		phoenix06Guanji6 = "";
		awardGuanJi = "";
		awardGuanJi2 = "";
		awardGuanJi3 = "";
		awardGuanJi4 = "";
		awardGuanJi5 = "";
		awardGuanJi6 = "";
		insydeGuanji = "";
		insydeGuanji2 = "";
		insydeGuanji3 = "";
		insydeGuanji4 = "";
		insydeGuanji5 = "";
		insydeGuanji6 = "";
		ecCodeText1 = "";
		ecCodeText2 = "";
		ecCodeText3 = "";
		ecCodeText4 = "";
		ecCodeText5 = "";
		ecCodeText6 = "";
		ecCodeText7 = "";
		ecCodeText8 = "";
		ecCodeText9 = "";
		ecCodeText10 = "";
		ecCodeText11 = "";
		ecCodeText12 = "";
		ecCodeText13 = "";
		ecCodeText14 = "";
		ecCodeText15 = "";
		ecCodeText16 = "";
		ecCodeText17 = "";
		ecCodeText18 = "";
		ecCodeText19 = "";
		ecCodeText20 = "";
		ecCodeText21 = "";
		ecCodeText22 = "";
		ecCodeText23 = "";
		ecCodeText24 = "";
		pcieDetailText = "";
		pcieText1 = "";
		pcieText2 = "";
		pcieText3 = "";
		pcieText4 = "";
		pcieText5 = "";
		pcieCodeCount = 0;
		pcieStatusText = "";
		usbCountA = 0;
		usbCountB = 0;
		usbDfLowCount = 0;
		usbDfHighCount = 0;
		usbDzLowCount = 0;
		usbDzHighCount = 0;
		usbCountC = 0;
		usbCountD = 0;
		lpcClkEdge = true;
		lpcClkPrev = false;
		lpcClkLowCount = 0;
		lpcClkHighCount = 0;
		lpcFrameEdge = true;
		lpcFramePrev = false;
		lpcFrameLowCount = 0;
		lpcFrameHighCount = 0;
		lpcLd0Edge = true;
		lpcLd0Prev = false;
		lpcLd0LowCount = 0;
		lpcLd0HighCount = 0;
		lpcLd1Edge = true;
		lpcLd1Prev = false;
		lpcLd1LowCount = 0;
		lpcLd1HighCount = 0;
		lpcLd2Edge = true;
		lpcLd2Prev = false;
		lpcLd2LowCount = 0;
		lpcLd2HighCount = 0;
		lpcLd3Edge = true;
		lpcLd3Prev = false;
		lpcLd3LowCount = 0;
		lpcLd3HighCount = 0;
		ecClkEdge = true;
		ecClkPrev = false;
		ecClkLowCount = 0;
		ecClkHighCount = 0;
		ecDataEdge = true;
		ecDataPrev = false;
		ecDataLowCount = 0;
		ecDataHighCount = 0;
		ecDataCount = 0;
		usbResultText = "";
		usbDfLedText = "";
		usbDzLedText = "";
		usbDetailText = "";
		pciBusFlag = false;
		stateCode = 0;
		pcieRstLow = false;
		noPciBus = false;
		pcieBusFlag = false;
		ecBusFlag = false;
		lpcBusFlag = false;
		usbBusFlag = false;
		lpcCodeSeen = false;
	}

	public void detailBody() {
		detailText.setText("");
	}

	/**
	 * Stores its text in reportText, which other builders and showResultHint overwrite. A caller
	 * must use it before any of those run.
	 */
	public void buildPciNoCodeText() {
		reportText = "         "+getString(R.string.Pcibupaoma6a)+"\n         "
				+getString(R.string.Pcibupaoma6)+"\n         "
				+getString(R.string.Pcibupaoma7)+"\n         "
				+getString(R.string.Pcibupaoma8)+"\n         "
				+getString(R.string.Pcibupaoma9)+"\n         "
				+getString(R.string.Pcibupaoma10)+"\n         "
				+getString(R.string.Pcibupaoma11);
	}

	/**
	 * Clears the history, then shows did on button 7 only when count is above 1. The count is
	 * returned unchanged.
	 */
	public int showCurrentStep(int count, String did){
		clearStepButtons();
		if (count>1)stepButton7.setText(getResources().getString(R.string.DangQian)+"\n"+did);
		else stepButton7.setText(getResources().getString(R.string.DangQian)+"\n"+getResources().getString(R.string.Wu));
		return count;
	}

	/**
	 * Fills the history from oldest to newest as count grows. For count = 4, buttons 5, 6 and 7
	 * get did3, did2 and did, and buttons 2 to 4 are blank. count = 7 or more fills all six, and
	 * count 1 or below leaves button 7 with the Wu text.
	 */
	public int updateStepButtons(int count, String did, String did2, String did3, String did4, String did5, String did6) {
		if (count > 6)  stepButton2.setText(getResources().getString(R.string.qian5)+"\n"+did6 );
		else stepButton2.setText( "" );
		if (count > 5) stepButton3.setText(getResources().getString(R.string.qian4)+"\n"+did5 );
		else stepButton3.setText( "" );
		if (count > 4) stepButton4.setText(getResources().getString(R.string.qian3)+"\n"+did4 );
		else stepButton4.setText( "" );
		if (count > 3) stepButton5.setText(getResources().getString(R.string.qian2)+"\n"+did3 );
		else stepButton5.setText( "" );
		if (count > 2) stepButton6.setText(getResources().getString(R.string.qian1)+"\n"+did2 );
		else stepButton6.setText( "" );
		if (count > 1) stepButton7.setText(getResources().getString(R.string.DangQian)+"\n"+did );
		else stepButton7.setText(getResources().getString(R.string.DangQian)+"\n"+getResources().getString(R.string.Wu));

		return count;
	}

	/**
	 * Starts a new run's timing: zeroes jiShiTimer, countC1, eRstCount and pcieRstFallCount,
	 * clears finishedFlag and shows progress 0. resetState does not touch these fields.
	 */
	public void resetProgress() {
		finishedFlag = false;
		countC1 = 0;
		eRstCount = 0;
		pcieRstFallCount = 0;
		jiShiTimer = 0;
		tipText.setText(getResources().getString(R.string.QingAnBuZhouJinXing));
		progressButton02.setText(getResources().getString(R.string.dqjd)+(jiShiTimer >> 1));
		allPortsClear = true;
	}

	/**
	 * PCIe view. HSop0, HSon0 and PCIeRST come from bits 2, 3 and 4 of _56b; the other four slots
	 * are blanked.
	 */
	public void updatePcieLeds(byte _12b, byte _34b, byte _56b) {
		signalButton27.setText("");
		imageButton27.setBackgroundResource(R.color.black);
		signalButton26.setText("HSop0");
		signalButton25.setText("");
		imageButton25.setBackgroundResource(R.color.black);
		signalButton24.setText("HSon0");
		signalButton23.setText("");
		imageButton23.setBackgroundResource(R.color.black);
		signalButton22.setText("PCIeRST");
		signalButton21.setText("");
		imageButton21.setBackgroundResource(R.color.black);
		updateHsop0Led(_56b, 2);
		imageButton26.setBackground(hsop0LedDrawable);
		updateHson0Led(_56b, 3);
		imageButton24.setBackground(hson0LedDrawable);
		// updatePcieRstLed may call resetState on either edge, which redraws the start screen
		// before this view's drawable is installed.
		updatePcieRstLed(_56b, 4);
		imageButton22.setBackground(pcieRstLedDrawable);
	}

	/**
	 * Samples bit no of _b1 as 0 or 1 and counts edges. For samples 1, 0, 1: the first 1 counts a
	 * rise because ecClkEdge starts true, the 0 counts a fall, and the second 1 counts another
	 * rise. That gives highs = 2 and lows = 1.
	 */
	public void updateClkLed(byte _b1, int no){
		int n = 1<<no;
		int i = (_b1&n)>>no;

		if (i==1){
			if (ecClkEdge)
				ecClkHighCount++;
			ecClkPrev=true;
			ecClkEdge=false;
		}
		if (i==0){
			if (ecClkPrev)
				ecClkLowCount++;
			ecClkPrev=false;
			ecClkEdge=true;
		}
		// The LED stays off until more than one rise or fall is seen, unless over 2 EC codes
		// already prove activity. In the 1, 0, 1 example, 2 rises turn it on.
		if ((!(ecClkHighCount>1 || ecClkLowCount>1)) & (!(ecCodeCount>2))) {
			ecClkLedText = getResources().getString(R.string.EcClkLedBAD);
			ecClkLedDrawable = getResources().getDrawable(R.drawable.off);
		}	else {
			ecClkLedText = getResources().getString(R.string.EcClkLedOK);
			ecClkLedDrawable = getResources().getDrawable(R.drawable.on);
		}
	}

	/**
	 * Same history layout as updateStepButtons, used for LPC. Button 7 also shows did when count
	 * is 0 and lpcActivityCount is positive. For example, count 0 with lpcActivityCount 3 shows
	 * did, while count 1 always shows the Wu text.
	 */
	public int updateStepButtonsB(int count, String did, String did2, String did3, String did4, String did5, String did6) {
		if (count > 6)  stepButton2.setText(getResources().getString(R.string.qian5)+"\n"+did6 );
		else stepButton2.setText( "" );
		if (count > 5) stepButton3.setText(getResources().getString(R.string.qian4)+"\n"+did5 );
		else stepButton3.setText( "" );
		if (count > 4) stepButton4.setText(getResources().getString(R.string.qian3)+"\n"+did4 );
		else stepButton4.setText( "" );
		if (count > 3) stepButton5.setText(getResources().getString(R.string.qian2)+"\n"+did3 );
		else stepButton5.setText( "" );
		if (count > 2) stepButton6.setText(getResources().getString(R.string.qian1)+"\n"+did2 );
		else stepButton6.setText( "" );
		if (!((count>1)|((count==0)&(lpcActivityCount>0)))){stepButton7.setText(getResources().getString(R.string.DangQian)+"\n"+getResources().getString(R.string.Wu)); }
		else stepButton7.setText(getResources().getString(R.string.DangQian)+"\n"+did );
		return count;
	}

	/**
	 * Writes into adviceText, which the other advice builders and showNotConnectedHint share. The
	 * caller must read it before another builder runs.
	 */
	public void buildClockAdvice() {
		adviceText = "        "+getResources().getString(R.string.ClockJian1)+"\n        "
				+getResources().getString(R.string.ClockJian2)+"\n        "
				+getResources().getString(R.string.ClockJian3)+"\n        "
				+getResources().getString(R.string.ClockJian4)+"\n        "
				+getResources().getString(R.string.ClockJian5)+"\n        "
				+getResources().getString(R.string.ClockJian6)+"\n        "
				+getResources().getString(R.string.ClockJian7)+"\n        "
				+getResources().getString(R.string.ClockJian8)+"\n        "
				+getResources().getString(R.string.ClockJian9);
	}

	/**
	 * Routes one update to a bus handler. The USB test uses the arguments, but computeStateCode
	 * reads the qgv fields, so both routes agree only when the caller passes those fields.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public void dispatchResult(byte _12b, byte _34b, byte _56b){
		// USB is taken when bit 7 of _34b is clear, bit 5 of _56b is set, and fewer than 3 PCI
		// codes were counted. For example, _34b = 0x00, _56b = 0x20 and pciCodeCount 0 enter this
		// branch.
		if (((((_34b&0x80)>>7==0)& ((_56b&0x20)>>5 ==1)))&(pciCodeCount<3)   ) {
			// USB is handled alone only if _12b has no PCI bit 7 and the case "_34b bit 0 clear
			// with _56b bit 7 set" does not hold. Otherwise the combined-bus hint is shown.
			if (!((_12b&0x80)>>7==1) & !(((_34b & 0x01)==0)&&((_56b & 0x80)>>7==1))) handleUsbDiag();
			else {
				tipText.setText(getResources().getString(R.string.BuyxUsbYuPciTslj));
				showBusComboHint();
			}
		}
		else {
			// Refreshes the bus flags and stateCode from the qgv fields. Codes 1 and 11 go to PCI,
			// 5 and 21 to PCIe, 2 to handleGuanJi and 4 to handleLpcResult.
			computeStateCode();
			if (stateCode == 1|stateCode==11) {  handlePciDiag(); }
			else{
				if (stateCode==5|stateCode==21) {
					handlePcieDiag();
				}else{
					if (stateCode==2) {
						handleGuanJi();
					}else{
						if (stateCode==4) {
							handleLpcResult();
						}
						else{
							// Any other state code shows either the combination hint or, when a
							// shutdown was already flagged, the GuanJi analysis dialog. That
							// dialog recomputes the flag.
							if (!AssistFlags.shutdownDetected) {
								showBusComboHint();
							} else {
								showGuanJiAnalysis();
							}
						}
					}
				}
			}}
	}

	/**
	 * Same edge counting as updateClkLed, applied to the EC data line with the same limits: more
	 * than 1 edge, or more than 2 EC codes.
	 */
	public void updateDataLed(byte _b1, int no){
		int n = 1<<no;
		int i = (_b1&n)>>no;

		if (i==1){
			if (ecDataEdge)
				ecDataHighCount++;
			ecDataPrev =true;
			ecDataEdge=false;
		}
		if (i==0){
			if (ecDataPrev)
				ecDataLowCount++;
			ecDataPrev =false;
			ecDataEdge = true;
		}
		if ((!(ecDataHighCount>1 || ecDataLowCount>1)) & (!(ecCodeCount>2))) {
			ecDataLedText = getResources().getString(R.string.EcDataLedBad);
			ecDataLedDrawable = getResources().getDrawable(R.drawable.off);
		}	else {
			ecDataLedText = getResources().getString(R.string.EcDataLedOK);
			ecDataLedDrawable = getResources().getDrawable(R.drawable.on);
		}
	}

	/**
	 * Same layout and Wu rule as updateStepButtons, used by the LPC handler handleLpcDiag.
	 */
	public int updateStepButtonsC(int count, String did, String did2, String did3, String did4, String did5, String did6) {
		if (count > 6)  stepButton2.setText(getResources().getString(R.string.qian5)+"\n"+did6 );
		else stepButton2.setText( "" );
		if (count > 5) stepButton3.setText(getResources().getString(R.string.qian4)+"\n"+did5 );
		else stepButton3.setText( "" );
		if (count > 4) stepButton4.setText(getResources().getString(R.string.qian3)+"\n"+did4 );
		else stepButton4.setText( "" );
		if (count > 3) stepButton5.setText(getResources().getString(R.string.qian2)+"\n"+did3 );
		else stepButton5.setText( "" );
		if (count > 2) stepButton6.setText(getResources().getString(R.string.qian1)+"\n"+did2 );
		else stepButton6.setText( "" );
		if (count > 1) stepButton7.setText(getResources().getString(R.string.DangQian)+"\n"+did );
		else stepButton7.setText(getResources().getString(R.string.DangQian)+"\n"+getResources().getString(R.string.Wu));

		return count;
	}

	/**
	 * Fills the shared adviceText with the CPUX lines.
	 */
	public void buildCpuAdvice() {
		adviceText = "        "+getResources().getString(R.string.CPUX0)+"\n        "
				+getResources().getString(R.string.CPUX1)+"\n        "
				+getResources().getString(R.string.CPUX2)+"\n        "
				+getResources().getString(R.string.CPUX3)+"\n        "
				+getResources().getString(R.string.CPUX4)+"\n        "
				+getResources().getString(R.string.CPUX5)+"\n        "
				+getResources().getString(R.string.CPUX6)+"\n        "
				+getResources().getString(R.string.CPUX7);
	}

	/**
	 * LPC lines need more than 10 rises or falls before the LED turns on, unless more than 1 LPC
	 * code was seen. For example, 11 rising edges with no codes turn it on.
	 */
	public void updateLpcClkLed(byte _b1, int no){
		int n = 1<<no;
		int i = (_b1&n)>>no;
		if (i==1){
			if (lpcClkEdge)
				lpcClkHighCount++;
			lpcClkPrev=true;lpcClkEdge=false;
		}
		if (i==0){
			if (lpcClkPrev)
				lpcClkLowCount++;
			lpcClkPrev=false;	lpcClkEdge=true;
		}

		if ((!(lpcClkHighCount>10 || lpcClkLowCount>10)) & (!(lpcCodeCount>1))) {
			lpcClkLedText = getResources().getString(R.string.LpcClkLedBAD);
			lpcClkLedDrawable = getResources().getDrawable(R.drawable.off);
		}	else {
			lpcClkLedText = getResources().getString(R.string.LpcClkLedOK);
			lpcClkLedDrawable = getResources().getDrawable(R.drawable.on);
		}
	}

	/**
	 * History used by the PCI, EC and GuanJi paths. Button 7 may show did when count is 0,
	 * provided pcieRstFallCount, resetCount or lpcActivityCount is positive. An early return
	 * leaves button 7 with its previous text.
	 */
	public int updateStepButtonsD(int count, String did, String did2, String did3, String did4, String did5, String did6) {
		if (count > 6)  stepButton2.setText(getResources().getString(R.string.qian5)+"\n"+did6 );
		else stepButton2.setText( "" );
		if (count > 5) stepButton3.setText(getResources().getString(R.string.qian4)+"\n"+did5 );
		else stepButton3.setText( "" );
		if (count > 4) stepButton4.setText(getResources().getString(R.string.qian3)+"\n"+did4 );
		else stepButton4.setText( "" );
		if (count > 3) stepButton5.setText(getResources().getString(R.string.qian2)+"\n"+did3 );
		else stepButton5.setText( "" );
		if (count > 2) stepButton6.setText(getResources().getString(R.string.qian1)+"\n"+did2 );
		else stepButton6.setText( "" );
		// For example, count 0 with pcieRstFallCount 2 passes the first test. If pciByte2 then
		// equals (byte)0xC1 while pciCodeCount is below 7, the method returns before writing
		// button 7. That check uses pciByte2 and pciCodeCount whatever codes are passed in.
		if (!((count>1)|((count==0)&(pcieRstFallCount>0))|((count==0)&(resetCount>0))|((count==0)&(lpcActivityCount>0)))){stepButton7.setText(getResources().getString(R.string.DangQian)+"\n"+getResources().getString(R.string.Wu));  }
		else {if ((pciByte2 == (byte)0xC1) & (pciCodeCount < 7)) { return count; }
		else stepButton7.setText(getResources().getString(R.string.DangQian)+"\n"+did );}

		return count;
	}

	/**
	 * Fills adviceText with the XianKaJian lines. handleUsbDiag shows it when more than 3 USB
	 * codes were seen.
	 */
	public void buildGraphicsCardAdvice() {
		adviceText = "        "+getResources().getString(R.string.XianKaJian0)+"\n        "
				+getResources().getString(R.string.XianKaJian1)+"\n        "
				+getResources().getString(R.string.XianKaJian2)+"\n        "
				+getResources().getString(R.string.XianKaJian3)+"\n        "
				+getResources().getString(R.string.XianKaJian4)+"\n        "
				+getResources().getString(R.string.XianKaJian5)+"\n        "
				+getResources().getString(R.string.XianKaJian6);
	}

	/**
	 * LPC FRAME edge counter, using the same limits as the LPC clock: more than 10 edges or more
	 * than 1 LPC code.
	 */
	public void updateLpcFrameLed(byte _b1, int no){
		int n = 1<<no;
		int i = (_b1&n)>>no;
		if (i==1){
			if (lpcFrameEdge)
				lpcFrameHighCount++;
			lpcFramePrev=true;lpcFrameEdge=false;
		}
		if (i==0){
			if (lpcFramePrev)
				lpcFrameLowCount++;
			lpcFramePrev=false;	lpcFrameEdge=true;
		}

		if ((!(lpcFrameHighCount>10 || lpcFrameLowCount>10)) & (!(lpcCodeCount>1))) {
			lpcFrameLedText = getResources().getString(R.string.LpcFrameLedBAD);
			lpcFrameLedDrawable = getResources().getDrawable(R.drawable.off);
		}	else {
			lpcFrameLedText = getResources().getString(R.string.LpcFrameLedOK);
			lpcFrameLedDrawable = getResources().getDrawable(R.drawable.on);
		}
	}

	/**
	 * EC flag: bit 7 of qgv34 clear and bit 7 of qgv56 set. Bit 7 of qgv34 is also the PCIe flag,
	 * so ecBusFlag and pcieBusFlag can never both be true.
	 */
	public void updateEcBusFlag(){
		ecBusFlag = (qgv34 & 0x80) >> 7 == 0 & (qgv56 & 0x80) >> 7 == 1;
	}

	/**
	 * LD0 edge counter with the common LPC limits.
	 */
	public void updateLpcLd0Led(byte _b1, int no){
		int n = 1<<no;
		int i = (_b1&n)>>no;
		if (i==1){
			if (lpcLd0Edge)
				lpcLd0HighCount++;
			lpcLd0Prev=true;lpcLd0Edge=false;
		}
		if (i==0){
			if (lpcLd0Prev)
				lpcLd0LowCount++;
			lpcLd0Prev=false;	lpcLd0Edge=true;
		}

		if ((!(lpcLd0HighCount>10 || lpcLd0LowCount>10)) & (!(lpcCodeCount>1))) {
			lpcLd0LedText = getResources().getString(R.string.LpcLd0LedBAD);
			lpcLd0LedDrawable = getResources().getDrawable(R.drawable.off);
		}	else {
			lpcLd0LedText = getResources().getString(R.string.LpcLd0LedOK);
			lpcLd0LedDrawable = getResources().getDrawable(R.drawable.on);
		}
	}

	/**
	 * EC path chosen for state code 2, drawn from ecByte1 to ecByte6. Unlike handleEcDiag, it
	 * refreshes the history on every tick but draws the EC LEDs only in the final branch.
	 */
	public void handleGuanJi(){
		String hexString1 = String.format( "%2s", Integer.toHexString( ecByte1 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString2 = String.format( "%2s", Integer.toHexString( ecByte2 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString3 = String.format( "%2s", Integer.toHexString( ecByte3 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString4 = String.format( "%2s", Integer.toHexString( ecByte4 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString5 = String.format( "%2s", Integer.toHexString( ecByte5 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString6 = String.format( "%2s", Integer.toHexString( ecByte6 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		System.out.println( "1688行L%& Ec代码个数="+ecCodeCount+"  "+allPortsClear+"  C1个数="+countC1
				+"\n  1="+hexString1+"  2="+hexString2+"  3="+hexString3+"  4="+hexString4+"  5="+hexString5+"  6="+hexString6
				+"\nJiShi="+jiShiTimer );
		if (jiShiTimer<201){
			finishedFlag = false;
			progressButton02.setText(getResources().getString(R.string.dqjd)+(jiShiTimer >> 1));
			if (jiShiTimer==1){
				resultText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.color.black, null), null, null);
				resultText.setText(getResources().getString(R.string.csjxz));
				moreButton.setText(getResources().getString(R.string.ShaoDeng));
			}
			// The EC count drives the history. updateStepButtonsD still checks pciByte2 for its
			// early return.
			updateStepButtonsD(ecCodeCount, hexString1, hexString2, hexString3, hexString4, hexString5, hexString6);
		}
		else{
			showDmDiagnosis();
			progressButton03.setText(getResources().getString(R.string.BuZhunQue));
			moreButton.setText(getResources().getString(R.string.wfgj));
			finishedFlag = true;
			updateStepButtonsD(ecCodeCount, hexString1, hexString2, hexString3, hexString4, hexString5, hexString6);
			this.setTitle(R.string.jgyx);
			progressButton02.setText( getResources().getString(R.string.dwcxks) );
			resultText.setText("         "+getResources().getString(R.string.zdywcdmms));
			resultText.append("\n    "+ecResultText );
			// The LEDs show the edge counts gathered by earlier calls. Nothing else in this method
			// refreshes them, so they are drawn once the run ends.
			showEcLeds(qgv12, qgv34, qgv56);
		}
	}

	/**
	 * LD1 edge counter with the common LPC limits.
	 */
	public void updateLpcLd1Led(byte _b1, int no){
		int n = 1<<no;
		int i = (_b1&n)>>no;
		if (i==1){
			if (lpcLd1Edge)
				lpcLd1HighCount++;
			lpcLd1Prev=true;lpcLd1Edge=false;
		}
		if (i==0){
			if (lpcLd1Prev)
				lpcLd1LowCount++;
			lpcLd1Prev=false;	lpcLd1Edge=true;
		}

		if ((!(lpcLd1HighCount>10 || lpcLd1LowCount>10)) & (!(lpcCodeCount>1))) {
			lpcLd1LedText = getResources().getString(R.string.LpcLd1LedBAD);
			lpcLd1LedDrawable = getResources().getDrawable(R.drawable.off);
		}	else {
			lpcLd1LedText = getResources().getString(R.string.LpcLd1LedOK);
			lpcLd1LedDrawable = getResources().getDrawable(R.drawable.on);
		}
	}

	// Maps the active bus flags to a state code; codes 11, 21 and 31 end the evaluation early.
	public void computeStateCode(){
		// Recomputes all five bus flags from the qgv bytes before they are combined, so stateCode
		// always reflects the current bytes.
		updateBusFlags();
		// The tests run in order and a later match overrides an earlier one. A combination that
		// none of them covers keeps the previous stateCode. For example, qgv12 = 0x80 with qgv34
		// and qgv56 at 0 and no LPC code seen gives stateCode 1.
		if (!pciBusFlag & !ecBusFlag & !lpcCodeSeen & !lpcBusFlag & !pcieBusFlag & !usbBusFlag) stateCode = 0;
		if (pciBusFlag & !ecBusFlag & !lpcCodeSeen & !lpcBusFlag & !pcieBusFlag & !usbBusFlag) stateCode = 1;
		if (!pciBusFlag & ecBusFlag & !lpcCodeSeen & !lpcBusFlag & !pcieBusFlag & !usbBusFlag) stateCode = 2;
		// This test and the tests for 12, 22, 32 and 41 ignore lpcCodeSeen, so lpcBusFlag decides
		// those codes whether or not an LPC code was seen.
		if (!pciBusFlag & !ecBusFlag & lpcBusFlag & !pcieBusFlag & !usbBusFlag) stateCode = 4;
		if (!pciBusFlag & !ecBusFlag & !lpcCodeSeen & !lpcBusFlag & pcieBusFlag & !usbBusFlag) stateCode = 5;
		if (!pciBusFlag & !ecBusFlag & !lpcCodeSeen & !lpcBusFlag & !pcieBusFlag & usbBusFlag) stateCode = 6;
		if (pciBusFlag & ecBusFlag & !lpcCodeSeen & !lpcBusFlag & !pcieBusFlag & !usbBusFlag) stateCode = 10;
		if (pciBusFlag & !ecBusFlag & lpcCodeSeen & !lpcBusFlag & !pcieBusFlag & !usbBusFlag) { stateCode = 11; return; }
		if (pciBusFlag & !ecBusFlag & lpcBusFlag & !pcieBusFlag & !usbBusFlag) stateCode = 12;
		if (pciBusFlag & !ecBusFlag & !lpcCodeSeen & !lpcBusFlag & !pcieBusFlag & usbBusFlag) stateCode = 13;
		if (pcieBusFlag & ecBusFlag & !lpcCodeSeen & lpcBusFlag & !usbBusFlag) stateCode = 20;
		if (!ecBusFlag & pcieBusFlag & lpcCodeSeen & !lpcBusFlag & !usbBusFlag) { stateCode = 21; return; }
		if (!ecBusFlag & pcieBusFlag & lpcBusFlag & !usbBusFlag) stateCode = 22;
		if (!pciBusFlag & ecBusFlag & !lpcCodeSeen & !lpcBusFlag & !pcieBusFlag & usbBusFlag) stateCode = 30;
		if (!pciBusFlag & !ecBusFlag & lpcCodeSeen & !lpcBusFlag & !pcieBusFlag & usbBusFlag) { stateCode = 31; return; }
		if (!pciBusFlag & !ecBusFlag & lpcBusFlag & !pcieBusFlag & usbBusFlag) stateCode = 32;
		if (!pciBusFlag & ecBusFlag & lpcCodeSeen & !lpcBusFlag & !pcieBusFlag & !usbBusFlag) stateCode = 40;
		if (!pciBusFlag & ecBusFlag & lpcBusFlag & !pcieBusFlag & !usbBusFlag) stateCode = 41;
	}

	/**
	 * LD2 edge counter with the common LPC limits.
	 */
	public void updateLpcLd2Led(byte _b1, int no){
		int n = 1<<no;
		int i = (_b1&n)>>no;
		if (i==1){
			if (lpcLd2Edge)
				lpcLd2HighCount++;
			lpcLd2Prev=true;lpcLd2Edge=false;
		}
		if (i==0){
			if (lpcLd2Prev)
				lpcLd2LowCount++;
			lpcLd2Prev=false;	lpcLd2Edge=true;
		}

		if ((!(lpcLd2HighCount>10 || lpcLd2LowCount>10)) & (!(lpcCodeCount>1))) {
			lpcLd2LedText = getResources().getString(R.string.LpcLd2LedAD);
			lpcLd2LedDrawable = getResources().getDrawable(R.drawable.off);
		}	else {
			lpcLd2LedText = getResources().getString(R.string.LpcLd2LedOK);
			lpcLd2LedDrawable = getResources().getDrawable(R.drawable.on);
		}
	}

	/**
	 * Labels the slots for PCI and turns every LED off without touching any counters.
	 */
	public void showPciLabelsOff() {
		signalButton27.setText("CLK");
		signalButton26.setText("FRAME");
		signalButton25.setText("IRDY");
		signalButton24.setText("5V");
		signalButton23.setText("12V");
		signalButton22.setText("-12V");
		signalButton21.setText("RST");
		imageButton21.setBackgroundResource(R.drawable.off);
		imageButton22.setBackgroundResource(R.drawable.off);
		imageButton23.setBackgroundResource(R.drawable.off);
		imageButton24.setBackgroundResource(R.drawable.off);
		imageButton25.setBackgroundResource(R.drawable.off);
		imageButton26.setBackgroundResource(R.drawable.off);
		imageButton27.setBackgroundResource(R.drawable.off);
	}

	/**
	 * LD3 edge counter with the common LPC limits.
	 */
	public void updateLpcLd3Led(byte _b1, int no){
		int n = 1<<no;
		int i = (_b1&n)>>no;
		if (i==1){
			if (lpcLd3Edge)
				lpcLd3HighCount++;
			lpcLd3Prev=true;lpcLd3Edge=false;
		}
		if (i==0){
			if (lpcLd3Prev)
				lpcLd3LowCount++;
			lpcLd3Prev=false;	lpcLd3Edge=true;
		}

		if ((!(lpcLd3HighCount>10 || lpcLd3LowCount>10)) & (!(lpcCodeCount>1))) {
			lpcLd3LedText = getResources().getString(R.string.ULpcLd3LedBAD);
			lpcLd3LedDrawable = getResources().getDrawable(R.drawable.off);
		}	else {
			lpcLd3LedText = getResources().getString(R.string.LpcLd3LedOK);
			lpcLd3LedDrawable = getResources().getDrawable(R.drawable.on);
		}
	}

	/**
	 * Blanks all seven slots. updatePciPowerLeds uses this when debugMode is false.
	 */
	public void clearSignalLeds() {
		signalButton27.setText("");
		signalButton26.setText("");
		signalButton25.setText("");
		signalButton24.setText("");
		signalButton23.setText("");
		signalButton22.setText("");
		signalButton21.setText("");
		imageButton21.setBackgroundResource(R.color.black);
		imageButton22.setBackgroundResource(R.color.black);
		imageButton23.setBackgroundResource(R.color.black);
		imageButton24.setBackgroundResource(R.color.black);
		imageButton25.setBackgroundResource(R.color.black);
		imageButton26.setBackgroundResource(R.color.black);
		imageButton27.setBackgroundResource(R.color.black);
	}

	/**
	 * PCI clock edge counter. It needs more than 8 rises or falls, unless more than 2 PCI codes
	 * were seen.
	 */
	public void updatePciClkLed(byte _b1, int no){
		int n = 1<<no;
		int i = (_b1&n)>>no;

		if (i==1){
			if (clkEdge)
				clkHighCount++;
			clkPrev=true;clkEdge=false;
		}
		if (i==0){
			if (clkPrev)
				clkLowCount++;
			clkPrev=false;	clkEdge=true;
		}

		// pciClkOk mirrors the LED: true exactly when the on drawable is chosen.
		if ((!(clkHighCount>8 || clkLowCount>8)) & (!(pciCodeCount>2))) {
			pciClkText = getResources().getString(R.string.PciClkBAD);
			pciClkDrawable = getResources().getDrawable(R.drawable.off);
			pciClkOk = false;
		}else {
			pciClkText = getResources().getString(R.string.PciClkOK);
			pciClkDrawable = getResources().getDrawable(R.drawable.on);
			pciClkOk = true;
		}
	}

	/**
	 * Bit 7 of qgv12. Any negative qgv12, such as 0x80 = -128, sets it, because the mask keeps
	 * only bit 7 after sign extension.
	 */
	public void updatePciBusFlag(){
		pciBusFlag = (qgv12 & 0x80) >> 7 == 1;
	}

	/**
	 * FRAME edge counter: more than 1 rise or fall, or more than 2 PCI codes, turns it on.
	 */
	public void updateFrameLed(byte _b1, int no){
		int n = 1<<no;
		int i = (_b1&n)>>no;
		if (i==1){
			if (frameEdge)
				frameHighCount++;
			framePrev=true;frameEdge=false;
		}
		if (i==0){
			if (framePrev)
				frameLowCount++;
			framePrev=false;	frameEdge=true;
		}

		if ((!(frameHighCount>1 || frameLowCount>1)) & (!(pciCodeCount>2))) {
			frameText = getResources().getString(R.string.FrameBad);
			frameDrawable = getResources().getDrawable(R.drawable.off);

		}	else {
			frameText = getResources().getString(R.string.FrameOK);
			frameDrawable = getResources().getDrawable(R.drawable.on);

		}
	}

	/**
	 * PCI code progress. It defers to the LPC view when lpcCodeSeen is set and LPC codes exist. The
	 * run lasts until 401 ticks or until countC1 reaches 5, whichever comes first. The final branch
	 * then needs jiShiTimer above 60, so when countC1 reaches 5 before tick 61, nothing is drawn.
	 */
	public void handlePciDiag(){
		String hexString1 = String.format( "%2s", Integer.toHexString( pciByte1 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString2 = String.format( "%2s", Integer.toHexString( pciByte2 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString3 = String.format( "%2s", Integer.toHexString( pciByte3 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString4 = String.format( "%2s", Integer.toHexString( pciByte4 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString5 = String.format( "%2s", Integer.toHexString( pciByte5 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString6 = String.format( "%2s", Integer.toHexString( pciByte6 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		System.out.println( "1494行L%& Pci码="+pciCodeCount+"个   都没码="+allPortsClear+"  C1="+countC1
				+"个  TzbZaiLu="+lpcCodeSeen+"  Lpc码="+lpcCodeCount+"个   1="+hexString1+"  2="+hexString2+"  3="+hexString3+"  4="
				+hexString4+"  5="+hexString5+"  6="+hexString6+"  JiShi="+jiShiTimer );
		// An LPC trace with at least 2 codes takes priority; the PCI view is skipped for this
		// tick.
		if (lpcCodeSeen & lpcCodeCount > 1) {
			handleLpcDiag();
			return;
		}
		// qgv56 in any of these ranges marks a combined PCI/USB bus
		byte busByte = qgv56;
		// Together the four ranges cover exactly the byte values with bit 5 (0x20) set: 32 to 63,
		// 96 to 127, and unsigned 160 to 191 and 224 to 255. So busCombo is the same test that
		// updateUsbBusFlag makes on qgv56.
		boolean busCombo = (busByte > 31 && busByte < 64) || (busByte > 95 && busByte < 128)
				|| (busByte > -97 && busByte < -64) || (busByte > -33 && busByte < 0);
		// Progress uses jiShiTimer >> 2, so tick 400 shows 100 and tick 200 shows 50.
		if ((jiShiTimer < 401) & (countC1 < 5)) {
			updateStepButtonsD(pciCodeCount, hexString1, hexString2, hexString3, hexString4, hexString5, hexString6);
			updatePciPowerLeds(qgv12, qgv34, qgv56);
			finishedFlag = false;
			// The PCI power and signal LEDs are refreshed on each running tick. That includes the
			// RST check, which can reset the state.
			progressButton02.setText(getResources().getString(R.string.dqjd)+(jiShiTimer >> 2));
			if (jiShiTimer==1){
				resultText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.color.black, null), null, null);
				resultText.setText(getResources().getString(R.string.csjxz));
				moreButton.setText(getResources().getString(R.string.ShaoDeng));
				detailText.setText("");
			}
			if (busCombo) {
				AssistFlags.singleBus = false;
				resultText.setText(getResources().getString(R.string.BusZuHePciUsb));
			}
		} else if (jiShiTimer > 60) {
			showDmDiagnosis();
			updateStepButtonsD(pciCodeCount, hexString1, hexString2, hexString3, hexString4, hexString5, hexString6);
			finishedFlag = true;
			progressButton03.setText(getResources().getString(R.string.BuZhunQue));
			moreButton.setText(getResources().getString(R.string.wfgj));
			if (pciCodeCount == -1) {
				this.setTitle(R.string.XianDianJICxzd);
			} else {
				this.setTitle(R.string.jgyx);
				resultText.setText("         "+getResources().getString(R.string.zdywcdmms));
				progressButton02.setText( getResources().getString(R.string.dwcxks) );
				detailText.setText("\n       AMI:"+amiText+"\n       Award:"+awardText
						+"\n       Phoenix:"+phoenixText+"\n       Insyde:"+insydeText);
			}
			// With at least one PCI code, the method decides between single and combined bus and
			// returns early. That leaves the BIOS detail text written above in place.
			if (pciCodeCount >= 1) {
				if (busCombo) {
					AssistFlags.singleBus = false;
					resultText.setText(getResources().getString(R.string.BusZuHePciUsb));
				} else {
					AssistFlags.singleBus = true;
				}
				return;
			}
			// Reached with pciCodeCount 0 or -1: no usable code, so the result shows the
			// djysjbzljxxyy text.
			detailText.setText(getResources().getString(R.string.mysddm));
			resultText.setText("         "+getResources().getString(R.string.djysjbzljxxyy));
			progressButton02.setText( getResources().getString(R.string.dwcxks) );
		}
	}

	/**
	 * IRDY edge counter: more than 3 rises or falls, or more than 2 PCI codes, turns it on.
	 */
	public void updateIrdyLed(byte _b1, int no){
		int n = 1<<no;
		int i = (_b1&n)>>no;
		if (i==1){
			if (irdyEdge)
				irdyHighCount++;
			irdyPrev=true;irdyEdge=false;
		}
		if (i==0){
			if (irdyPrev)
				irdyLowCount++;
			irdyPrev=false;	irdyEdge=true;
		}

		if ((!(irdyHighCount>3 || irdyLowCount>3)) & (!(pciCodeCount>2))) {
			irdyText = getResources().getString(R.string.IrdyWeiCeDao);
			irdyDrawable = getResources().getDrawable(R.drawable.off);
		}	else {
			irdyText = getResources().getString(R.string.Irdyok);
			irdyDrawable = getResources().getDrawable(R.drawable.on);
		}
	}

	/**
	 * Bit 7 of qgv34. Because updateEcBusFlag requires that bit clear, PCIe and EC are never
	 * flagged together.
	 */
	public void updatePcieBusFlag(){
		pcieBusFlag = (qgv34 & 0x80) >> 7 == 1;
	}

	/**
	 * A high-to-low transition on the RST bit counts as a reset: it retitles the window and calls
	 * resetState, which clears the PCI slots, counters and edge trackers.
	 */
	public void updatePciRstLed(byte _b1, int no) {

		int n = 1 << no;
		int i = (_b1 & n) >> no;
		if (i == 1) {
			if (pciRstEdge)
				pciRstHighCount++;
			pciRstPrev = true;
			pciRstEdge = false;
		}
		if (i == 0) {
			// pciRstPrev true means the previous sample was high, so this sample is a falling
			// edge.
			if (pciRstPrev){
				resetCount++;
				this.setTitle(getResources().getString(R.string.zthjwx));
				pciCodeCount=0;resetState();
			}
			pciRstPrev = false;
			pciRstEdge = true;
		}

		// The LED is on after any rising edge, or when more than 2 PCI or more than 2 PCIe codes
		// were seen. pciRstOk follows the same choice.
		if ((!(pciRstHighCount>0 || pciCodeCount>2) )&(!(pcieCodeCount>2)) ) {
			pciRstText = getResources().getString(R.string.PciRstWeiCeDao);
			pciRstDrawable = getResources().getDrawable(R.drawable.off);
			pciRstOk = false;
		}	else {
			pciRstText = getResources().getString(R.string.PciRstok);
			pciRstDrawable = getResources().getDrawable(R.drawable.on);
			pciRstOk = true;
		}
	}

	/**
	 * Builds reportText from the JieGuoTiShi lines, shows it in a dialog, and switches the buttons
	 * and title to the finished texts.
	 */
	public void showResultHint() {
		reportText = "\n        "+getResources().getString(R.string.JieGuoTiShi0)+"\n        "
				+getResources().getString(R.string.JieGuoTiShi1)+"\n        "
				+getResources().getString(R.string.JieGuoTiShi2)+"\n        "
				+getResources().getString(R.string.JieGuoTiShi3)+"\n        "
				+getResources().getString(R.string.JieGuoTiShi4)+"\n        "
				+getResources().getString(R.string.JieGuoTiShi5)+"\n        "
				+getResources().getString(R.string.JieGuoTiShi6)+"\n        "
				+getResources().getString(R.string.JieGuoTiShi7)+"\n        "
				+getResources().getString(R.string.JieGuoTiShi8);
		progressButton02.setText( getResources().getString(R.string.dwcxks) );
		moreButton.setText(getResources().getString(R.string.wfgj));
		showMessageDialog(reportText, getResources().getString(R.string.JieGuoTiShi0));
		this.setTitle(R.string.jgyx);
	}

	/**
	 * Both edges of the PCIe reset bit call resetState. A falling edge also counts toward
	 * pcieRstFallCount, which resetState leaves alone, so falls accumulate across resets until
	 * resetProgress.
	 */
	public void updatePcieRstLed(byte _b1, int no) {
		int n = 1 << no;
		int i = (_b1 & n) >> no;
		if (i == 1) {
			// pcieRstEdge starts true, so the first high sample after a reset counts as a rising
			// edge.
			if (pcieRstEdge) {
				pcieRstRose = true;
				pcieRstRiseCount++;
				resetState();
			}
			// These assignments come after resetState, which sets pcieRstEdge back to true.
			// Setting it false here stops the same high level from counting as another rising edge
			// on the next sample.
			pcieRstPrev = true;
			pcieRstEdge = false;
		}
		if (i == 0) {
			if (pcieRstPrev) {
				pcieRstFell = true;
				this.setTitle(getResources().getString(R.string.zthjwx));
				pcieRstFallCount++;
				// resetState runs before the message is written. Its start screen would otherwise
				// replace the zcmywc text.
				resetState();
				resultText.setText("         "+getResources().getString(R.string.zcmywc));
				resultText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.color.black, null), null, null);
			}
			pcieRstPrev = false;
			pcieRstEdge = true;
		}
		// On when any edge was counted or more than 2 PCIe codes were seen.
		if ((!(pcieRstRiseCount>0 || pcieRstFallCount>0)) & (!(pcieCodeCount>2))) {
			pcieRstLedText = getResources().getString(R.string.PcieRstLedBAD);
			pcieRstLedDrawable = getResources().getDrawable(R.drawable.off);
		} else {
			pcieRstLedText = getResources().getString(R.string.PcieRstLedOK);
			pcieRstLedDrawable = getResources().getDrawable(R.drawable.on);
		}
	}

	/**
	 * PCIe code progress, drawn from the pcieByte values. It defers to the LPC view when
	 * lpcCodeSeen is set and LPC codes exist.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public void handlePcieDiag(){
		// Each PCIe byte is padded to two hex digits; a zeroed slot shows "00".
		String hexString1 = String.format( "%2s", Integer.toHexString( pcieByte1 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString2 = String.format( "%2s", Integer.toHexString( pcieByte2 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString3 = String.format( "%2s", Integer.toHexString( pcieByte3 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString4 = String.format( "%2s", Integer.toHexString( pcieByte4 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString5 = String.format( "%2s", Integer.toHexString( pcieByte5 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString6 = String.format( "%2s", Integer.toHexString( pcieByte6 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		System.out.println( "1656行& e码个="+pcieCodeCount+" eRst_H_L="+pcieRstFallCount+" T在:"+lpcCodeSeen+" Lpc码个="
				+lpcCodeCount+" Lpc1="+(int) lpc1Byte+" 1="+hexString1+" 2="+hexString2+" 3="+hexString3+" 4="+hexString4
				+" 5="+hexString5+" 6="+hexString6+" JiShi="+jiShiTimer+" 关机:"+AssistFlags.shutdownDetected+" XS:"+finishedFlag
				+" E关机="+eRstCount+" e关"+pcieRstLow+" QGV12="+(int) qgv34+" QGV34="+(int) qgv12+" QGV56="+(int) qgv56 );
		// As in the PCI and USB paths, at least 2 LPC codes with an LPC trace present hand the
		// tick to the LPC view.
		if (lpcCodeSeen & lpcCodeCount > 1) {
			handleLpcDiag();
			return;
		}
		// Running branch for ticks 0 to 400. Button 7 always shows pcieByte1 here, and progress is
		// jiShiTimer >> 2.
		if (jiShiTimer < 401) {
			stepButton7.setText(getResources().getString(R.string.DangQian)+"\n"+hexString1);
			progressButton02.setText(getResources().getString(R.string.dqjd)+(jiShiTimer >> 2));
			updatePcieLeds(qgv12, qgv34, qgv56);
			// Tick 1 clears the history buttons, because this path shows only the current code on
			// button 7.
			if (jiShiTimer == 1) {
				clearStepButtons();
				resultText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.color.black, null), null, null);
				resultText.setText(getResources().getString(R.string.csjxz));
				moreButton.setText(getResources().getString(R.string.ShaoDeng));
				this.setTitle(getResources().getString(R.string.app_Line));
			}
			// A fourth accumulated falling reset ends the run at once. Jumping jiShiTimer to 401
			// keeps later calls out of this branch, and the memory advice is shown.
			if (pcieRstFallCount > 3) {
				jiShiTimer = 401;
				resultText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.color.black, null), null, null);
				finishedFlag = true;
				resultText.setText("         "+getResources().getString(R.string.zdywcdmms));
				moreButton.setText(getResources().getString(R.string.zdgj));
				progressButton02.setText( getResources().getString(R.string.dwcxks) );
				this.setTitle(R.string.jgyx);
				buildMemoryAdvice();
				detailText.setText(adviceText);
			}
		} else if ((jiShiTimer < 402) & (pcieCodeCount > 1)) {
			// Reached only at tick 401, the one value with jiShiTimer < 402 that the first branch
			// skips, and only with at least 2 PCIe codes.
			stepButton7.setText(getResources().getString(R.string.DangQian)+"\n"+hexString1);
			this.setTitle(R.string.jgyx);
			showDmDiagnosis();
			progressButton03.setText(getResources().getString(R.string.BuZhunQue));
			moreButton.setText(getResources().getString(R.string.wfgj));
			finishedFlag = true;
			resultText.setText("         "+getResources().getString(R.string.zdywcdmms));
			detailText.setText("\n         "+pcieText1);
			moreButton.setText(getResources().getString(R.string.wfgj));
			progressButton02.setText( getResources().getString(R.string.dwcxks) );
			// With eRstCount below 4 and pcieByte1 equal to 92, button 7 shows "no", the result
			// becomes the Pcieaoma1 and Pciebupaoma2 texts, and the method returns.
			if ((eRstCount < 4) & (pcieByte1 == 92)) {
				stepButton7.setText(getResources().getString(R.string.DangQian)+"\nno");
				resultText.setText("         "+getResources().getString(R.string.Pcieaoma1)
						+getResources().getString(R.string.Pciebupaoma2));
				showDmDiagnosis();
				return;
			}
		} else if ((jiShiTimer == 401) & (pcieCodeCount < 2) & (eRstCount < 2)) {
			// Tick 401 with fewer than 2 codes and eRstCount below 2. Button 7 ends with "no",
			// which overwrites the hex set just before. Setting jiShiTimer to 402 means this
			// branch runs at most once per run.
			stepButton7.setText(getResources().getString(R.string.DangQian)+"\n"+hexString1);
			finishedFlag = true;
			stepButton7.setText(getResources().getString(R.string.DangQian)+"\nno");
			resultText.setText("         "+getResources().getString(R.string.Pcieaoma1));
			resultText.append(getResources().getString(R.string.Pcieaoma2));
			moreButton.setText(getResources().getString(R.string.wfgj));
			progressButton02.setText( getResources().getString(R.string.dwcxks) );
			showDmDiagnosis();
			jiShiTimer = 402;
		} else {
			// Every other call after the run, including ticks above 401. Pcieaoma2 is appended to
			// resultText on each such call.
			stepButton7.setText(getResources().getString(R.string.DangQian)+"\n"+hexString1);
			finishedFlag = true;
			detailText.setText("\n         "+pcieText1);
			resultText.append(getResources().getString(R.string.Pcieaoma2));
			moreButton.setText(getResources().getString(R.string.wfgj));
			progressButton02.setText( getResources().getString(R.string.dwcxks) );
			showDmDiagnosis();
		}
	}

	/**
	 * HSon0 edge counter: more than 1 rise or fall, or more than 1 PCIe code, turns it on.
	 */
	public void updateHson0Led(byte _b1, int no) {
		int n = 1 << no;
		int i = (_b1 & n) >> no;
		if (i == 1) {
			if (hson0Edge)
				hson0HighCount++;
			hson0Prev = true;
			hson0Edge = false;
		}
		if (i == 0) {
			if (hson0Prev)
				hson0LowCount++;
			hson0Prev = false;
			hson0Edge = true;
		}
		if ((!(hson0HighCount>1 || hson0LowCount>1)) & (!(pcieCodeCount>1))) {
			hson0LedText = getResources().getString(R.string.Hson0LedBAD);
			hson0LedDrawable = getResources().getDrawable(R.drawable.off);
		} else {
			hson0LedText = getResources().getString(R.string.Hson0LedOK);
			hson0LedDrawable = getResources().getDrawable(R.drawable.on);
		}
	}

	/**
	 * Fills adviceText with the NeiCunX lines. handlePcieDiag shows it when the resets exceed 3.
	 */
	public void buildMemoryAdvice() {
		adviceText = "        "+getResources().getString(R.string.NeiCunX1)+"\n        "
				+getResources().getString(R.string.NeiCunX2)+"\n        "
				+getResources().getString(R.string.NeiCunX3)+"\n        "
				+getResources().getString(R.string.NeiCunX4)+"\n        "
				+getResources().getString(R.string.NeiCunX5)+"\n        "
				+getResources().getString(R.string.NeiCunX6)+"\n        "
				+getResources().getString(R.string.NeiCunX7)+"\n        "
				+getResources().getString(R.string.NeiCunX8)+"\n        "
				+getResources().getString(R.string.NeiCunX9);
	}

	/**
	 * HSop0 turns on after a single rise or fall, a lower limit than HSon0, or with more than 1
	 * PCIe code.
	 */
	public void updateHsop0Led(byte _b1, int no) {
		int n = 1 << no;
		int i = (_b1 & n) >> no;
		if (i == 1) {
			if (hsop0Edge)
				hsop0HighCount++;
			hsop0Prev = true;
			hsop0Edge = false;
		}
		if (i == 0) {
			if (hsop0Prev)
				hsop0LowCount++;
			hsop0Prev = false;
			hsop0Edge = true;
		}
		if ((!(hsop0HighCount>0 || hsop0LowCount>0)) & (!(pcieCodeCount>1))) {
			hsop0LedText = getResources().getString(R.string.Hsop0LedBAD);
			hsop0LedDrawable = getResources().getDrawable(R.drawable.off);
		} else {
			hsop0LedText = getResources().getString(R.string.Hsop0LedOK);
			hsop0LedDrawable = getResources().getDrawable(R.drawable.on);
		}
	}

	/**
	 * Handles the results of the two activities started from the menu and onStart: the Bluetooth
	 * enable request and the device picker.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		Log.e("行&", "onActivityResult");
		// Enabling Bluetooth creates the service if the user agrees; refusing shows the jjdkly
		// toast and creates nothing.
		if (requestCode != REQUEST_CONNECT_DEVICE) {
			if (requestCode == REQUEST_ENABLE_BT) {
				if (resultCode == RESULT_OK) {
					bluetoothService = new AssistFlags(messageHandler);
				} else {
					Toast.makeText(this, getResources().getString(R.string.jjdkly), Toast.LENGTH_SHORT).show();
				}
			}
		} else if (resultCode == RESULT_OK) {
			// The picker returns the device address as an extra. The adapter turns it into a
			// BluetoothDevice, whose name is kept in connectedDeviceName.
			String address = intent.getExtras().getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS);
			BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(address);
			connectedDeviceName = remoteDevice.getName();
			// Picking the device already recorded in lastDeviceName only shows a toast and does
			// not reconnect.
			if (lastDeviceName != null && lastDeviceName.equals(connectedDeviceName)) {
				Toast.makeText(this, getResources().getString(R.string.ylj) + lastDeviceName, Toast.LENGTH_SHORT).show();
				return;
			}
			Toast.makeText(this, getResources().getString(R.string.zzlj) + connectedDeviceName, Toast.LENGTH_SHORT).show();
			// bluetoothService exists here because the Connect menu opens the picker only while
			// Bluetooth is enabled, and onStart or the enable result then creates the service.
			bluetoothService.connect(remoteDevice);
		}
	}

	@Override
	@SuppressLint("WrongViewCast")
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// requestWindowFeature must be called before setContentView, or Android throws when the
		// feature is requested.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.activity_main);
		try {
			// Reads FLAG_NEEDS_MENU_KEY by reflection because the field may not exist on every
			// platform. A missing field is silently ignored, and an access failure is only logged.
			getWindow().addFlags(WindowManager.LayoutParams.class.getField("FLAG_NEEDS_MENU_KEY").getInt(null));
		} catch (NoSuchFieldException e1) {
		} catch (IllegalAccessException e1) {
			Log.w("menukey.example",
					"Could\u00a0not\u00a0access\u00a0FLAG_NEEDS_MENU_KEY\u00a0in\u00a0addLegacyOverflowButton()", e1);
		}
		stepButton1 = (Button) findViewById(R.id.btn_1);
		stepButton2 = (Button) findViewById(R.id.btn_2);
		stepButton3 = (Button) findViewById(R.id.btn_3);
		stepButton4 = (Button) findViewById(R.id.btn_4);
		stepButton5 = (Button) findViewById(R.id.btn_5);
		stepButton6 = (Button) findViewById(R.id.btn_6);
		stepButton7 = (Button) findViewById(R.id.btn_7);
		progressButton02 = (Button) findViewById(R.id.Button02);
		progressButton03 = (Button) findViewById(R.id.Button03);
		progressButton04 = (Button) findViewById(R.id.Button04);
		button1 = (Button) findViewById(R.id.Button01);
		helpButton = (Button) findViewById(R.id.Button_help);
		moreButton = (Button) findViewById(R.id.Button_more1);
		signalButton21 = (Button) findViewById(R.id.ButtonS21);
		signalButton22 = (Button) findViewById(R.id.ButtonS22);
		signalButton23 = (Button) findViewById(R.id.ButtonS23);
		signalButton24 = (Button) findViewById(R.id.ButtonS24);
		signalButton25 = (Button) findViewById(R.id.ButtonS25);
		signalButton26 = (Button) findViewById(R.id.ButtonS26);
		signalButton27 = (Button) findViewById(R.id.ButtonS27);
		imageButton21 = (ImageButton) findViewById(R.id.ImageButton21);
		imageButton22 = (ImageButton) findViewById(R.id.ImageButton22);
		imageButton23 = (ImageButton) findViewById(R.id.ImageButton23);
		imageButton24 = (ImageButton) findViewById(R.id.ImageButton24);
		imageButton25 = (ImageButton) findViewById(R.id.ImageButton25);
		imageButton26 = (ImageButton) findViewById(R.id.ImageButton26);
		imageButton27 = (ImageButton) findViewById(R.id.ImageButton27);
		resultText = (TextView) findViewById(R.id.Rec_Text_show);
		tipText = (TextView) findViewById(R.id.TiShiiQu0);
		detailText = (TextView) findViewById(R.id.TiShiiQu1);
		tipButton = (Button) findViewById(R.id.tiShiiQu2);
		// lastDeviceName is null on a fresh instance, so the about dialog appears at each
		// creation.
		if (lastDeviceName == null) {
			setTitle(R.string.app_NoLine);
			showAboutDialog();
		}
		// Must follow the findViewById calls above, because it registers listeners on those views
		// and draws the connection guide.
		bindClickListeners();
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// Without an adapter the activity finishes. Calling finish() inside onCreate makes Android
		// go straight to onDestroy, so onStart never uses the null adapter.
		if (bluetoothAdapter == null) {
			Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		// Built only after the adapter check, so an activity that finishes early skips the table
		// and the permission request.
		buildHexTable();
		requestStoragePermission(this);
	}

	/**
	 * Inflates the main menu. The existing comment covers why the first item is pinned.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		// SHOW_AS_ACTION_ALWAYS keeps the first item, the connect action, on the action bar.
		menu.findItem(menu.getItem(0).getItemId()).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	/**
	 * Stops the Bluetooth service and interrupts the worker thread, then kills this process.
	 * Nothing in the app keeps running after the activity is destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (bluetoothService != null) {
			bluetoothService.stop();
		}
		if (workerThread != null) {
			workerThread.interrupt();
		}
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * Only the Connect item is handled; every other item returns false so the platform can process
	 * it.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != R.id.Connect) {
			return false;
		}
		// If Bluetooth is off, the user is asked to enable it first. The device picker opens only
		// on a later Connect while the adapter is enabled.
		if (!bluetoothAdapter.isEnabled()) {
			startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), REQUEST_ENABLE_BT);
			return true;
		}
		startActivityForResult(new Intent(this, DeviceListActivity.class), REQUEST_CONNECT_DEVICE);
		return true;
	}

	@Override
	public synchronized void onPause() {
		super.onPause();
	}

	/**
	 * Restarts the existing service when its getState() returns 0. A null service, before
	 * Bluetooth is enabled, is skipped.
	 */
	@Override
	public synchronized void onResume() {
		super.onResume();
		if (bluetoothService != null && bluetoothService.getState() == 0) {
			bluetoothService.start();
		}
	}

	/**
	 * Asks for Bluetooth to be enabled, or creates the service once if it is already on. The
	 * enable result is handled in onActivityResult.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (!bluetoothAdapter.isEnabled()) {
			startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), REQUEST_ENABLE_BT);
		} else if (bluetoothService == null) {
			bluetoothService = new AssistFlags(messageHandler);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Fills adviceText with the RestX lines.
	 */
	public void buildResetAdvice() {
		adviceText = "        "+getResources().getString(R.string.RestX0)+"\n        "
				+getResources().getString(R.string.RestX1)+"\n        "
				+getResources().getString(R.string.RestX2)+"\n        "
				+getResources().getString(R.string.RestX3)+"\n        "
				+getResources().getString(R.string.RestX4)+"\n        "
				+getResources().getString(R.string.RestX5);
	}

	/**
	 * USB D- edge counter: more than 10 rises or falls, or more than 2 USB codes, turns it on.
	 */
	public void updateUsbDfLed(byte _b1, int no) {
		int n = 1 << no;
		int i = (_b1 & n) >> no;
		if (i == 1) {
			if (usbDfEdge)
				usbDfHighCount++;
			usbDfPrev = true;
			usbDfEdge = false;
		}
		if (i == 0) {
			if (usbDfPrev)
				usbDfLowCount++;
			usbDfPrev = false;
			usbDfEdge = true;
		}
		if ((!(usbDfHighCount>10 || usbDfLowCount>10)) & (!(usbCodeCount>2))) {
			usbDfLedText = getResources().getString(R.string.UsbUDfLedBAD);
			usbDfLedDrawable = getResources().getDrawable(R.drawable.off);
		} else {
			usbDfLedText = getResources().getString(R.string.UsbUDfLedOK);
			usbDfLedDrawable = getResources().getDrawable(R.drawable.on);
		}
	}

	/**
	 * Shows the zdjzn0 text only while lastDeviceName is null. It stores that text in adviceText
	 * first, replacing any advice built earlier.
	 */
	public void showNotConnectedHint() {
		if (lastDeviceName == null) {
			adviceText = "        "+getResources().getString(R.string.zdjzn0);
			showMessageDialog(adviceText, getResources().getString(R.string.zdkydk));
		}
	}

	/**
	 * USB D+ edge counter, using the same limits as D- but its own counters.
	 */
	public void updateUsbDzLed(byte _b1, int no) {
		int n = 1 << no;
		int i = (_b1 & n) >> no;
		if (i == 1) {
			if (usbDzEdge)
				usbDzHighCount++;
			usbDzPrev = true;
			usbDzEdge = false;
		}
		if (i == 0) {
			if (usbDzPrev)
				usbDzLowCount++;
			usbDzPrev = false;
			usbDzEdge = true;
		}
		if ((!(usbDzHighCount>10 || usbDzLowCount>10)) & (!(usbCodeCount>2))) {
			usbDzLedText = getResources().getString(R.string.UsbUDzLedBAD);
			usbDzLedDrawable = getResources().getDrawable(R.drawable.off);
		} else {
			usbDzLedText = getResources().getString(R.string.UsbUDzLedOK);
			usbDzLedDrawable = getResources().getDrawable(R.drawable.on);
		}
	}

	/**
	 * LPC code progress. It runs 0 to 200 ticks; after that it finishes only when more than 1 LPC
	 * code was seen. It clears lpcBusFlag on each call in both branches.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public void handleLpcDiag() {
		String hexString1 = String.format( "%2s", Integer.toHexString( lpc1Byte & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString2 = String.format( "%2s", Integer.toHexString( lpc2Byte & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString3 = String.format( "%2s", Integer.toHexString( lpc3Byte & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString4 = String.format( "%2s", Integer.toHexString( lpc4Byte & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString5 = String.format( "%2s", Integer.toHexString( lpc5Byte & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		String hexString6 = String.format( "%2s", Integer.toHexString( lpc6Byte & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		System.out.println( "1185行L%& Lpc码个="+lpcCodeCount+"   Usb码个="+usbCodeCount+"  都没码="
				+allPortsClear+" 开过机"+frameReceived+"在路="+stateCode+"  1="+hexString1+"  2="+hexString2+"  3="+hexString3
				+"  4="+hexString4+"  5="+hexString5+"  6="+hexString6 );
		// Progress uses jiShiTimer >> 1, so tick 200 shows 100.
		if (jiShiTimer < 201) {
			// This path resets the result text and finishedFlag on tick 3.
			if (jiShiTimer == 3) {
				moreButton.setText(getResources().getString(R.string.ShaoDeng));
				resultText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.color.black, null), null, null);
				resultText.setText(getResources().getString(R.string.csjxz));
				finishedFlag = false;
				detailText.setText("");
			}
			progressButton02.setText(getResources().getString(R.string.dqjd)+(jiShiTimer >> 1));
			updateStepButtonsC(lpcCodeCount, hexString1, hexString2, hexString3, hexString4, hexString5, hexString6);
			updateLpcLeds(qgv12, qgv34, qgv56);
			lpcBusFlag = false;
			// Both of the first two LPC slots must be non-zero before the cpu_power1 picture
			// replaces the top drawable.
			if ((lpc0Byte != 0) & (lpc1Byte != 0)) {
				Drawable drawable = getResources().getDrawable(R.drawable.cpu_power1);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				resultText.setCompoundDrawables(null, drawable, null, null);
				if (debugMode) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						updateStepButtonsC(lpcCodeCount, hexString1, hexString2, hexString3, hexString4, hexString5, hexString6);
					}
				}
			}
		} else if (lpcCodeCount > 1) {
			// After tick 200 with more than 1 LPC code the run is finished. With 1 or no code,
			// calls after tick 200 change nothing.
			progressButton03.setText(getResources().getString(R.string.BuZhunQue));
			moreButton.setText(getResources().getString(R.string.wfgj));
			finishedFlag = true;
			progressButton03.setText(getResources().getString(R.string.BuZhunQue));
			moreButton.setText(getResources().getString(R.string.wfgj));
			lpcBusFlag = false;
			showDmDiagnosis();
			// The BIOS GuanJi names are written only when no shutdown is flagged; otherwise the
			// detail text keeps its previous content.
			if (!AssistFlags.shutdownDetected) {
				detailText.setText("\n       AMI:"+amiGuanJi+"\n       Award:"+awardGuanJi
						+"\n       Phoenix:"+phoenix06Guanji+"\n       Insyde:"+insydeGuanji);
			}
			resultText.setText("         "+getResources().getString(R.string.zdywcdmms));
			this.setTitle(R.string.jgyx);
			moreButton.setText(getResources().getString(R.string.wfgj));
			progressButton02.setText( getResources().getString(R.string.dwcxks) );
		}
	}

	/**
	 * Clears the result, writes the UsbCxzd lines into tipText and restores the plain app title.
	 */
	public void showUsbDiagnosis() {
		resultText.setText("");
		tipText.setText("    "+getResources().getString(R.string.UsbCxzd1));
		tipText.append("\n        "+getResources().getString(R.string.UsbCxzd2)+"\n        "
				+getResources().getString(R.string.UsbCxzd3)+"\n        "
				+getResources().getString(R.string.UsbCxzd4)+"\n     "
				+getResources().getString(R.string.UsbCxzd5));
		this.setTitle(R.string.app_name);
	}

	/**
	 * USB is flagged when bit 7 of qgv34 is clear and bit 5 of qgv56 is set. For example, qgv34 =
	 * 0x00 with qgv56 = 0x20 gives true, while qgv34 = 0x80 gives false whatever qgv56 holds.
	 */
	public void updateUsbBusFlag() {
		usbBusFlag = (qgv34 & 0x80) >> 7 == 0 & (qgv56 & 0x20) >> 5 == 1;
	}

	/**
	 * USB path. Only usbByte1 is shown, as a single current code rather than a history.
	 */
	@SuppressLint("NewApi")
	public void handleUsbDiag() {
		String usbString = String.format( "%2s", Integer.toHexString( usbByte1 & 0xFF ).toUpperCase() ).replace( ' ', '0' );
		System.out.println( "909行L%& Usb代码个数="+usbCodeCount+"  Lpc码个="+lpcCodeCount+"  TzbZaiLu="
				+lpcCodeSeen+"  所有口都没码="+allPortsClear+"  1="+usbString+"   JiShi="+jiShiTimer );
		// The tick-2 reset runs before the LPC check below, so it happens even when the LPC view
		// takes over this tick.
		if (jiShiTimer == 2) {
			moreButton.setText(getResources().getString(R.string.ShaoDeng));
			resultText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.color.black, null), null, null);
			resultText.setText(getResources().getString(R.string.csjxz));
			finishedFlag = false;
		}
		if (lpcCodeSeen & lpcCodeCount > 1) {
			handleLpcDiag();
			return;
		}
		// Running branch for ticks 0 to 400, with progress jiShiTimer >> 2.
		if (jiShiTimer < 401) {
			progressButton02.setText(getResources().getString(R.string.dqjd)+(jiShiTimer >> 2));
			showCurrentStep(usbCodeCount, usbString);
			updateUsbLeds(qgv12, qgv34, qgv56);
			// Within these tick windows, button 7 is overwritten with fixed labels that replace
			// the code showCurrentStep just wrote. For example, tick 170 shows "C1", and tick 100
			// keeps the real code.
			if ((jiShiTimer > 18) & (jiShiTimer < 58)) {
				stepButton7.setText(getResources().getString(R.string.DangQian)+"\n00");
			}
			if ((jiShiTimer > 158) & (jiShiTimer < 208)) {
				stepButton7.setText(getResources().getString(R.string.DangQian)+"\nC1");
			}
			if ((jiShiTimer > 280) & (jiShiTimer < 330)) {
				stepButton7.setText(getResources().getString(R.string.DangQian)+"\n96");
			}
			if (usbWaitCount == 1) {
				tipText.setText(getResources().getString(R.string.csjxz));
			}
		} else {
			// Final branch from tick 401. finishedFlag is set just above, so the first test below
			// reduces to usbCodeCount < 4. Each final call therefore takes exactly one of the two
			// cases.
			progressButton03.setText(getResources().getString(R.string.BuZhunQue));
			moreButton.setText(getResources().getString(R.string.wfgj));
			finishedFlag = true;
			showCurrentStep(usbCodeCount, usbString);
			progressButton02.setText( getResources().getString(R.string.dwcxks) );
			resultText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.color.black, null), null, null);
			// With fewer than 4 USB codes: the USB diagnosis tips, "C3" on button 7 and the
			// cjwtde16_1 text.
			if ((usbCodeCount < 4) & finishedFlag) {
				showUsbDiagnosis();
				stepButton7.setText(getResources().getString(R.string.DangQian)+"\nC3");
				detailText.setText(getResources().getString(R.string.cjwtde16_1));
			}
			// With 4 or more USB codes: the result title, "Ad" on button 7 and the graphics-card
			// advice shown in the result text.
			if (usbCodeCount > 3) {
				this.setTitle(R.string.jgyx);
				detailText.setText("         "+getResources().getString(R.string.UsbZiJianYongHuo));
				stepButton7.setText(getResources().getString(R.string.DangQian)+"\nAd");
				buildGraphicsCardAdvice();
				resultText.setText(adviceText);
				showDmDiagnosis();
			}
		}
	}

	/**
	 * Writes the WuFaGuanJi lines into the shared reportText.
	 */
	public void buildWuFaGuanJiText() {
		reportText = "       "+getString(R.string.WuFaGuanJi1)+"\n       "
				+getString(R.string.WuFaGuanJi2)+"\n       "
				+getString(R.string.WuFaGuanJi3)+"\n       "
				+getString(R.string.WuFaGuanJi4);
	}

	/**
	 * Writes the WanQuanBuNenKaiJiX0 to X14 lines into the shared reportText, with indentation
	 * only before X0 and X6.
	 */
	public void buildWanQuanBuNenKaiJiText() {
		reportText = "       "+getString(R.string.WanQuanBuNenKaiJiX0)+"\n"
				+getString(R.string.WanQuanBuNenKaiJiX1)+"\n"
				+getString(R.string.WanQuanBuNenKaiJiX2)+"\n"
				+getString(R.string.WanQuanBuNenKaiJiX3)+"\n"
				+getString(R.string.WanQuanBuNenKaiJiX4)+"\n"
				+getString(R.string.WanQuanBuNenKaiJiX5)+"\n       "
				+getString(R.string.WanQuanBuNenKaiJiX6)+"\n"
				+getString(R.string.WanQuanBuNenKaiJiX7)+"\n"
				+getString(R.string.WanQuanBuNenKaiJiX8)+"\n"
				+getString(R.string.WanQuanBuNenKaiJiX9)+"\n"
				+getString(R.string.WanQuanBuNenKaiJiX10)+"\n"
				+getString(R.string.WanQuanBuNenKaiJiX11)+"\n"
				+getString(R.string.WanQuanBuNenKaiJiX12)+"\n"
				+getString(R.string.WanQuanBuNenKaiJiX13)+"\n"
				+getString(R.string.WanQuanBuNenKaiJiX14);
	}

	/**
	 * Refreshes the five bus flags from the current qgv bytes. lpcCodeSeen is not among them,
	 * because no method shown here derives it from these bytes.
	 */
	public void updateBusFlags() {
		updatePciBusFlag();
		updatePcieBusFlag();
		updateEcBusFlag();
		updateUsbBusFlag();
		updateLpcBusFlag();
	}

	/**
	 * Start screen used by resetState: clears the tip and detail texts and sets the connected
	 * title. It then shows the PCIe picture, sized with setBounds for setCompoundDrawables, above
	 * the xzkyxctk lines.
	 */
	public void showStartScreen(){
		tipText.setText( "" );
		detailText.setText( "" );
		this.setTitle( getResources().getString(R.string.app_Line) );
		moreButton.setText( getResources().getString(R.string.WuFaKaiJi) );
		Drawable drawable1 =getResources().getDrawable( R.drawable.jingying_pcie1ax);
		drawable1.setBounds( 0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
		resultText.setCompoundDrawables( null,drawable1 , null , null );
		resultText.setText("         "+getResources().getString(R.string.xzkyxctk1)+getResources().getString(R.string.xzkyxctk2)+"\n         "
				+getResources().getString(R.string.xzkyxctk3)+"\n         "+getResources().getString(R.string.xzkyxctk4)+
				"\n         "+getResources().getString(R.string.xzkyxctk5));
	}

	/**
	 * Fills adviceText with the ZhuBanX lines.
	 */
	public void buildMainboardAdvice() {
		adviceText = "        "+getResources().getString(R.string.ZhuBanX0)+"\n        "
				+getResources().getString(R.string.ZhuBanX1)+"\n        "
				+getResources().getString(R.string.ZhuBanX2)+"\n        "
				+getResources().getString(R.string.ZhuBanX3)+"\n        "
				+getResources().getString(R.string.ZhuBanX4)+"\n        "
				+getResources().getString(R.string.ZhuBanX5)+"\n        "
				+getResources().getString(R.string.ZhuBanX6)+"\n        "
				+getResources().getString(R.string.ZhuBanX7)+"\n        "
				+getResources().getString(R.string.ZhuBanX8)+"\n        "
				+getResources().getString(R.string.ZhuBanX9);
	}

	/**
	 * Adds nothing to Thread. onDestroy interrupts the workerThread of this type if one was
	 * assigned.
	 */
	class BackgroundThread extends Thread {}
}

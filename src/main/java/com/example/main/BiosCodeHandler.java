/*
 * Decodes status frames from a connected board into BIOS, EC, LPC, PCIe and USB code histories
 * stored on MainActivity, and handles connect, disconnect and toast messages. A frame message
 * (what 2) is read byte by byte: byte 0 sets the power state, byte 1 goes to one of the PCI, PCIe
 * or USB decoders according to the activity's bus flags, bytes 2 and 3 feed the EC and LPC
 * decoders, and bytes 4 to 6 carry status bits. Each decoder drops repeats, shifts its history by
 * one slot and looks up text for every slot in string-array resources. The shared timer jiShiTimer
 * is bumped once per frame and reset to 0 whenever a new code arrives, and several branches
 * compare it with 400 or 401. dispatchResult is called before and after the bytes are decoded, so
 * it sees both the previous and the new status bytes.
 */
package com.example.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.bluetoothassist.AssistFlags;
import com.example.main6d2.R;

import postcard.guide.ljlytssm;

/**
 * All decoding state lives in fields of the given MainActivity, so this handler both reads and
 * writes that state, and each message builds on whatever earlier messages left there.
 */
class BiosCodeHandler extends Handler {
    final MainActivity activity;
	/**
	 * Emptied at the start of each frame; after the frame it holds only the hex text of the last
	 * byte read.
	 */
	StringBuffer text = new StringBuffer();
	BiosCodeHandler(MainActivity activity){
		this.activity = activity;
	}
    int pendingFlag = 0;
    int pendingCount = 0;
    byte[] data;
    /**
     * index and curByte are fields, not locals, so curByte keeps its value between messages: a
     * frame with msg.arg1 of 0 skips the loop and appends the previous frame's last byte.
     */
    int index, curByte;

    @Override
    @SuppressLint({"ResourceType", "SetTextI18n", "NewApi"})
    public void handleMessage(Message msg) {
        // These arrays are fetched on every message, including what 4, 5 and 6, which never use
        // them. Every lookup below uses an unsigned index from 0 to 255, so each array needs at
        // least 256 entries, or an ArrayIndexOutOfBoundsException ends the handling of the frame.
        String[] arrayEc = activity.getApplicationContext().getResources().getStringArray(R.array.ecCode);
        String[] arrayLpc = activity.getApplicationContext().getResources().getStringArray(R.array.lpcCode);
        String[] arrayPCIe = activity.getApplicationContext().getResources().getStringArray(R.array.PCIeCode);
        String[] arrayAmi = activity.getApplicationContext().getResources().getStringArray(R.array.AMI_Bios);
        String[] arrayAward = activity.getApplicationContext().getResources().getStringArray(R.array.AWARD_Bios);
        String[] arrayPhoenix = activity.getApplicationContext().getResources().getStringArray(R.array.Phoenix_Bios);
        String[] arrayInsyde = activity.getApplicationContext().getResources().getStringArray(R.array.Insyde_Bios);
        byte lpc0;
        byte lpc1;
        byte ec0;
        byte ec1;
        // Only what values 2, 4, 5 and 6 do anything; any other value is ignored.
        switch (msg.what) {
            case 4:
                // The name stored here is the one the disconnect case prefers for its toast, and
                // that case clears it again.
                activity.lastDeviceName = msg.getData().getString("QiGuanBT10");
                activity.showStartScreen();
                break;
            case 2:
                text.setLength(0);
                // msg.obj must be a byte array holding at least msg.arg1 bytes, since the loop
                // below reads data[0] through data[msg.arg1 - 1].
                data = (byte[]) msg.obj;
                // Only a timer value of exactly 800 is pulled back. For example, 800 becomes 420,
                // then the increment below makes it 421, which is still above the 400 and 401
                // limits used by later checks.
                if (activity.jiShiTimer == 800)
                    activity.jiShiTimer = 420;
                // Bus flags are refreshed before any byte is read, so the branch choice for byte 1
                // and the gates for bytes 2 and 3 use this frame's flags.
                activity.updateBusFlags();
                // This first call passes the status bytes kept from the previous frame; the call
                // after the loop passes the ones just read.
                if ((activity.powerByte == 84) & !activity.finishedFlag) {
                    activity.dispatchResult(activity.qgv12, activity.qgv34, activity.qgv56);
                }
                // The timer is bumped before the bytes are read, so if a new code in this frame
                // resets it to 0, it ends the frame at 0 and the next frame shows 1.
                activity.jiShiTimer++;

                // Each message carries one status frame; its position decides the meaning of each
                // byte: 0 link state, 1 PCI, PCIe or USB code, 2 EC code, 3 LPC code, 4 to 6
                // status bits. Only the first msg.arg1 bytes are read, so a short frame leaves the
                // later fields as they were.
                for (index = 0; index < msg.arg1; index++) {

                    // The mask turns the signed byte into an index from 0 to 255, for example -63
                    // becomes 193. The signed value is still used for the byte comparisons below.
                    curByte = 0x00FF & data[index];
                    activity.lastByteValue = curByte;

                    switch (index) {
                        case 0:
                            // Any value other than 84 marks the power as off and resets the LPC
                            // tracking. The button text is set again on every such frame.
                            activity.powerByte = data[index];
                            if (data[index] == 84) {
                                AssistFlags.powerOff = false;
                            } else {
                                MainActivity.moreButton.setText(activity.getResources().getString(R.string.zdgj));
                                AssistFlags.powerOff = true;
                                activity.lpcCodeSeen = false;
                                activity.lpcCodeCount = 0;
                                // The power-off message is shown only while the timer is under
                                // 400, no result is finished, and fewer than five 0xC1 codes have
                                // been counted.
                                if ((activity.jiShiTimer < 400) & !activity.finishedFlag & (activity.countC1 < 5))
                                    MainActivity.resultText.setText("         " + activity.getResources().getString(R.string.zcmywc));
                            }
                            break;
                        case 1:
                            // The three branches choose at most one decoder for byte 1 per frame.
                            // PCI takes priority whenever its flag is set and the USB flag is not.
                            if (!MainActivity.usbBusFlag & activity.pciBusFlag) {
                                activity.pciByte0 = data[index];
                                activity.pciIndex0 = curByte;
                                // Bytes 0 and 0xFF (-1) are dropped until three PCI codes have
                                // been counted.
                                if ((activity.pciByte0 == 0 & activity.pciCodeCount < 3) || (activity.pciByte0 == -1 & activity.pciCodeCount < 3)) break;
                                // A code 5 right after code 117 is stored as 127 instead. For
                                // example, history 117 followed by 5 records 127, so a further 5
                                // then matches the next check and is dropped.
                                if ((activity.pciIndex0 == 5) & (activity.pciIndex1 == 117)) {
                                    activity.pciByte0 = 127;
                                    activity.pciIndex0 = 127;
                                }
                                // A code 5 after 127 is never stored. It only restarts the timer,
                                // and only once the timer has passed 400 with the power on.
                                if ((activity.pciIndex0 == 5) & (activity.pciIndex1 == 127)) {
                                    if ((activity.jiShiTimer > 400) & !AssistFlags.powerOff)
                                        activity.jiShiTimer = 0;
                                    break;
                                }
                                // ignore a repeated code or the code remembered after 0xC1
                                if (activity.pciSkipCode == activity.pciByte0 || activity.pciByte0 == activity.pciByte1) break;
                                // countC1 counts each 0xC1 that got past the repeat check; the
                                // power-off message in case 0 stops once it reaches 5.
                                if (activity.pciByte0 == -63)
                                    activity.countC1++;
                                // The first code after 0xC1 (-63) is stored once as pciSkipCode and
                                // dropped, so later repeats of that code are ignored too.
                                // pciSkipCodeSet is never cleared here.
                                if ((activity.pciByte1 == -63) & (activity.pciByte0 != -63)) {
                                    if (!activity.pciSkipCodeSet) {
                                        activity.pciSkipCode = activity.pciByte0;
                                        activity.pciSkipCodeSet = true;
                                        break;
                                    }
                                }
                                activity.finishedFlag = false;
                                // The timer reset and pciCodeCount need the power to be on, but
                                // pciChangeCount counts every code that reaches this point.
                                if (!AssistFlags.powerOff) {
                                    activity.jiShiTimer = 0;
                                    activity.pciCodeCount++;
                                }
                                activity.pciChangeCount++;
                                // These tests run before the history shift, so pciByte1 is still
                                // the previous code and pciByte0 the new one. pciBusFlag is set on
                                // this branch, so flagP and stepMode 2 are set for every code
                                // reaching this line, and the two checks after it can clear flagP
                                // again.
                                if (activity.pciBusFlag || ((activity.pciByte4 == -120) & (activity.pciByte3 == 68))
                                        || ((activity.pciByte1 == 0) & (activity.pciByte0 == -63))) {
                                    activity.flagP = true;
                                    activity.stepMode = 2;
                                }
                                // Example: history 0xC3, 0x01, 0x18 followed by a new 0x25 (-61,
                                // 1, 24, 37 as signed bytes) clears flagP.
                                if ((activity.pciByte3 == -61) & (activity.pciByte2 == 1) & (activity.pciByte1 == 24) & (activity.pciByte0 == 37))
                                    activity.flagP = false;
                                if ((activity.pciByte1 == -126) & (activity.pciByte0 == -125))
                                    activity.flagP = false;
                                // A 0 right after 0xC1 is counted above but never stored. Zeros
                                // only get this far once three codes have been counted.
                                if ((activity.pciByte1 == -63) & (activity.pciByte0 == 0)) break;
                                // Shifting the history gives seven slots, 0 to 6. The value in
                                // slot 6 is dropped, and slot 1 becomes the newest stored code.
                                activity.pciByte6 = activity.pciByte5;
                                activity.pciByte5 = activity.pciByte4;
                                activity.pciByte4 = activity.pciByte3;
                                activity.pciByte3 = activity.pciByte2;
                                activity.pciByte2 = activity.pciByte1;
                                activity.pciByte1 = activity.pciByte0;
                                activity.pciIndex6 = activity.pciIndex5;
                                activity.pciIndex5 = activity.pciIndex4;
                                activity.pciIndex4 = activity.pciIndex3;
                                activity.pciIndex3 = activity.pciIndex2;
                                activity.pciIndex2 = activity.pciIndex1;
                                activity.pciIndex1 = activity.pciIndex0;
                                // Each of the six stored codes is looked up in all four vendor
                                // tables, so the activity always has text for every slot in every
                                // table.
                                activity.amiText = arrayAmi[activity.pciIndex1];
                                activity.amiText2 = arrayAmi[activity.pciIndex2];
                                activity.amiText3 = arrayAmi[activity.pciIndex3];
                                activity.amiText4 = arrayAmi[activity.pciIndex4];
                                activity.amiText5 = arrayAmi[activity.pciIndex5];
                                activity.amiText6 = arrayAmi[activity.pciIndex6];
                                activity.phoenixText = arrayPhoenix[activity.pciIndex1];
                                activity.phoenixText2 = arrayPhoenix[activity.pciIndex2];
                                activity.phoenixText3 = arrayPhoenix[activity.pciIndex3];
                                activity.phoenixText4 = arrayPhoenix[activity.pciIndex4];
                                activity.phoenixText5 = arrayPhoenix[activity.pciIndex5];
                                activity.phoenixText6 = arrayPhoenix[activity.pciIndex6];
                                activity.awardText = arrayAward[activity.pciIndex1];
                                activity.awardText2 = arrayAward[activity.pciIndex2];
                                activity.awardText3 = arrayAward[activity.pciIndex3];
                                activity.awardText4 = arrayAward[activity.pciIndex4];
                                activity.awardText5 = arrayAward[activity.pciIndex5];
                                activity.awardText6 = arrayAward[activity.pciIndex6];
                                activity.insydeText = arrayInsyde[activity.pciIndex1];
                                activity.insydeText2 = arrayInsyde[activity.pciIndex2];
                                activity.insydeText3 = arrayInsyde[activity.pciIndex3];
                                activity.insydeText4 = arrayInsyde[activity.pciIndex4];
                                activity.insydeText5 = arrayInsyde[activity.pciIndex5];
                                activity.insydeText6 = arrayInsyde[activity.pciIndex6];
                            } else if (activity.pcieBusFlag & !activity.lpcCodeSeen & !activity.ecBusFlag)//PCIE数据
                            {
                                // The PCIe branch runs only when the PCI branch did not, the PCIe
                                // flag is set, and neither LPC codes nor the EC bus are active.
                                activity.pcieByte0 = data[index];
                                activity.pcieIndex0 = curByte;
                                // Debug line written to standard output on every PCIe byte,
                                // including repeats.
                                System.out.println("4469行& e码个=" + activity.pcieCodeCount + " eRst_H_L=" + activity.pcieRstFallCount + " T在:" + activity.lpcCodeSeen + " L码个=" + activity.lpcCodeCount + " L1=" + activity.lpc1Byte + " 1=" + activity.pcieByte1 + " 2=" + activity.pcieByte2 + " 3=" + activity.pcieByte3 + " 4=" + activity.pcieByte4 + " 5=" + activity.pcieByte5 + " 6=" + activity.pcieByte6 + " JiShi=" + activity.jiShiTimer + " 关机:" + AssistFlags.powerOff + " XS:" + activity.finishedFlag + " E关数=" + activity.eRstCount + " e关" + activity.pcieRstLow);
                                // A repeat of the last stored code is ignored.
                                if (activity.pcieByte0 != activity.pcieByte1)
                                {
                                    // While a PCIe reset is held low, new codes are still stored,
                                    // but they neither restart the timer nor raise pcieCodeCount.
                                    if (!activity.pcieRstLow) {
                                        activity.jiShiTimer = 0;
                                        activity.pcieCodeCount++;
                                    }
                                    activity.pcieByte6 = activity.pcieByte5;
                                    activity.pcieByte5 = activity.pcieByte4;
                                    activity.pcieByte4 = activity.pcieByte3;
                                    activity.pcieByte3 = activity.pcieByte2;
                                    activity.pcieByte2 = activity.pcieByte1;
                                    activity.pcieByte1 = activity.pcieByte0;
                                    {
                                        activity.pcieIndex6 = activity.pcieIndex5;
                                        activity.pcieIndex5 = activity.pcieIndex4;
                                        activity.pcieIndex4 = activity.pcieIndex3;
                                        activity.pcieIndex3 = activity.pcieIndex2;
                                        activity.pcieIndex2 = activity.pcieIndex1;
                                        activity.pcieIndex1 = activity.pcieIndex0;
                                        // All six PCIe slots are looked up in the one PCIe table,
                                        // and the text is refreshed for every slot on each new
                                        // code.
                                        activity.pcieText1 = arrayPCIe[activity.pcieIndex1];

                                        activity.pcieText2 = arrayPCIe[activity.pcieIndex2];
                                        activity.pcieText3 = arrayPCIe[activity.pcieIndex3];
                                        activity.pcieText4 = arrayPCIe[activity.pcieIndex4];

                                        activity.pcieText5 = arrayPCIe[activity.pcieIndex5];

                                        activity.pcieText6 = arrayPCIe[activity.pcieIndex6];
                                    }
                                }
                            } else if (!activity.pciBusFlag & (!activity.pcieBusFlag & MainActivity.usbBusFlag) & !activity.ecBusFlag & !activity.lpcCodeSeen) {
                                // USB keeps only a one-slot history, usbByte1, so any code
                                // different from the last one counts as new.
                                activity.usbByte0 = data[index];
                                activity.usbIndex0 = curByte;

                                // USB zeros are skipped until three codes have been counted. A
                                // new code is taken only while the timer is under 401.
                                if (activity.usbByte0 == 0 & activity.usbCodeCount < 3) break;
                                if ((activity.usbByte0 != activity.usbByte1) & (activity.jiShiTimer < 401))
                                {
                                    activity.usbByte1 = activity.usbByte0;
                                    activity.usbIndex1 = activity.usbIndex0;
                                    // USB text is taken from the PCIe code table.
                                    activity.usbDetailText = arrayPCIe[activity.usbIndex1];
                                    if (activity.jiShiTimer < 401) activity.usbCodeCount++;
                                    // The count wraps to 0 when it passes 0xFE: at 255 it becomes
                                    // 0. Zeros are then dropped again until three codes are
                                    // counted.
                                    if (activity.usbCodeCount > 0xFE) activity.usbCodeCount = 0;
                                }
                            }
                            break;
                        case 2:
                            // ecByte0 always gets the raw byte, even when the code is dropped by
                            // the checks below.
                            ec0 = data[index];
                            activity.ecByte0 = ec0;
                            // Bytes 0 and 0xFF are dropped until three EC codes have been counted.
                            if ((ec0 == 0 & activity.ecCodeCount < 3) || (ec0 == (byte) 0xff & activity.ecCodeCount < 3)) break;
                            // EC codes are recorded only on the EC bus alone (no PCIe bus, no LPC
                            // code) or when stateCode is 4.
                            if (!(activity.ecBusFlag & !activity.pcieBusFlag & !activity.lpcCodeSeen) && activity.stateCode != 4) break;
                            // ecIndex0 is set only after both checks pass, so a dropped byte
                            // leaves the last accepted index in place.
                            activity.ecIndex0 = curByte;

                            // ec1 gets the previous code inside the condition, and the shift below
                            // uses it to fill slot 2.
                            if (ec0 != (ec1 = activity.ecByte1)) {
                                activity.ecCodeCount++;
                                // The byte history has seven slots but the index history has six,
                                // so ecByte7 has no matching text.
                                activity.ecByte7 = activity.ecByte6;
                                activity.ecByte6 = activity.ecByte5;
                                activity.ecByte5 = activity.ecByte4;
                                activity.ecByte4 = activity.ecByte3;
                                activity.ecByte3 = activity.ecByte2;
                                activity.ecByte2 = ec1;
                                activity.ecByte1 = ec0;

                                activity.ecIndex6 = activity.ecIndex5;
                                activity.ecIndex5 = activity.ecIndex4;
                                activity.ecIndex4 = activity.ecIndex3;
                                activity.ecIndex3 = activity.ecIndex2;
                                activity.ecIndex2 = activity.ecIndex1;
                                activity.ecIndex1 = activity.ecIndex0;
                                {
                                    // The 24 text fields are four copies of the same six lookups:
                                    // texts 1, 7, 13 and 19 come from slot 1, texts 2, 8, 14 and
                                    // 20 from slot 2, and so on.
                                    activity.ecCodeText1 = arrayEc[activity.ecIndex1];

                                    activity.ecCodeText2 = arrayEc[activity.ecIndex2];

                                    activity.ecCodeText3 = arrayEc[activity.ecIndex3];

                                    activity.ecCodeText4 = arrayEc[activity.ecIndex4];

                                    activity.ecCodeText5 = arrayEc[activity.ecIndex5];

                                    activity.ecCodeText6 = arrayEc[activity.ecIndex6];

                                    activity.ecCodeText7 = arrayEc[activity.ecIndex1];

                                    activity.ecCodeText8 = arrayEc[activity.ecIndex2];

                                    activity.ecCodeText9 = arrayEc[activity.ecIndex3];

                                    activity.ecCodeText10 = arrayEc[activity.ecIndex4];

                                    activity.ecCodeText11 = arrayEc[activity.ecIndex5];

                                    activity.ecCodeText12 = arrayEc[activity.ecIndex6];

                                    activity.ecCodeText13 = arrayEc[activity.ecIndex1];

                                    activity.ecCodeText14 = arrayEc[activity.ecIndex2];

                                    activity.ecCodeText15 = arrayEc[activity.ecIndex3];

                                    activity.ecCodeText16 = arrayEc[activity.ecIndex4];

                                    activity.ecCodeText17 = arrayEc[activity.ecIndex5];

                                    activity.ecCodeText18 = arrayEc[activity.ecIndex6];

                                    activity.ecCodeText19 = arrayEc[activity.ecIndex1];

                                    activity.ecCodeText20 = arrayEc[activity.ecIndex2];

                                    activity.ecCodeText21 = arrayEc[activity.ecIndex3];

                                    activity.ecCodeText22 = arrayEc[activity.ecIndex4];

                                    activity.ecCodeText23 = arrayEc[activity.ecIndex5];

                                    activity.ecCodeText24 = arrayEc[activity.ecIndex6];


                                }
                                // A new EC code restarts the timer only while the power is on.
                                if (!AssistFlags.powerOff) activity.jiShiTimer = 0;
                            }
                            break;
                        case 3://LPC
                            // While the EC bus flag is set, byte 3 is ignored completely, and none
                            // of the LPC fields change.
                            if (!activity.ecBusFlag)
                            {
                                lpc0 = data[index];
                                activity.lpc0Byte = lpc0;
                                activity.lpcIndex0 = curByte;
                                // Bytes 0 and 0xFF are dropped until three LPC codes have been
                                // counted. lpc0Byte and lpcIndex0 are updated even when the byte
                                // is dropped.
                                if ((lpc0 == 0 & activity.lpcCodeCount < 3) || (lpc0 == (byte) 0xff & activity.lpcCodeCount < 3)) break;
                                // Debug line written to standard output for each LPC byte that
                                // passes the zero and 0xFF check.
                                System.out.println("4578行LpcBiosCodeJiShu=" + activity.lpcCodeCount + "  TzbZaiLu=" + activity.lpcCodeSeen + "  LpcBiosCode0=" + activity.lpc0Byte + "    1=" + activity.lpc1Byte + "    2=" + activity.lpc2Byte);

                                // lpc1 is the previous code, assigned inside the condition, and
                                // becomes slot 2 after the shift.
                                if (lpc0 != (lpc1 = activity.lpc1Byte)) {
                                    // lpcCodeCount is reset to 0 in case 0 whenever byte 0 is not
                                    // 84; lpcActivityCount is never reset here.
                                    activity.lpcCodeCount++;
                                    activity.lpcActivityCount++;
                                    activity.lpc6Byte = activity.lpc5Byte;
                                    activity.lpc5Byte = activity.lpc4Byte;
                                    activity.lpc4Byte = activity.lpc3Byte;
                                    activity.lpc3Byte = activity.lpc2Byte;
                                    activity.lpc2Byte = lpc1;
                                    activity.lpc1Byte = lpc0;

                                    activity.lpcIndex6 = activity.lpcIndex5;
                                    activity.lpcIndex5 = activity.lpcIndex4;
                                    activity.lpcIndex4 = activity.lpcIndex3;
                                    activity.lpcIndex3 = activity.lpcIndex2;
                                    activity.lpcIndex2 = activity.lpcIndex1;
                                    activity.lpcIndex1 = activity.lpcIndex0;
                                    {
                                        // The AMI, Phoenix and Award texts come from their vendor
                                        // tables, but the six insydeGuanji fields are filled from
                                        // the LPC table, not the Insyde table.
                                        activity.amiGuanJi = arrayAmi[activity.lpcIndex1];

                                        activity.amiGuanJi2 = arrayAmi[activity.lpcIndex2];

                                        activity.amiGuanJi3 = arrayAmi[activity.lpcIndex3];

                                        activity.amiGuanJi4 = arrayAmi[activity.lpcIndex4];

                                        activity.amiGuanJi5 = arrayAmi[activity.lpcIndex5];

                                        activity.amiGuanJi6 = arrayAmi[activity.lpcIndex6];

                                        activity.phoenix06Guanji = arrayPhoenix[activity.lpcIndex1];

                                        activity.phoenix06Guanji2 = arrayPhoenix[activity.lpcIndex2];

                                        activity.phoenix06Guanji3 = arrayPhoenix[activity.lpcIndex3];

                                        activity.phoenix06Guanji4 = arrayPhoenix[activity.lpcIndex4];

                                        activity.phoenix06Guanji5 = arrayPhoenix[activity.lpcIndex5];

                                        activity.phoenix06Guanji6 = arrayPhoenix[activity.lpcIndex6];

                                        activity.awardGuanJi = arrayAward[activity.lpcIndex1];

                                        activity.awardGuanJi2 = arrayAward[activity.lpcIndex2];

                                        activity.awardGuanJi3 = arrayAward[activity.lpcIndex3];

                                        activity.awardGuanJi4 = arrayAward[activity.lpcIndex4];

                                        activity.awardGuanJi5 = arrayAward[activity.lpcIndex5];

                                        activity.awardGuanJi6 = arrayAward[activity.lpcIndex6];

                                        activity.insydeGuanji = arrayLpc[activity.lpcIndex1];

                                        activity.insydeGuanji2 = arrayLpc[activity.lpcIndex2];

                                        activity.insydeGuanji3 = arrayLpc[activity.lpcIndex3];

                                        activity.insydeGuanji4 = arrayLpc[activity.lpcIndex4];

                                        activity.insydeGuanji5 = arrayLpc[activity.lpcIndex5];

                                        activity.insydeGuanji6 = arrayLpc[activity.lpcIndex6];
                                    }

                                    // Debug line listing the LPC index history after each new
                                    // code.
                                    System.out.println("4617行L%&  LpcBiosCodeJiShu=" + activity.lpcCodeCount + "  TzbZaiLu=" + activity.lpcCodeSeen + "  LpcBiosCodeA0=" + activity.lpcIndex0 + "   1=" + activity.lpcIndex1 + "   2=" + activity.lpcIndex2 + "   3=" + activity.lpcIndex3 + "   4=" + activity.lpcIndex4 + "   5=" + activity.lpcIndex5 + "   6=" + activity.lpcIndex6);
                                    if (!AssistFlags.powerOff) activity.jiShiTimer = 0;
                                    // lpcCodeSeen marks LPC traffic as present, and the PCIe and
                                    // USB branches are gated on it being clear. A newest LPC code
                                    // of 0 clears the flag again.
                                    activity.lpcCodeSeen = true;
                                }
                                // This check runs even when the byte was a repeat. A 0 can become
                                // lpc1Byte only after three LPC codes have been counted, since
                                // earlier zeros are dropped.
                                if (activity.lpc1Byte == 0)
                                    activity.lpcCodeSeen = false;
                            }
                            break;
                        case 4:
                        {
                            // qgv12 keeps the raw status byte 4 for dispatchResult, including bit
                            // 7 tested below.
                            activity.qgv12 = data[index];

                            // Bit 7 of status byte 4 clear means there is no PCI bus. The shutdown
                            // analysis is shown at most once, since guanJiShown stays set, and only
                            // early in the timer with no code source active.
                            if ((activity.qgv12 & 0x0080) >> 7 == 0) {
                                activity.updatePciBusFlag();
                                activity.noPciBusCount++;
                                activity.noPciBus = true;
                                // jiShiTimer is 1 only when it was 0 before this frame's increment
                                // and no earlier byte in this frame reset it, so the analysis can
                                // run only on the frame right after a code arrived. The
                                // frameReceived check keeps it from running on the first frame.
                                if ((activity.jiShiTimer < 401) & (activity.frameReceived) & (activity.jiShiTimer == 1) & !activity.guanJiShown & (!activity.pciBusFlag) & (!activity.pcieBusFlag) & (!activity.ecBusFlag) & (!MainActivity.usbBusFlag) & (!activity.lpcCodeSeen) & (!activity.lpcBusFlag)) {
                                    activity.guanJiShown = true;
                                    activity.showGuanJiAnalysis();
                                }
                            } else activity.noPciBus = false;
                        }
                        break;
                        case 5:
                            // Byte 5 is only stored, for dispatchResult.
                            activity.qgv34 = data[index];
                            break;
                        case 6:
                            activity.qgv56 = data[index];
                            // A low edge on bit 4 of byte 6 counts as one reset. pcieRstLow stays
                            // set until the bit returns high, so a held-low line is counted once,
                            // and while it is set PCIe codes do not reset the timer.
                            if ((activity.qgv56 & 0x0010) >> 4 == 0) {
                                // While the PCI bus flag is set, a low bit is neither counted nor
                                // latched, so pcieRstLow stays false and PCIe codes keep
                                // restarting the timer.
                                if (!activity.pcieRstLow & !activity.pciBusFlag) {
                                    activity.pcieRstLow = true;
                                    activity.eRstCount++;
                                }
                            } else
                            {
                                activity.pcieRstLow = false;
                            }
                            break;
                        default:
                    }

                }
                // frameReceived becomes true after the first frame, which allows the shutdown
                // analysis check above to pass on later frames.
                activity.frameReceived = true;

                // curByte still holds the last byte read by the loop, so this appends the hex text
                // of the final status byte only. hexTable needs at least 256 entries.
                text.append(activity.hexTable[curByte]);
                // The second dispatch sees this frame's bytes 4 to 6. It runs only when byte 0 was
                // 84 and no result is finished.
                if ((activity.powerByte == 84) & !activity.finishedFlag) {
                    activity.dispatchResult(activity.qgv12, activity.qgv34, activity.qgv56);
                }

                break;

            case 5:
                // The toast uses the name from case 4 when one was stored, and otherwise the
                // static connectedDeviceName, followed by the message's toast text.
                if (null != activity.lastDeviceName)
                    Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.and) + activity.lastDeviceName + msg.getData().getString("toast"),
                            Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.and) + MainActivity.connectedDeviceName + msg.getData().getString("toast"),
                            Toast.LENGTH_SHORT).show();
                // After the toast, the title is set to the disconnected text, the ljlytssm
                // activity is started, the connect guide is shown, and the stored name is cleared,
                // so the next disconnect toast falls back to connectedDeviceName.
                activity.setTitle(activity.getResources().getString(R.string.app_NoLine));
                Intent launchIntent = new Intent(activity, ljlytssm.class);
                activity.startActivity(launchIntent);
                activity.showConnectGuide();
                activity.lastDeviceName = null;

                break;
            case 6:
                // The toast shown here has empty text.
                Toast.makeText(activity.getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}

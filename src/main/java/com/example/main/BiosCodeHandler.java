package com.example.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.bluetoothassist.AssistFlags;
import com.example.main6d2.R;

import postcard.guide.GuideActivity;

class BiosCodeHandler extends Handler {
    final MainActivity activity;
	StringBuffer text = new StringBuffer();
	BiosCodeHandler(MainActivity activity){
		this.activity = activity;
	}
    int pendingFlag = 0;
    int pendingCount = 0;
    byte[] data;
    int index, curByte;

    @Override
    @SuppressLint({"ResourceType", "SetTextI18n", "NewApi"})
    public void handleMessage(Message msg) {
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
        switch (msg.what) {
            case 4:
                activity.lastDeviceName = msg.getData().getString("QiGuanBT10");
                activity.showStartScreen();
                break;
            case 2:
                text.setLength(0);
                // The buffer is kept in the field so the per-byte loop below can index it;
                // msg.arg1 must not exceed its length.
                data = (byte[]) msg.obj;
                // A timer still at its initial 800 is pulled down to 420, which is above the 400
                // and 401 thresholds tested below but close enough that the next code resets it.
                if (activity.jiShiTimer == 800)
                    activity.jiShiTimer = 420;
                activity.refreshFlags();
                // The result is dispatched both before and after the frame is parsed, so the first
                // call sees the status bytes from the previous frame.
                if ((activity.usbCode == 84) & !activity.finishedFlag) {
                    activity.dispatchResult(activity.qgv12, activity.qgv34, activity.qgv56);
                }
                activity.jiShiTimer++;

                // Each message carries one status frame; its position decides the meaning of each
                // byte: 0 link state, 1 Q, PCIe or sensor code, 2 EC code, 3 LPC code, 4 to 6
                // status bits. Only the first msg.arg1 bytes are read, so a short frame leaves the
                // later fields as they were.
                for (index = 0; index < msg.arg1; index++) {

                    // Widen the signed byte to 0..255 so it can index the string arrays and
                    // hexTable; using data[index] directly would give negative indexes for codes
                    // 0x80 and up.
                    curByte = 0x00FF & data[index];
                    activity.stepCounter = curByte;

                    switch (index) {
                        case 0:
                            // Only a first byte of 84 counts as powered on; any other value marks
                            // power off and clears the LPC state.
                            activity.usbCode = data[index];
                            if (data[index] == 84) {
                                AssistFlags.powerOff = false;
                            } else {
                                MainActivity.moreButton.setText(activity.getResources().getString(R.string.zdgj));
                                AssistFlags.powerOff = true;
                                activity.flagX = false;
                                activity.lpcCodeCount = 0;
                                // The waiting message is shown only early in the timer, before a
                                // result is final and while fewer than five 0xC1 codes have been
                                // seen.
                                if ((activity.jiShiTimer < 400) & !activity.finishedFlag & (activity.countC1 < 5))
                                    MainActivity.resultText.setText("         " + activity.getResources().getString(R.string.zcmywc));
                            }
                            break;
                        case 1:
                            if (!MainActivity.sensorFlag & activity.flagQ) {
                                activity.qCode0 = data[index];
                                activity.qIndex0 = curByte;
                                // Byte 1 holds a signed value, so 0xFF appears here as -1. Zero
                                // and 0xFF are treated as idle until three real codes have
                                // arrived.
                                if ((activity.qCode0 == 0 & activity.qCodeCount < 3) || (activity.qCode0 == -1 & activity.qCodeCount < 3)) break;
                                // Code 5 following 117 is rewritten to 127, so the next check
                                // treats it as the 5-after-127 pair.
                                if ((activity.qIndex0 == 5) & (activity.qIndex1 == 117)) {
                                    activity.qCode0 = 127;
                                    activity.qIndex0 = 127;
                                }
                                // A 5 after 127 is not added to the history; it only restarts the
                                // timer when the timer has run past 400 with power on.
                                if ((activity.qIndex0 == 5) & (activity.qIndex1 == 127)) {
                                    if ((activity.jiShiTimer > 400) & !AssistFlags.powerOff)
                                        activity.jiShiTimer = 0;
                                    break;
                                }
                                // ignore a repeated code or the code remembered after 0xC1
                                if (activity.qSkipCode == activity.qCode0 || activity.qCode0 == activity.qCode1) break;
                                if (activity.qCode0 == -63)
                                    activity.countC1++;
                                // The first code after 0xC1 (-63) is stored once as qSkipCode and
                                // dropped, so later repeats of that code are ignored too. qSkipSet
                                // is never cleared here.
                                if ((activity.qCode1 == -63) & (activity.qCode0 != -63)) {
                                    if (!activity.qSkipSet) {
                                        activity.qSkipCode = activity.qCode0;
                                        activity.qSkipSet = true;
                                        break;
                                    }
                                }
                                activity.finishedFlag = false;
                                if (!AssistFlags.powerOff) {
                                    activity.jiShiTimer = 0;
                                    activity.qCodeCount++;
                                }
                                activity.qChangeCount++;
                                if (activity.flagQ || ((activity.qCode4 == -120) & (activity.qCode3 == 68))
                                        || ((activity.qCode1 == 0) & (activity.qCode0 == -63))) {
                                    activity.flagP = true;
                                    activity.displayMode = 2;
                                }
                                if ((activity.qCode3 == -61) & (activity.qCode2 == 1) & (activity.qCode1 == 24) & (activity.qCode0 == 37))
                                    activity.flagP = false;
                                if ((activity.qCode1 == -126) & (activity.qCode0 == -125))
                                    activity.flagP = false;
                                // A zero after 0xC1 still updates the flags above but is kept out
                                // of the history.
                                if ((activity.qCode1 == -63) & (activity.qCode0 == 0)) break;
                                // Shift the six-entry history oldest-first, so each slot is copied
                                // before it is overwritten. Reversing the order would copy one
                                // value into every slot.
                                activity.qCode6 = activity.qCode5;
                                activity.qCode5 = activity.qCode4;
                                activity.qCode4 = activity.qCode3;
                                activity.qCode3 = activity.qCode2;
                                activity.qCode2 = activity.qCode1;
                                activity.qCode1 = activity.qCode0;
                                activity.qIndex6 = activity.qIndex5;
                                activity.qIndex5 = activity.qIndex4;
                                activity.qIndex4 = activity.qIndex3;
                                activity.qIndex3 = activity.qIndex2;
                                activity.qIndex2 = activity.qIndex1;
                                activity.qIndex1 = activity.qIndex0;
                                // The text arrays are indexed with the unsigned value, so every
                                // BIOS array must hold at least 256 entries, or any code of that
                                // size will throw.
                                activity.qAmiText1 = arrayAmi[activity.qIndex1];
                                activity.qAmiText2 = arrayAmi[activity.qIndex2];
                                activity.qAmiText3 = arrayAmi[activity.qIndex3];
                                activity.qAmiText4 = arrayAmi[activity.qIndex4];
                                activity.qAmiText5 = arrayAmi[activity.qIndex5];
                                activity.qAmiText6 = arrayAmi[activity.qIndex6];
                                activity.qPhoenixText1 = arrayPhoenix[activity.qIndex1];
                                activity.qPhoenixText2 = arrayPhoenix[activity.qIndex2];
                                activity.qPhoenixText3 = arrayPhoenix[activity.qIndex3];
                                activity.qPhoenixText4 = arrayPhoenix[activity.qIndex4];
                                activity.qPhoenixText5 = arrayPhoenix[activity.qIndex5];
                                activity.qPhoenixText6 = arrayPhoenix[activity.qIndex6];
                                activity.qAwardText1 = arrayAward[activity.qIndex1];
                                activity.qAwardText2 = arrayAward[activity.qIndex2];
                                activity.qAwardText3 = arrayAward[activity.qIndex3];
                                activity.qAwardText4 = arrayAward[activity.qIndex4];
                                activity.qAwardText5 = arrayAward[activity.qIndex5];
                                activity.qAwardText6 = arrayAward[activity.qIndex6];
                                activity.qInsydeText1 = arrayInsyde[activity.qIndex1];
                                activity.qInsydeText2 = arrayInsyde[activity.qIndex2];
                                activity.qInsydeText3 = arrayInsyde[activity.qIndex3];
                                activity.qInsydeText4 = arrayInsyde[activity.qIndex4];
                                activity.qInsydeText5 = arrayInsyde[activity.qIndex5];
                                activity.qInsydeText6 = arrayInsyde[activity.qIndex6];
                            } else if (activity.flagT & !activity.flagX & !activity.flagU)//PCIE数据
                            {
                                activity.pcieCode0 = data[index];
                                activity.pcieIndex0 = curByte;
                                System.out.println("4469行& e码个=" + activity.pcieCodeCount + " eRst_H_L=" + activity.eRstHL + " T在:" + activity.flagX + " L码个=" + activity.lpcCodeCount + " L1=" + activity.lpc1Byte + " 1=" + activity.lpcByte1 + " 2=" + activity.lpcByte2 + " 3=" + activity.lpcByte3 + " 4=" + activity.lpcByte4 + " 5=" + activity.lpcByte5 + " 6=" + activity.lpcByte6 + " JiShi=" + activity.jiShiTimer + " 关机:" + AssistFlags.powerOff + " XS:" + activity.finishedFlag + " E关数=" + activity.eRstCount + " e关" + activity.flagR);
                                // A repeat of the last stored code is ignored. lpcByte1 is
                                // decremented before it is shifted, so the history keeps the
                                // previous code minus one, not the code as received.
                                if (activity.pcieCode0 != activity.lpcByte1)
                                {
                                    activity.lpcByte1--;
                                    if (!activity.flagR) {
                                        activity.jiShiTimer = 0;
                                        activity.pcieCodeCount++;
                                    }
                                    activity.lpcByte6 = activity.lpcByte5;
                                    activity.lpcByte5 = activity.lpcByte4;
                                    activity.lpcByte4 = activity.lpcByte3;
                                    activity.lpcByte3 = activity.lpcByte2;
                                    activity.lpcByte2 = activity.lpcByte1;
                                    activity.lpcByte1 = activity.pcieCode0;
                                    {
                                        activity.pcieIndex6 = activity.pcieIndex5;
                                        activity.pcieIndex5 = activity.pcieIndex4;
                                        activity.pcieIndex4 = activity.pcieIndex3;
                                        activity.pcieIndex3 = activity.pcieIndex2;
                                        activity.pcieIndex2 = activity.pcieIndex1;
                                        activity.pcieIndex1 = activity.pcieIndex0;
                                        activity.pcieText1 = arrayPCIe[activity.pcieIndex1];

                                        activity.pcieText2 = arrayPCIe[activity.pcieIndex2];
                                        activity.pcieText3 = arrayPCIe[activity.pcieIndex3];
                                        activity.pcieText4 = arrayPCIe[activity.pcieIndex4];

                                        activity.pcieText5 = arrayPCIe[activity.pcieIndex5];

                                        activity.pcieText6 = arrayPCIe[activity.pcieIndex6];
                                    }
                                }
                            } else if (!activity.flagQ & (!activity.flagT & MainActivity.sensorFlag) & !activity.flagU & !activity.flagX) {
                                activity.sensorCode0 = data[index];
                                activity.sensorIndex0 = curByte;

                                // Sensor zeros are skipped until three codes have been counted. A
                                // new code is taken only while the timer is under 401.
                                if (activity.sensorCode0 == 0 & activity.sensorCodeCount < 3) break;
                                if ((activity.sensorCode0 != activity.sensorLastCode) & (activity.jiShiTimer < 401))
                                {
                                    activity.sensorLastCode = activity.sensorCode0;
                                    activity.sensorIndex1 = activity.sensorIndex0;
                                    activity.sensorText = arrayPCIe[activity.sensorIndex1];
                                    if (activity.jiShiTimer < 401) activity.sensorCodeCount++;
                                    // The counter wraps to 0 after 254, so it stays within a
                                    // byte-sized range.
                                    if (activity.sensorCodeCount > 0xFE) activity.sensorCodeCount = 0;
                                }
                            }
                            break;
                        case 2:
                            ec0 = data[index];
                            activity.codeByte0 = ec0;
                            // Zero and 0xFF EC bytes count as idle until three EC codes have been
                            // seen.
                            if ((ec0 == 0 & activity.ecCodeCount < 3) || (ec0 == (byte) 0xff & activity.ecCodeCount < 3)) break;
                            // EC codes are recorded only in U-only mode (U set, T and X clear) or
                            // when stateCode is 4.
                            if (!(activity.flagU & !activity.flagT & !activity.flagX) && activity.stateCode != 4) break;
                            activity.ecIndex0 = curByte;

                            // Assign while comparing, so ec1 holds the previous newest code and
                            // can be moved into slot 2 in the shift below.
                            if (ec0 != (ec1 = activity.codeByte1)) {
                                activity.ecCodeCount++;
                                activity.codeByte7 = activity.codeByte6;
                                activity.codeByte6 = activity.codeByte5;
                                activity.codeByte5 = activity.codeByte4;
                                activity.codeByte4 = activity.codeByte3;
                                activity.codeByte3 = activity.codeByte2;
                                activity.codeByte2 = ec1;
                                activity.codeByte1 = ec0;

                                activity.ecIndex6 = activity.ecIndex5;
                                activity.ecIndex5 = activity.ecIndex4;
                                activity.ecIndex4 = activity.ecIndex3;
                                activity.ecIndex3 = activity.ecIndex2;
                                activity.ecIndex2 = activity.ecIndex1;
                                activity.ecIndex1 = activity.ecIndex0;
                                {
                                    // The A, B, C and D EC text sets all get the same lookups.
                                    activity.ecTextA1 = arrayEc[activity.ecIndex1];

                                    activity.ecTextA2 = arrayEc[activity.ecIndex2];

                                    activity.ecTextA3 = arrayEc[activity.ecIndex3];

                                    activity.ecTextA4 = arrayEc[activity.ecIndex4];

                                    activity.ecTextA5 = arrayEc[activity.ecIndex5];

                                    activity.ecTextA6 = arrayEc[activity.ecIndex6];

                                    activity.ecTextB1 = arrayEc[activity.ecIndex1];

                                    activity.ecTextB2 = arrayEc[activity.ecIndex2];

                                    activity.ecTextB3 = arrayEc[activity.ecIndex3];

                                    activity.ecTextB4 = arrayEc[activity.ecIndex4];

                                    activity.ecTextB5 = arrayEc[activity.ecIndex5];

                                    activity.ecTextB6 = arrayEc[activity.ecIndex6];

                                    activity.ecTextC1 = arrayEc[activity.ecIndex1];

                                    activity.ecTextC2 = arrayEc[activity.ecIndex2];

                                    activity.ecTextC3 = arrayEc[activity.ecIndex3];

                                    activity.ecTextC4 = arrayEc[activity.ecIndex4];

                                    activity.ecTextC5 = arrayEc[activity.ecIndex5];

                                    activity.ecTextC6 = arrayEc[activity.ecIndex6];

                                    activity.ecTextD1 = arrayEc[activity.ecIndex1];

                                    activity.ecTextD2 = arrayEc[activity.ecIndex2];

                                    activity.ecTextD3 = arrayEc[activity.ecIndex3];

                                    activity.ecTextD4 = arrayEc[activity.ecIndex4];

                                    activity.ecTextD5 = arrayEc[activity.ecIndex5];

                                    activity.ecTextD6 = arrayEc[activity.ecIndex6];


                                }
                                if (!AssistFlags.powerOff) activity.jiShiTimer = 0;
                            }
                            break;
                        case 3://LPC
                            if (!activity.flagU)
                            {
                                lpc0 = data[index];
                                activity.lpcByte0 = lpc0;
                                activity.lpcIndex0 = curByte;
                                // Zero and 0xFF LPC bytes are ignored until three LPC codes have
                                // been counted.
                                if ((lpc0 == 0 & activity.lpcCodeCount < 3) || (lpc0 == (byte) 0xff & activity.lpcCodeCount < 3)) break;
                                System.out.println("4578行LpcBiosCodeJiShu=" + activity.lpcCodeCount + "  TzbZaiLu=" + activity.flagX + "  LpcBiosCode0=" + activity.lpcByte0 + "    1=" + activity.lpc1Byte + "    2=" + activity.lpc2Byte);

                                if (lpc0 != (lpc1 = activity.lpc1Byte)) {
                                    activity.lpcCodeCount++;
                                    activity.lpcChangeCount++;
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
                                        activity.amiText1 = arrayAmi[activity.lpcIndex1];

                                        activity.amiText2 = arrayAmi[activity.lpcIndex2];

                                        activity.amiText3 = arrayAmi[activity.lpcIndex3];

                                        activity.amiText4 = arrayAmi[activity.lpcIndex4];

                                        activity.amiText5 = arrayAmi[activity.lpcIndex5];

                                        activity.amiText6 = arrayAmi[activity.lpcIndex6];

                                        activity.phoenixText1 = arrayPhoenix[activity.lpcIndex1];

                                        activity.phoenixText2 = arrayPhoenix[activity.lpcIndex2];

                                        activity.phoenixText3 = arrayPhoenix[activity.lpcIndex3];

                                        activity.phoenixText4 = arrayPhoenix[activity.lpcIndex4];

                                        activity.phoenixText5 = arrayPhoenix[activity.lpcIndex5];

                                        activity.phoenixText6 = arrayPhoenix[activity.lpcIndex6];

                                        activity.awardText1 = arrayAward[activity.lpcIndex1];

                                        activity.awardText2 = arrayAward[activity.lpcIndex2];

                                        activity.awardText3 = arrayAward[activity.lpcIndex3];

                                        activity.awardText4 = arrayAward[activity.lpcIndex4];

                                        activity.awardText5 = arrayAward[activity.lpcIndex5];

                                        activity.awardText6 = arrayAward[activity.lpcIndex6];

                                        activity.lpcText1 = arrayLpc[activity.lpcIndex1];

                                        activity.lpcText2 = arrayLpc[activity.lpcIndex2];

                                        activity.lpcText3 = arrayLpc[activity.lpcIndex3];

                                        activity.lpcText4 = arrayLpc[activity.lpcIndex4];

                                        activity.lpcText5 = arrayLpc[activity.lpcIndex5];

                                        activity.lpcText6 = arrayLpc[activity.lpcIndex6];
                                    }

                                    System.out.println("4617行L%&  LpcBiosCodeJiShu=" + activity.lpcCodeCount + "  TzbZaiLu=" + activity.flagX + "  LpcBiosCodeA0=" + activity.lpcIndex0 + "   1=" + activity.lpcIndex1 + "   2=" + activity.lpcIndex2 + "   3=" + activity.lpcIndex3 + "   4=" + activity.lpcIndex4 + "   5=" + activity.lpcIndex5 + "   6=" + activity.lpcIndex6);
                                    if (!AssistFlags.powerOff) activity.jiShiTimer = 0;
                                    // flagX marks LPC traffic as present, and the PCIe and sensor
                                    // branches are gated on it being clear. A newest LPC code of 0
                                    // clears the flag again.
                                    activity.flagX = true;
                                }
                                // Written as 00, an octal literal, which is simply zero.
                                if (activity.lpc1Byte == 00)
                                    activity.flagX = false;
                            }
                            break;
                        case 4:
                        {
                            activity.qgv12 = data[index];

                            // Bit 7 of status byte 4 clear means the flag-Q path is active. The
                            // shutdown analysis is shown at most once, since flagJ stays set, and
                            // only early in the timer with no code source active.
                            if ((activity.qgv12 & 0x0080) >> 7 == 0) {
                                activity.parseFlagQ();
                                activity.unusedA++;
                                activity.flagS = true;
                                if ((activity.jiShiTimer < 401) & (activity.flagV) & (activity.analyTimer == 1) & !activity.flagJ & (!activity.flagQ) & (!activity.flagT) & (!activity.flagU) & (!MainActivity.sensorFlag) & (!activity.flagX) & (!activity.flagW)) {
                                    activity.flagJ = true;
                                    activity.showGuanJiAnalysis();
                                }
                            } else activity.flagS = false;
                        }
                        break;
                        case 5:
                            activity.qgv34 = data[index];
                            break;
                        case 6:
                            activity.qgv56 = data[index];
                            // A low edge on bit 4 of byte 6 counts as one reset. flagR stays set
                            // until the bit returns high, so a held-low line is counted once, and
                            // while it is set PCIe codes do not reset the timer.
                            if ((activity.qgv56 & 0x0010) >> 4 == 0) {
                                if (!activity.flagR & !activity.flagQ) {
                                    activity.flagR = true;
                                    activity.eRstCount++;
                                }
                            } else
                            {
                                activity.flagR = false;
                            }
                            break;
                        default:
                    }

                }
                // flagV becomes true after the first frame, which allows the shutdown analysis
                // check above to pass on later frames.
                activity.flagV = true;

                // curByte is left from the last byte processed, so only that byte's hex text is
                // appended. text was cleared at the start of this message.
                text.append(activity.hexTable[curByte]);
                if ((activity.usbCode == 84) & !activity.finishedFlag) {
                    activity.dispatchResult(activity.qgv12, activity.qgv34, activity.qgv56);
                }

                break;

            case 5:
                // The toast names the device last reported by message 4 when one is known,
                // otherwise the connected device. The name is then cleared so a later disconnect
                // falls back to the connected device.
                if (null != activity.lastDeviceName)
                    Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.and) + activity.lastDeviceName + msg.getData().getString("toast"),
                            Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.and) + MainActivity.connectedDeviceName + msg.getData().getString("toast"),
                            Toast.LENGTH_SHORT).show();
                activity.setTitle(activity.getResources().getString(R.string.app_NoLine));
                // On disconnect, the title shows the no-line state and the guide screen is opened.
                Intent launchIntent = new Intent(activity, GuideActivity.class);
                activity.startActivity(launchIntent);
                activity.showAutoDetectHint();
                activity.lastDeviceName = null;

                break;
            case 6:
                Toast.makeText(activity.getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}

/*
 * Routes taps on the main screen's buttons, chosen by view id, to an explanatory dialog, a toast
 * or a new screen. Each case reads state that MainActivity keeps in fields: the connected device
 * name, the jiShiTimer counter, finishedFlag, frameReceived, debugMode, and the code counts and
 * bus flags. Cases that only show feedback return early. Cases that pick a screen assign intent1
 * and break, which leads to the single startActivity call at the end. Advice dialogs depend on an
 * activity build method filling adviceText or reportText before showMessageDialog reads it.
 */
package com.example.main;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.example.bluetoothassist.AssistFlags;
import com.example.main6d2.R;

import postcard.guide.PciBusNoCode;
import postcard.guide.cjwt;
import postcard.guide.cjwt13;
import postcard.guide.cjwt14;
import postcard.guide.cjwt16;
import postcard.guide.cjwt3;
import postcard.guide.cjwt5;
import postcard.guide.cjwt6;
import postcard.guide.line_help;
import postcard.mynume.mymenu;

class MainButtonClickListener implements View.OnClickListener {

	/**
	 * Owning activity; every case reads its fields, and some also write adviceText or cntVe2 on
	 * it.
	 */
	final MainActivity activity;
	@Override
	@SuppressLint("ResourceType")
	@TargetApi(Build.VERSION_CODES.M)
	public void onClick(View view) {
		// Assigned only in cases that end with break; those are the only paths that reach
		// startActivity at the bottom, so a case that returns never needs it set.
		Intent intent1;
		// Built only in the debugMode listings of btn_2 to btn_6, from the activity's per-vendor
		// text fields.
		String testString;
		switch (view.getId()) {
			case R.id.Button01:
				intent1 =new Intent(activity, mymenu.class);
				break;
	
			case R.id.Button02:
				// Button02 resets the screen: the detail and PCI label calls run first, then the
				// button label, the progress reset and the state code recomputation.
				activity.detailBody();
				activity.showPciLabelsOff();
				// The label is set before resetProgress and computeStateCode run, so it goes by the
				// device name as it was when the button was pressed.
				if (activity.lastDeviceName != null) {
	        		 	MainActivity.moreButton.setText(activity.getResources().getString(R.string.WuFaKaiJi));
	        	 }
	        	 activity.resetProgress();
				 // stateCode is recomputed even when no device is connected, before the early
				 // return below.
				 activity.computeStateCode();
				 if (activity.lastDeviceName == null) {
					 // When no device is connected, only the hint is shown; the toast, title reset
					 // and resetState below are skipped.
					 activity.showNotConnectedHint();
					 return;
				 }
				 	Toast.makeText(activity, R.string.QingAnBuZhouJinXing, Toast.LENGTH_SHORT).show();
					activity.setTitle(activity.getResources().getString(R.string.app_name));
					activity.resetState();
					// Only a cntVe2 of 2 moves on to 3; any other value is left as it is.
					if (activity.cntVe2 == 2) {
						activity.cntVe2 = 3;
						}
					return;
				 
			case R.id.Button03:
				// Button03 opens cjwt6 only with a device connected and either the timer past 200
				// or the run finished. Example: jiShiTimer 150 with finishedFlag false shows the
				// dialog; jiShiTimer 201 opens cjwt6.
				if (activity.lastDeviceName != null) {
					if (activity.jiShiTimer <= 200 && !activity.finishedFlag) {
						activity.showMessageDialog(activity.getResources().getString(R.string.dqmyktsnr1), activity.getResources().getString(R.string.dqmyktsnr));
						return;
						}
					intent1=new Intent(activity,cjwt6.class);
				} else {
					// The eight leading spaces indent the first line of the dialog text, which is
					// kept in adviceText on the activity.
					activity.adviceText = "        " + activity.getResources().getString(R.string.zdjzn1);
					activity.showMessageDialog(activity.adviceText, activity.getResources().getString(R.string.anpmtsjx)); 
					return;
				    }
				 break;
			case R.id.Button04:
						// Prints the counters and flags that drive this case's choices to standard
						// output before any check runs.
						System.out.println("4075L%&PcieQGKFCodeJiShu=" + activity.pcieCodeCount + "  关次_PCIe=" + activity.eRstCount + "\n Pcie已关=" + activity.pcieRstLow + "  JiShi=" + activity.jiShiTimer + "  无码" + activity.allPortsClear + "  QGV34=" + (int) activity.qgv34 + "  GuanJi=" + AssistFlags.shutdownDetected);
						if (activity.lastDeviceName == null) {
							activity.adviceText = "        " + activity.getResources().getString(R.string.zhenduanYuZu);
							activity.showMessageDialog(activity.adviceText, activity.getResources().getString(R.string.zdkydk)); 
							return;
							}
						// lastDeviceName is already known to be non-null here, so this test
						// reduces to a timer of at most 200 with no frame received.
						if ((activity.lastDeviceName != null & activity.jiShiTimer < 201)  & !activity.frameReceived) {
							activity.adviceText = "        " + activity.getResources().getString(R.string.zhenduanYuZu1);
							activity.showMessageDialog(activity.adviceText, activity.getResources().getString(R.string.dqmyktsnr)); 
							return;
							}
						// cjwt13 is chosen only when pcieCodeCount is exactly 1, lpcCodeCount is
						// at most 0, neither ecBusFlag nor pciBusFlag is set, the timer is past 200
						// and the run is finished. Every other combination opens cjwt16.
						intent1 = (activity.jiShiTimer > 200 & activity.pcieCodeCount < 2 & activity.pcieCodeCount > 0 & activity.lpcCodeCount < 1
								& activity.ecBusFlag == false & activity.pciBusFlag == false & activity.finishedFlag) ? new Intent(activity,cjwt13.class) :new Intent(activity,cjwt16.class);
						// Example: pcieCodeCount 1, lpcCodeCount 0, both bus flags clear, timer
						// 250 and finished opens cjwt13; raising pcieCodeCount to 2 opens cjwt16.
						break;
						
			case R.id.Button_help:
				// With no device the general help cjwt3 opens; otherwise the checks below run in
				// order and the first match decides.
				if (activity.lastDeviceName == null) {
					 intent1 = new Intent(activity,cjwt3.class);
					 }
				 else {
					 // Without frameReceived the help screen is started directly and the later
					 // checks are skipped.
					 if(!activity.frameReceived) {
						 Intent intent = new Intent(activity, cjwt5.class);
						 activity.startActivity(intent);
						 return;
					 }
					 // | binds tighter than &&, so this reads finishedFlag && pciBusFlag &&
					 // (pciCodeCount == 0 or -1).
					 if(activity.finishedFlag && (activity.pciBusFlag & activity.pciCodeCount == 0) | (activity.pciBusFlag & activity.pciCodeCount == -1)) {
						 // Example: finishedFlag true, pciBusFlag true and pciCodeCount -1 opens
						 // PciBusNoCode; pciCodeCount 2 falls through to the next check.
						 intent1 = new Intent(activity,PciBusNoCode.class);
						 break;
					 }
					 // PCIe bus activity with the timer past 200 shows the result hint and starts
					 // no screen.
					 if(activity.pcieBusFlag & activity.jiShiTimer > 200) {
						 activity.showResultHint();
						 return;
					 }
					 // line_help opens when both tests pass, and finishedFlag alone passes both;
					 // without it, allPortsClear must be false and pcieRstLow true. Example:
					 // allPortsClear false, pcieRstLow false and not finished falls through to
					 // cjwt.
					 if(!activity.allPortsClear | activity.finishedFlag) {
						 if(activity.pcieRstLow | activity.finishedFlag) {
							 intent1 = new Intent(activity,line_help.class);
							 break;
						 }
						  }
					 // Every help case not caught above ends in cjwt.
					 intent1 =new Intent(activity,cjwt.class); 
					 
				 }
				break;
			case R.id.Button_more1:
				// True while the timer is in 3..200, frameReceived is set, countC1 is below 5 and
				// no shutdown is flagged. Example: jiShiTimer 2 gives false.
				boolean jiShiFlag = activity.jiShiTimer < 201 & activity.frameReceived & activity.jiShiTimer > 2 & activity.countC1 < 5 & !AssistFlags.shutdownDetected;
				// While that window holds and the run is unfinished, only a toast shows; this
				// check runs before the connection check.
				if(jiShiFlag & !activity.finishedFlag) {
					Toast.makeText(activity,R.string.zdwchckydjgd,Toast.LENGTH_SHORT).show();
					return;
				}
		
			      if (activity.lastDeviceName == null) {
			    	  // With no device connected, cjwt14 opens.
			    	  intent1 = new Intent(activity,cjwt14.class);
			    	  break;
			    	  }
				// stateCode must be fresh before the two tests below read it.
				activity.computeStateCode();
				if(activity.stateCode == 0 & activity.jiShiTimer == 0) {
					// buildWanQuanBuNenKaiJiText fills reportText, which the dialog then shows;
					// btn_1 below uses the same pair.
					activity.buildWanQuanBuNenKaiJiText();
					activity.showMessageDialog(activity.reportText, activity.getResources().getString(R.string.RuGuoWuFaKaiJi));
					return;
				}

				// A nonzero stateCode with a frame received, no shutdown flagged and a timer above
				// 3 shows the no-shutdown report. Example: timer 4 matches; timer 3 does not.
				if((activity.stateCode != 0 & activity.frameReceived) & !AssistFlags.shutdownDetected & activity.jiShiTimer > 3) {
					activity.buildWuFaGuanJiText();
					activity.showMessageDialog(activity.reportText, activity.getResources().getString(R.string.rgwfgj));
					return;
				}
				// Returns silently when countC1 is 4 or less and not (frameReceived with powerByte
				// other than 0x54). No dialog appears.
				if(activity.countC1 <= 4 & !(activity.frameReceived & activity.powerByte != 0x54)) {
					return;
				}
				// Example: countC1 of 5 with no frame received still reaches this report.
				activity.buildPciNoCodeText();
				activity.showMessageDialog(activity.reportText, activity.getResources().getString(R.string.rgszdgj));
				return;

			case R.id.btn_1:
				  // btn_1 does nothing at all in debugMode, not even the connection hint.
				  if(activity.debugMode){
					  return;
				  }
				  if(activity.lastDeviceName == null){
					  activity.showNotConnectedHint();
					  return;
				  }
				  // btn_1 uses the lowest cntCd threshold: any value above 0 replaces the report
				  // with the fixed myfxhz text.
				  if(activity.cntCd > 0){
					  activity.adviceText = activity.getResources().getString(R.string.myfxhz);
					  activity.showMessageDialog(activity.adviceText, activity.getResources().getString(R.string.dyuan));
					  return;
				  }
				  activity.buildWanQuanBuNenKaiJiText();
				  activity.showMessageDialog(activity.reportText, activity.getResources().getString(R.string.RuGuoWuFaKaiJi));
				  return;

			case R.id.btn_7:
				if(activity.lastDeviceName == null) {
					activity.showNotConnectedHint();
					return;
				}
                // In debugMode btn_7 only shows a toast, with the message chosen by finishedFlag;
                // no advice is built.
                if(activity.debugMode) {
                	if(activity.finishedFlag){
						Toast.makeText(activity,R.string.yjxszaidpdexiam,Toast.LENGTH_SHORT).show();
						return;
						}
					Toast.makeText(activity,R.string.zdwchcyjg,Toast.LENGTH_SHORT).show();
					return;
				}
				else {
					// Outside debugMode the graphics card advice is built into adviceText, and the
					// dialog below shows it.
					if(activity.lastDeviceName == null)
						activity.showNotConnectedHint();
					else 
						activity.buildGraphicsCardAdvice();
					 activity.showMessageDialog(activity.adviceText, activity.getResources().getString(R.string.JDTSisplayer));
					return;
				}
				
			case R.id.btn_2:
				if(activity.lastDeviceName == null) {
					activity.showNotConnectedHint();
					return;
				}
				 // In debugMode, btn_2 to btn_6 share one pattern and differ only in threshold and
				 // text set: btn_2 needs a count above 6 and shows the 6 texts, btn_3 above 5,
				 // btn_4 above 4, btn_5 above 3 and btn_6 above 2.
				 if (activity.debugMode)
				  {
				// With all five counters at zero, a fixed dialog replaces any listing.
				if(activity.pciCodeCount == 0 & activity.pcieCodeCount == 0 & activity.ecCodeCount == 0 & activity.cntZe == 0 & activity.cntVe2 == 0) {
					activity.showMessageDialog(activity.getResources().getString(R.string.zdwchcyjg), activity.getResources().getString(R.string.gmyjxzd));
					return;
				}
				// LPC codes take priority, then EC (with ecBusFlag or lpcBusFlag), then PCI.
				// Example: lpcCodeCount 7 with lpcCodeSeen false, plus ecCodeCount 8 with
				// ecBusFlag, shows ecCodeText6.
				if(activity.lpcCodeCount > 6 & activity.lpcCodeSeen) {
							testString = 
							"\n       AMI:" + activity.amiGuanJi6 + 
							"\n       Award:" + activity.awardGuanJi6 + 
							"\n       Phoenix:" + activity.phoenix06Guanji6 + 
							"\n       Insyde:" + activity.insydeGuanji6;
										}
				else if((activity.ecCodeCount > 6 & activity.ecBusFlag) || (activity.ecCodeCount > 6 & activity.lpcBusFlag)) {
								testString = "\n       " + activity.ecCodeText6; } 
				else if( activity.pciBusFlag & activity.pciCodeCount > 6){
					  testString = 
					            "\n       AMI:" + activity.amiText6 + 
					            "\n       Award:" + activity.awardText6 + 
					            "\n       Phoenix:" + activity.phoenixText6 + 
					            "\n       Insyde:" + activity.insydeText6;   }
				else {
									// When no source reaches the threshold, no dialog is shown.
									return;		}
									  activity.showMessageDialog(testString, activity.getResources().getString(R.string.qian5));
									  return;
					 }

						// Outside debugMode, each of btn_2 to btn_6 shows myfxhz once cntCd passes
						// its own limit: above 1 here, above 2 for btn_3, above 3 for btn_4, above
						// 4 for btn_5, and exactly 6 for btn_6.
						if(activity.cntCd > 1) {
							activity.adviceText = (activity.getResources().getString(R.string.myfxhz)); }
						else
							activity.handleEcDiag();
						activity.showMessageDialog(activity.adviceText, activity.getResources().getString(R.string.JDYClock));
							return;
		
			case R.id.btn_3:
				if(activity.lastDeviceName == null) {
					activity.showNotConnectedHint();
					return;
				}
			 if(activity.debugMode)
				{
				if(activity.pciCodeCount == 0 & activity.pcieCodeCount == 0 & activity.ecCodeCount == 0 & activity.cntZe == 0 & activity.cntVe2 == 0) {
					activity.showMessageDialog(activity.getResources().getString(R.string.zdwchcyjg), activity.getResources().getString(R.string.gmyjxzd));
					return;
				}
							// Same priority order as btn_2 with threshold 5. Example: pciBusFlag
							// with pciCodeCount 6 and no LPC or EC match shows the amiText5 group.
							if(activity.lpcCodeCount > 5 & activity.lpcCodeSeen) {
										testString = 
												"\n       AMI:" + activity.amiGuanJi5 + 
												"\n       Award:" + activity.awardGuanJi5 + 
												"\n       Phoenix:" + activity.phoenix06Guanji5 + 
										   "\n       Insyde:" + activity.insydeGuanji5;
								}
							else if((activity.ecCodeCount > 5 & activity.ecBusFlag) || (activity.ecCodeCount > 5 & activity.lpcBusFlag)) {
							testString = "\n       " + activity.ecCodeText5; } 
							else if( activity.pciBusFlag & activity.pciCodeCount > 5){
								  testString = 
								            "\n       AMI:" + activity.amiText5 + 
								            "\n       Award:" + activity.awardText5 + 
								            "\n       Phoenix:" + activity.phoenixText5 + 
								            "\n       Insyde:" + activity.insydeText5;   }
							else {
									return;		}
									  activity.showMessageDialog(testString, activity.getResources().getString(R.string.qian4));
									  return;
					 }
					 
					   // A cntCd above 2 gives myfxhz; otherwise buildResetAdvice fills adviceText
					   // before it is shown.
					   if(activity.cntCd > 2) {
							activity.adviceText = (activity.getResources().getString(R.string.myfxhz)); }
							else{
						activity.buildResetAdvice();}
						activity.showMessageDialog(activity.adviceText, activity.getResources().getString(R.string.JDTReset));
							return;
			
			case R.id.btn_4:
				if(activity.lastDeviceName == null) {
					activity.showNotConnectedHint();
					return;
				}
				 if(activity.debugMode)
				  {
				if(activity.pciCodeCount == 0 & activity.pcieCodeCount == 0 & activity.ecCodeCount == 0 & activity.cntZe == 0 & activity.cntVe2 == 0) {
					activity.showMessageDialog(activity.getResources().getString(R.string.zdwchcyjg), activity.getResources().getString(R.string.gmyjxzd));
					return;
				}
							    // Threshold 4. Example: lpcCodeCount 5 with lpcCodeSeen shows the
							    // GuanJi4 listing; lpcCodeCount 4 falls to the EC test.
							    if(activity.lpcCodeCount > 4 & activity.lpcCodeSeen) {
										testString = 
												"\n       AMI:" + activity.amiGuanJi4 + 
												"\n       Award:" + activity.awardGuanJi4 + 
												"\n       Phoenix:" + activity.phoenix06Guanji4 + 
										   "\n       Insyde:" +  activity.insydeGuanji4;
								}
							  else if((activity.ecCodeCount > 4 & activity.ecBusFlag) || (activity.ecCodeCount > 4 & activity.lpcBusFlag)) {
								testString = "\n       " + activity.ecCodeText4; } 
							    else if( activity.pciBusFlag & activity.pciCodeCount > 4){
								  testString = 
								            "\n       AMI:" + activity.amiText4 + "\n       Award:" + activity.awardText4 + 
								            "\n       Phoenix:" + activity.phoenixText4 + "\n       Insyde:" + activity.insydeText4;   }
							    else {
									return;		}
									  activity.showMessageDialog(testString, activity.getResources().getString(R.string.qian3));
									  return;
					 }
				  // A cntCd above 3 gives myfxhz; otherwise buildMainboardAdvice fills adviceText.
				  if(activity.cntCd > 3) {
						activity.adviceText = (activity.getResources().getString(R.string.myfxhz)); }
				  else{
					   activity.buildMainboardAdvice();}
				         activity.showMessageDialog(activity.adviceText, activity.getResources().getString(R.string.beiqiao));
							return;

			case R.id.btn_6:
				if(activity.lastDeviceName == null) {
					activity.showNotConnectedHint();
					return;
				}
				 if(activity.debugMode)
				  {
				if(activity.pciCodeCount == 0 & activity.pcieCodeCount == 0 & activity.ecCodeCount == 0 & activity.cntZe == 0 & activity.cntVe2 == 0) {
					activity.showMessageDialog(activity.getResources().getString(R.string.zdwchcyjg), activity.getResources().getString(R.string.gmyjxzd));
					return;
				}
							    // Unlike the other buttons, the LPC branch here tests only the
							    // count (more than 2), not lpcCodeSeen. It shows the "1" texts.
							    if(activity.lpcCodeCount > 2) {
										testString = 
												"\n       AMI:" + activity.amiGuanJi2 + 
												"\n       Award:" + activity.awardGuanJi2 + 
												"\n       Phoenix:" + activity.phoenix06Guanji2 + 
										   "\n       Insyde:" + activity.insydeGuanji2;
								}
							    else if((activity.ecCodeCount > 2 & activity.ecBusFlag) || (activity.ecCodeCount > 2 & activity.lpcBusFlag)) {
								testString = "\n       " + activity.ecCodeText2; } 
							    else if( activity.pciBusFlag & activity.pciCodeCount > 2){
								  testString = 
								            "\n       AMI:" + activity.amiText2 + 
								            "\n       Award:" + activity.awardText2 + 
								            "\n       Phoenix:" + activity.phoenixText2 + 
								            "\n       Insyde:" + activity.insydeText2;   }
							    else {
									return;		}
									  activity.showMessageDialog(testString, activity.getResources().getString(R.string.qian1));
									  return;
					 }
   
			// Only a cntCd of exactly 6 gives myfxhz here; 5 or 7 both build memory advice.
			if(activity.cntCd == 6) {
						activity.adviceText = (activity.getResources().getString(R.string.myfxhz)); }
		else{
		  activity.buildMemoryAdvice();}
		activity.showMessageDialog(activity.adviceText, activity.getResources().getString(R.string.neicun));
		return;

	case R.id.btn_5:
		if(activity.lastDeviceName == null) {
			activity.showNotConnectedHint();
			return;
		}
 if(activity.debugMode)
 {
	if(activity.pciCodeCount == 0 & activity.pcieCodeCount == 0 & activity.ecCodeCount == 0 & activity.cntZe == 0 & activity.cntVe2 == 0) {
		activity.showMessageDialog(activity.getResources().getString(R.string.zdwchcyjg), activity.getResources().getString(R.string.gmyjxzd));
		return;
	}
	// Threshold 3. Example: ecCodeCount 4 with lpcBusFlag and no LPC match shows ecCodeText3.
	if(activity.lpcCodeCount > 3 & activity.lpcCodeSeen) {
		testString = "\n       AMI:" + activity.amiGuanJi3 + 
				   "\n       Award:" + activity.awardGuanJi3 + 
				   "\n       Phoenix:" + activity.phoenix06Guanji3 + 
				   "\n       Insyde:" + activity.insydeGuanji3;
	}
	else if((activity.ecCodeCount > 3 & activity.ecBusFlag) || (activity.ecCodeCount > 3 & activity.lpcBusFlag)) {
		testString = "\n       " + activity.ecCodeText3; } 
	else if( activity.pciBusFlag & activity.pciCodeCount > 3){
		  testString = 
				   "\n       AMI:" + activity.amiText3 + 
				   "\n       Award:" + activity.awardText3 + 
				   "\n       Phoenix:" + activity.phoenixText3 + 
				   "\n       Insyde:" + activity.insydeText3;  
	 }
	else {
		return;		}
		  activity.showMessageDialog(testString, activity.getResources().getString(R.string.qian2));
		  return;
	 }

// A cntCd above 4 gives myfxhz; otherwise buildCpuAdvice fills adviceText.
if(activity.cntCd > 4) {
activity.adviceText = (activity.getResources().getString(R.string.myfxhz)); 
}
else{
activity.buildCpuAdvice();}
activity.showMessageDialog(activity.adviceText, activity.getResources().getString(R.string.JDTCpu));
return;

			// Unknown view ids do nothing.
			default:   
				return;
				}
		// Reached only from cases that broke with intent1 assigned.
		activity.startActivity(intent1);
		}

	MainButtonClickListener(MainActivity activity){
		this.activity = activity;    }

}/*按钮监听器*/

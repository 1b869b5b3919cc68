/*
 * Interrupts the activity's workerThread when the watched compound button is turned off; turning
 * it on does nothing. The thread is reached through the stored activity.
 */
package com.example.main;

import android.widget.CompoundButton;

class ThreadInterruptCheckListener  implements  CompoundButton.OnCheckedChangeListener{
   
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        
        if (!isChecked) {
        	activity.workerThread.interrupt();
          }   }
    final MainActivity activity ;

	ThreadInterruptCheckListener(MainActivity activity){
		this.activity = activity;
		}

}

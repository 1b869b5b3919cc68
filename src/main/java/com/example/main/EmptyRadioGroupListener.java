/*
 * Radio group listener whose onCheckedChanged is empty, so selection changes run nothing; it only
 * keeps the activity reference.
 */
package com.example.main;

import android.widget.RadioGroup;

class EmptyRadioGroupListener implements RadioGroup.OnCheckedChangeListener{
    
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
	}

	final MainActivity activity ;

	EmptyRadioGroupListener(MainActivity activity){
		this.activity = activity;
		}

}

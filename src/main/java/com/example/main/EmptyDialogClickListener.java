/*
 * Dialog button listener whose onClick is empty, so a click runs no code here; the stored activity
 * goes unused.
 */
package com.example.main;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener{

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		}

	final MainActivity activity ;

	EmptyDialogClickListener(MainActivity activity){
		this.activity = activity;
		}

}/*空白按钮监听器*/

/*
 * Closes the dialog when any of its buttons is clicked; onClick does not use the stored activity.
 */
package com.example.main;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener{

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		}

	final MainActivity activity ;

	DismissDialogClickListener(MainActivity activity){
		this.activity = activity;
		}

}

/*
 * Negative-button handler for the chooser dialog; it only dismisses the dialog it is given and
 * never reads the stored chooser.
 */
package com.cn.daldedor.android.activitys.locations;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	MapAppChooser chooser;

	CancelClickListener(MapAppChooser chooser) {
		this.chooser = chooser;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {

		dialog.dismiss();
	}
	
	
	
}

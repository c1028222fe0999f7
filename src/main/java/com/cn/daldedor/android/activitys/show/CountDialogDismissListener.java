/*
 * Confirm button of the delete-account dialog: it closes the dialog, then starts the deletion
 * through deleteCount.
 */
package com.cn.daldedor.android.activitys.show;

import android.view.View;

class CountDialogDismissListener implements View.OnClickListener {

	final ShowMyCountActivity activity;
	
	CountDialogDismissListener(ShowMyCountActivity act) {
		this.activity = act;
	}
	
	@Override
	public void onClick(View v) { 
		// The dialog is dismissed first, so it leaves the screen before the delete request begins.
		activity.dialog.dismiss();
		activity.deleteCount();
	}
}

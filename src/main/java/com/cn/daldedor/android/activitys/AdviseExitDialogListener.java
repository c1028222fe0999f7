/*
 * Closes the dialog when a button is clicked, then finishes the advise activity and applies the
 * slide-out animation pair to its exit.
 */
package com.cn.daldedor.android.activitys;

import android.content.DialogInterface;

import com.cn.daldedor.android.R;

class AdviseExitDialogListener implements DialogInterface.OnClickListener {

	final AdviseCommitActivity activity;

	AdviseExitDialogListener(AdviseCommitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
		// This must follow finish() so the exit transition uses these animations.
		activity.overridePendingTransition(R.anim.slide_out_left, R.anim.slide_out_right);
	}

}

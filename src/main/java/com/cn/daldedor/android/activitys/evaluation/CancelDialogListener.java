/*
 * Click listener for the delete dialog's cancel button; it only dismisses the dialog currently
 * held in the activity's dialog field.
 */
package com.cn.daldedor.android.activitys.evaluation;

import android.view.View;

class CancelDialogListener implements View.OnClickListener{

	final EvaluationsActivity activity;

	CancelDialogListener(EvaluationsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}

}

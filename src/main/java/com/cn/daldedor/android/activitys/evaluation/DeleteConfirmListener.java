/*
 * Click listener for the delete dialog's confirm button. It closes the dialog and posts message 9
 * carrying the assessment id, which EvaluationsHandler turns into a deleteEvaluation call.
 */
package com.cn.daldedor.android.activitys.evaluation;

import android.os.Message;
import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {

	final EvaluationsActivity activity;
	private final String assessmentId;

	DeleteConfirmListener(EvaluationsActivity activity, String assessmentId) {
		this.activity = activity;
		this.assessmentId = assessmentId;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
		Message msg = Message.obtain();
		msg.what = 9;
		msg.obj = assessmentId;
		activity.handler.sendMessage(msg);
	}

}

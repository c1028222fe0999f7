/*
 * Runs on the looper of the thread that builds the activity and maps message codes to UI work.
 * Message 0 shows and 1 hides the activity's wait dialog, each only if needed; message 2 returns
 * result 2 with the launching intent and finishes.
 */
package com.cn.daldedor.android.activitys.evaluation;

import android.os.Handler;
import android.os.Message;

class EvaluateActivityHandler extends Handler {

	final EvaluateActivity activity;

	EvaluateActivityHandler(EvaluateActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// show dialog
			if (!activity.waitDialog.isShowing())
				activity.waitDialog.show();
			break;
		case 1:
			// dismiss dialog
			if (activity.waitDialog.isShowing())
				activity.waitDialog.dismiss();
			break;
		case 2:
			activity.setResult(2, activity.getIntent());
			activity.finish();
			break;
		default:
			break;
		}
	}

}

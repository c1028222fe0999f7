/*
 * Drives the advice screen's wait dialog and exit from messages: what 0 shows the dialog, 1 hides
 * it, 2 closes the activity with a slide animation, and any other value is ignored.
 */
package com.cn.daldedor.android.activitys;

import android.os.Handler;
import android.os.Message;

import com.cn.daldedor.android.R;

class AdviseCommitHandler extends Handler {
	final AdviseCommitActivity activity;

	AdviseCommitHandler(AdviseCommitActivity adviseCommitActivity) {
		this.activity = adviseCommitActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// Checking isShowing first makes repeated 0 or 1 messages harmless.
			if (!activity.waitDialog.isShowing()) {
				activity.waitDialog.show();
			}
			break;
		case 1:
			if (activity.waitDialog.isShowing()) {
				activity.waitDialog.dismiss();
			}
			break;
		case 2:
			activity.finish();
			// Called right after finish so these slide animations replace the default exit
			// transition.
			activity.overridePendingTransition(R.anim.slide_from_left,
					R.anim.slide_to_right);
			break;
		default:
			break;
		}
	}
}

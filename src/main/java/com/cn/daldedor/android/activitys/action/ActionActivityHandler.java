/*
 * Runs UI steps for ActionActivity on the main thread: message 0 shows the shared wait dialog, 1
 * dismisses it, and 3 scrolls its scroll view to the top.
 */
package com.cn.daldedor.android.activitys.action;

import android.os.Handler;
import android.os.Message;

class ActionActivityHandler extends Handler {
	final ActionActivity activity;

	ActionActivityHandler(ActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// The isShowing checks make repeated 0 or 1 messages harmless.
			if (activity.waitDialog.isShowing() == false)
				activity.waitDialog.show();
			break;
		case 1:
			if (activity.waitDialog.isShowing() == true)
				activity.waitDialog.dismiss();
			break;
		case 3:
			activity.scrollView.scrollTo(0, 0);
			break;
		}
	}
}

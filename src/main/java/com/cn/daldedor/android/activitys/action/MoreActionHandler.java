/*
 * Runs wait-dialog steps for MoreActionActivity on the main thread: message 0 shows the dialog and
 * 1 dismisses it, each only when its state differs.
 */
package com.cn.daldedor.android.activitys.action;

import android.os.Handler;
import android.os.Message;

class MoreActionHandler extends Handler {
	final MoreActionActivity activity;

	MoreActionHandler(MoreActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (activity.waitDialog.isShowing() == false)
				activity.waitDialog.show();
			break;
		case 1:
			if (activity.waitDialog.isShowing() == true)
				activity.waitDialog.dismiss();
			break;
		}
	}
}

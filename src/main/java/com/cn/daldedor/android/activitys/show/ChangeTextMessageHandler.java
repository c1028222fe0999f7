/*
 * Main-thread handler for ChangeTextActivity. Message 0 shows the wait dialog, 1 hides it, and 3
 * returns result code 2 with the activity's intent and finishes.
 */
package com.cn.daldedor.android.activitys.show;

import android.os.Handler;
import android.os.Message;

class ChangeTextMessageHandler extends Handler {

	final ChangeTextActivity activity;
	
	ChangeTextMessageHandler(ChangeTextActivity act) {
		this.activity = act;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// The isShowing guards make duplicate show or hide messages do nothing, and unknown codes
		// fall through to default.
		switch (msg.what) {
		case 0:
			if (!activity.waitDialog.isShowing()) {
				activity.waitDialog.show();
			}
			break;
		case 1:
			if (activity.waitDialog.isShowing()) {
				activity.waitDialog.dismiss();
			}
			break;
		case 3:
			activity.setResult(2, activity.getIntent());
			activity.finish();
			break;

		default:
			break;
		}
	}

}

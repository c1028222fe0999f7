/*
 * Runs the card payment screen's messages. Codes 0 and 1 show and hide the wait dialog, and the
 * isShowing guards make repeated messages change nothing. Code 3 starts ApplyCardPayRetry on a new
 * thread.
 */
package com.cn.daldedor.android.activitys;

import android.os.Handler;
import android.os.Message;

class ApplyCardHandler2 extends Handler {
	final ApplyCardActivity activity;
	ApplyCardHandler2(ApplyCardActivity applyCardActivity) {
		this.activity = applyCardActivity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (!activity.waitDialog.isShowing()){
				activity.waitDialog.show();
			}
			break;
		case 1:
			if (activity.waitDialog.isShowing()){
				activity.waitDialog.dismiss();
			}
			break;
		
		case 3:
			new Thread(new ApplyCardPayRetry(this)).start();
			break;
		default:
			break;
		}
	}
}

/*
 * Handles the codes posted to ShowMessageActivity's handler. Codes 0 and 4 close the wait dialog,
 * -1 opens it, and 5 reloads activity messages with loadMessages(3); other codes are ignored.
 */
package com.cn.daldedor.android.activitys.messages;

import android.os.Handler;
import android.os.Message;

class ShowMessageHandler extends Handler {
	final ShowMessageActivity owner;

	ShowMessageHandler(ShowMessageActivity act) {
		this.owner = act;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (!owner.activity.isFinishing() && owner.waitDialog.isShowing())
				owner.waitDialog.dismiss();
			break;
		case -1:
			if (!owner.activity.isFinishing() && !owner.waitDialog.isShowing())
				owner.waitDialog.show();
			break;
		// Unlike codes 0 and -1, code 4 dismisses without checking whether the activity is
		// finishing.
		case 4:
			if (owner.waitDialog.isShowing()) {
				owner.waitDialog.dismiss();
			}
			break;
			
		case 5: // 获取城市标识后加载活动消息
	
			owner.loadMessages(3);

			break;
		}
	}
}

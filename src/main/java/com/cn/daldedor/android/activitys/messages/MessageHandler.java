/*
 * Routes integer codes posted to MessageActivity's handler. Codes 0 and 4 close the wait dialog,
 * -1 opens it, 1 to 3 call dispatchLoad with that type, and 5 calls loadMessages(3) once a city id
 * is known.
 */
package com.cn.daldedor.android.activitys.messages;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler {
	final MessageActivity owner;

	MessageHandler(MessageActivity act) {
		this.owner = act;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// Codes 0 and -1 do nothing while the activity is finishing; code 4 dismisses without
			// that check.
			if (!owner.activity.isFinishing() && owner.waitDialog.isShowing())
				owner.waitDialog.dismiss();
			break;
		case -1:
			if (!owner.activity.isFinishing() && !owner.waitDialog.isShowing())
				owner.waitDialog.show();
			break;
		case 4:
			if (owner.waitDialog.isShowing()) {
				owner.waitDialog.dismiss();
			}
			break;
		case 1: // 获取系统消息

			owner.dispatchLoad(1);

			break;
		case 2: // 获取会员消息
			
			owner.dispatchLoad(2);

			break;
		case 5: // 获取城市标识后加载活动消息
			
			owner.loadMessages(3);

			break;
		case 3: // 获取活动消息
			owner.dispatchLoad(3);
			break;

		}
	}
}

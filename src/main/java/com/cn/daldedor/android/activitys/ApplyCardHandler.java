/*
 * Handles messages on the handler's thread for the apply-card screen. Message 2 hides the normal
 * layout, shows the apply form and records that the form is showing.
 */
package com.cn.daldedor.android.activitys;

import android.os.Handler;
import android.os.Message;
import android.view.View;

// 消息机制实现异步
class ApplyCardHandler extends Handler {

	final ApplyCardActivity activity;

	ApplyCardHandler(ApplyCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Any other message code is ignored.
		case 2:
			activity.normalLayout.setVisibility(View.GONE);
			activity.applyLayout.setVisibility(View.VISIBLE);
			
			activity.showingApplyForm = true;
		}
	}

}

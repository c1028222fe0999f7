/*
 * Handler bound to a GuideActivity; every message code reaches the default branch and does
 * nothing.
 */
package com.cn.daldedor.android.activitys.locations;

import android.os.Handler;
import android.os.Message;

class GuideHandler extends Handler {
	final GuideActivity activity;

	GuideHandler(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {

		default:
			break;
		}
	}

}

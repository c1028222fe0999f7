/*
 * Handler for SplashActivity that handles no message itself. Every message goes to Handler's
 * default handleMessage, which does nothing.
 */
package com.cn.daldedor.android.activitys;

import android.os.Handler;
import android.os.Message;

class SplashDefaultHandler extends Handler {

	final SplashActivity activity;

	SplashDefaultHandler(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		default:
			super.handleMessage(msg);
		}
	}

}

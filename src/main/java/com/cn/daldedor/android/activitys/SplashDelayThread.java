/*
 * Thread whose only work is posting message 1 to the splash activity's versionHandler with a 300
 * ms delay, after which it ends.
 */
package com.cn.daldedor.android.activitys;

import android.os.Message;

class SplashDelayThread extends Thread {

	final SplashActivity activity;

	SplashDelayThread(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Message message = new Message();
		message.what = 1;
		activity.versionHandler.sendMessageDelayed(message, 300);
	}
}

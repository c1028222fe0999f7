/*
 * On message 0, moves from the splash to MainFragmentActivity unless the activity is already
 * finishing. It cancels pending requests, starts the launch intent with the slide-in animation and
 * finishes the splash.
 */
package com.cn.daldedor.android.activitys;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cn.daldedor.android.R;
import com.brinevik.logs.Logs;

class SplashHandler extends Handler {

	final SplashActivity activity;

	SplashHandler(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			Logs.d("5555555555555", "------------");
			// This guard stops a second launch when message 0 arrives after the splash is closing.
			if (!activity.activity.isFinishing()) {
				// A launch intent already set by the version check is kept. A new one with status
				// "1" is built only when none exists.
				if (activity.launchIntent == null) {
					activity.launchIntent = new Intent(activity, MainFragmentActivity.class);
					activity.launchIntent.putExtra("status", "1");
				}
				activity.cancelPendingRequests();
				activity.startActivity(activity.launchIntent);
				activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
				activity.finish();
			}
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}

}

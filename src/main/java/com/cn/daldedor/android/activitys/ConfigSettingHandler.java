/*
 * Shows the settings wait dialog on message 0 and hides it on message 1. The isShowing checks make
 * repeated messages do nothing, and other codes are ignored.
 */
package com.cn.daldedor.android.activitys;

import android.os.Handler;
import android.os.Message;

class ConfigSettingHandler extends Handler{
	
	final ConfigSettingActivity activity;
	
	ConfigSettingHandler(ConfigSettingActivity configSettingActivity) {
		this.activity = configSettingActivity;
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
		default:
			break;
		}
	}
}

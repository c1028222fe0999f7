/*
 * Main-thread handler for UpAddressActivity's wait dialog. Message 1 shows it and 2 hides it, each
 * only when needed. Other codes are ignored, and nothing here finishes the activity.
 */
package com.cn.daldedor.android.activitys.show;

import android.os.Handler;
import android.os.Message;

class UpAddressMessageHandler extends Handler {

	final UpAddressActivity activity;
	
	UpAddressMessageHandler(UpAddressActivity act) {
		this.activity = act;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			if(!activity.waitDialog.isShowing()){
				activity.waitDialog.show();
			}
			break;
		case 2:
			if(activity.waitDialog.isShowing()){
				activity.waitDialog.dismiss();
			}
			break;

		default:
			break;
		}
	}

}

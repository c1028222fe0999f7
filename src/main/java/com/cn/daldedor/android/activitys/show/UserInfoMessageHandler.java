/*
 * Main-thread handler for ShowUserInfoActivity's wait dialog. Message 0 shows it and 1 hides it,
 * each guarded by isShowing, and other codes are ignored.
 */
package com.cn.daldedor.android.activitys.show;

import android.os.Handler;
import android.os.Message;

class UserInfoMessageHandler extends Handler {

	final ShowUserInfoActivity activity;
	
	UserInfoMessageHandler(ShowUserInfoActivity act) {
		this.activity = act;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if(!activity.waitDialog.isShowing()){
				activity.waitDialog.show();
			}
			break;
		case 1:
			if(activity.waitDialog.isShowing()){
				activity.waitDialog.dismiss();
			}
			break;
		default:
			break;
		}
	}

}

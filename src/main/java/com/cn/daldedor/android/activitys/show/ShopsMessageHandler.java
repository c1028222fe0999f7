/*
 * Main-thread handler for ShowTypeShopsActivity. Unlike the account screens, it uses 1 to show the
 * wait dialog and 2 to hide it.
 */
package com.cn.daldedor.android.activitys.show;

import android.os.Handler;
import android.os.Message;

class ShopsMessageHandler extends Handler {

	final ShowTypeShopsActivity activity;
	
	ShopsMessageHandler(ShowTypeShopsActivity act) {
		this.activity = act;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			if(!activity.waitDialog.isShowing()) {
				activity.waitDialog.show();
			}
			break;
		case 2:
			if(activity.waitDialog.isShowing()) {
				activity.waitDialog.dismiss();
			}
			break;
		case 5:
			// Case 5 expects msg.obj to be a String containing a comma. A null obj throws
			// NullPointerException, and a string without a comma throws
			// ArrayIndexOutOfBoundsException at index 1.
			String str = (String) msg.obj;
			String[] strList = str.split(",");
			final String CITY = strList[0];
			final String LOCATION = strList[1];
			break;
		default:
			break;
		}
	}

}

/*
 * Drives the add-account screen's wait dialog and its closing from messages that its network
 * response handlers post: 0 shows the dialog, 1 hides it, 3 finishes the screen.
 */
package com.cn.daldedor.android.activitys.show;

import android.os.Handler;
import android.os.Message;

class AddCountMessageHandler extends Handler {

	final AddNewCountActivity activity;
	
	AddCountMessageHandler(AddNewCountActivity act) {
		this.activity = act;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// The isShowing checks make repeated 0 or 1 messages harmless, and unknown codes are
		// ignored.
		switch (msg.what) {
		case 0:
			if(!activity.waitDialog.isShowing()) {
				activity.waitDialog.show();
			}
			break;
		case 1:
			if(activity.waitDialog.isShowing()) {
				activity.waitDialog.dismiss();
			}
			break;
		case 3:
			// Result code 2 goes back to the caller, with the activity's own intent as data.
			activity.setResult(2, activity.getIntent());
			activity.finish();
			break;

		default:
			break;
		}
	}
	

}

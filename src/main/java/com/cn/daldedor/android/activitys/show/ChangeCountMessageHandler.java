/*
 * Main-thread handler for ChangeCountActivity. Message 0 shows the wait dialog and 1 hides it.
 * Both the top-left button id and 3 end by finishing the activity with result code 6.
 */
package com.cn.daldedor.android.activitys.show;

import android.os.Handler;
import android.os.Message;
import com.cn.daldedor.android.R;

class ChangeCountMessageHandler extends Handler {

	final ChangeCountActivity activity;
	
	ChangeCountMessageHandler(ChangeCountActivity act) {
		this.activity = act;
	}
	
	@Override
	public void handleMessage(Message msg) {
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
		case R.id.btnTopLeft:
			// forwards to the finish message below
			activity.handler.sendEmptyMessage(3);
			break;
		case 3:
			// Callers that check resultCode get 6 from this screen, not the 2 returned by the
			// add-account and text-change screens.
			activity.setResult(6, activity.getIntent());
			activity.finish();
			break;

		default:
			break;
		}
	}

}

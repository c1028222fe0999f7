/*
 * Runs BBarActivity's messages on the main thread. 0 loads the URL in obj into the web view. 2
 * shows the wait dialog, and 1 hides it and toasts obj when present. 888 empties the token both in
 * AppConfig and in the stored preferences.
 */
package com.cn.daldedor.android.activitys;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.cn.daldedor.android.cache.AppConfig;
import com.brinevik.logs.Logs;

class BBarHandler extends Handler {

	final BBarActivity activity;
	
	BBarHandler(BBarActivity bBarActivity) {
		this.activity = bBarActivity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		Logs.d("msg is ", msg.what + "===" + msg.obj);
		switch (msg.what) {
		case 0:
			Logs.e("bbarwebview load:", ""+msg.obj.toString());
			// Senders must put the URL in obj; a null obj throws here.
			activity.webView.loadUrl(msg.obj.toString());
			break;
		case 1:
			if(activity.waitDialog.isShowing()) {
				activity.waitDialog.dismiss();
			}
			if(msg.obj != null) {
				Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
			}
			break;
		case 2:
			Logs.d("bbar msg 2", "---");
			if(!activity.waitDialog.isShowing()) {
					activity.waitDialog.show();
			}
			break;
		case 888:
			AppConfig.tokenId = "";
			activity.preferencesEditor.putString(AppConfig.userTokenKey, "");
			activity.preferencesEditor.commit();
			break;
		default:
			break;
		}
	}
}

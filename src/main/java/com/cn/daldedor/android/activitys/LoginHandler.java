/*
 * Runs the login screen's messages and drops them all once the activity is finishing. 0 prepares
 * and shows the wait dialog. 1 hides it and toasts obj when set, and 2 only hides it. 10 clears
 * the password field, which LoginRequestRunnable sends after every attempt.
 */
package com.cn.daldedor.android.activitys;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.cn.daldedor.utils.ToastUtils;

class LoginHandler extends Handler {
	
	final LoginActivity activity;
	
	LoginHandler(LoginActivity loginActivity) {
		this.activity = loginActivity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (activity.activity.isFinishing()) {
			return;
		}
		
		switch (msg.what) {
		case 0:
			if (!activity.waitDialog.isShowing()){
				activity.showLoadingDialog();
				activity.waitDialog.show();
			}
			break;
		case 1:
			if (activity.waitDialog.isShowing()){
				activity.waitDialog.dismiss();
			}
			if(msg.obj != null && !activity.activity.isFinishing()) {
				new AlertDialog.Builder(activity);
				if (msg.obj == null) {
					msg.obj = "未知错误";
				}
				ToastUtils.getInstance(activity.activity).show(msg.obj + "");
			}
			break;
		case 2:
			if (activity.waitDialog.isShowing()){
				activity.waitDialog.dismiss();
			}
			break;
		case 10:
			activity.passwordInput.setText("");
			break;
		default:
			break;
		}
	}
}

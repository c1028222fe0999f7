/*
 * Loads member details for ShowUserInfoActivity. Failures, timeouts and list results first post
 * message 1 to hide the wait dialog. A non-empty list goes to UserInfoUpdateTask on the UI thread,
 * which copies its first entry into Userinfo and into the screen's text fields.
 */
package com.cn.daldedor.android.activitys.show;

import com.cn.daldedor.android.userinfo.UserDetailInfoVo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class UserDetailHandler extends MyAPPResponseHandler {

	final ShowUserInfoActivity activity;
	
	UserDetailHandler(ShowUserInfoActivity act, Class<?> cls) {
		super(cls);
		this.activity = act;
	}

	public void onResult(UserDetailInfoVo t) {
	}

	@Override
	public void onFailure(String errorcode, String errormessage) {
		activity.handler.sendEmptyMessage(1);
		// Failures are only logged, with no toast.
		Logs.e(errorcode, errormessage);
	}

	@Override
	public void onSessionTimeOut(String message) {
		activity.handler.sendEmptyMessage(1);
		SessionTimeOutDialog.getInstance(activity.activity).show(message, activity.activity);
	}

	@Override
	public void onSuccess(String errmsg) {
	}

	@Override
	public void onSuccess(final ArrayList ts) {
		activity.handler.sendEmptyMessage(1);
		// A null or empty list stops here after the dialog is hidden, so the task never gets an
		// empty list and its get(0) calls cannot fail.
		if(ts == null || ts.size() == 0) {
			return;
		}
		// Views are touched only inside the task, which runs on the UI thread.
		activity.runOnUiThread(new UserInfoUpdateTask(this,ts));
	}

	@Override
	public void onSuccess(Object t) {
		onResult((UserDetailInfoVo) t);
	}

}

/*
 * Handles the response to an account change made in ChangeCountActivity. Failures, timeouts and
 * list results first post message 1 to hide the wait dialog. A failure logs and toasts the error,
 * and a timeout opens the shared session-timeout dialog. A list result toasts success, then posts
 * message 3 half a second later, so the activity finishes with result code 6.
 */
package com.cn.daldedor.android.activitys.show;

import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class ChangeCountHandler extends MyAPPResponseHandler {

	final ChangeCountActivity activity;
	
	ChangeCountHandler(ChangeCountActivity act, Class<?> cls) {
		super(cls);
		this.activity = act;
	}

	public void onResult(BaseVo t) {
		
	}

	@Override
	public void onFailure(String errorcode, String errormessage) {
		activity.handler.sendEmptyMessage(1);
		Logs.e(errorcode, errormessage);
		ToastUtils.getInstance(activity.activity).show(errormessage);
	}

	@Override
	public void onSessionTimeOut(String message) {
		activity.handler.sendEmptyMessage(1);
		// The activity is passed both to getInstance and to show.
		SessionTimeOutDialog.getInstance(activity.activity).show(message, activity.activity);
	}

	@Override
	public void onSuccess(String errmsg) {
	}

	@Override
	public void onSuccess(ArrayList ts) {
		activity.handler.sendEmptyMessage(1);
		ToastUtils.getInstance(activity.activity).show("修改成功");
		// Delaying message 3 by 500 ms keeps the screen open briefly after the success toast
		// appears.
		activity.handler.sendEmptyMessageDelayed(3, 500);
	}

	@Override
	public void onSuccess(Object t) {
		// An object that is not a BaseVo throws ClassCastException, and onResult ignores one that
		// is.
		onResult((BaseVo) t);
	}

}

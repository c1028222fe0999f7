/*
 * Handles the delete-account response for ShowMyCountActivity. Failures, timeouts and string
 * successes first post message 1. A failure logs and toasts the error, and a timeout opens the
 * session-timeout dialog. A success comes through the String overload, which toasts and posts
 * message 4 half a second later.
 */
package com.cn.daldedor.android.activitys.show;

import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class DeleteCountHandler extends MyAPPResponseHandler {

	final ShowMyCountActivity activity;
	
	DeleteCountHandler(ShowMyCountActivity act, Class<?> cls) {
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
		SessionTimeOutDialog.getInstance(activity.activity).show(message, activity.activity);
	}

	@Override
	public void onSuccess(String errmsg) {
		activity.handler.sendEmptyMessage(1);
		ToastUtils.getInstance(activity.activity).show("删除成功！");
		activity.handler.sendEmptyMessageDelayed(4, 500);
	}

	@Override
	public void onSuccess(Object t) {
		// An object that is not a BaseVo throws ClassCastException.
		onResult((BaseVo) t);
	}

	@Override
	public void onSuccess(ArrayList ts) {
	}

}

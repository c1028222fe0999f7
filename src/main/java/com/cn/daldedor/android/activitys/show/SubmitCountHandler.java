/*
 * Handles the submit response of the add-account screen. Failures and timeouts post message 1 to
 * hide the wait dialog, and failures also toast the server message. A list success hides the
 * dialog, toasts, and posts message 3 after 500 ms, so AddCountMessageHandler finishes the screen
 * with result code 2.
 */
package com.cn.daldedor.android.activitys.show;

import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class SubmitCountHandler extends MyAPPResponseHandler {

	final AddNewCountActivity activity;
	
	SubmitCountHandler(AddNewCountActivity act, Class<?> cls) {
		super(cls);
		this.activity = act;
	}

	public void onResult(BaseVo t) {
		
	}

	@Override
	public void onFailure(String errorcode, String errormessage) {
		activity.handler.sendEmptyMessage(1);
		ToastUtils.getInstance(activity.activity).show(errormessage);
	}

	@Override
	public void onSessionTimeOut(String message) {
		// A timeout hides the dialog but shows neither a message nor a timeout dialog.
		activity.handler.sendEmptyMessage(1);
	}

	@Override
	public void onSuccess(String errmsg) {
		
	}

	@Override
	public void onSuccess(ArrayList ts) {
		activity.handler.sendEmptyMessage(1);
		ToastUtils.getInstance(activity.activity).show("提交成功！");
		activity.handler.sendEmptyMessageDelayed(3, 500);
	}

	@Override
	public void onSuccess(Object t) {
		// An object that is not a BaseVo throws ClassCastException.
		onResult((BaseVo) t);
	}

}

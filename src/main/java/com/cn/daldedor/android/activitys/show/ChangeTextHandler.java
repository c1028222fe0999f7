/*
 * Handles the response to a text change made in ChangeTextActivity. A failure hides the wait
 * dialog through message 1, logs the error and toasts it. A session timeout hides the dialog and
 * opens the session-timeout dialog. A list result hides the dialog, toasts success, may update the
 * cached nickname, and posts message 3 after 500 ms so the screen closes with result code 2.
 */
package com.cn.daldedor.android.activitys.show;

import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class ChangeTextHandler extends MyAPPResponseHandler {

	final ChangeTextActivity activity;
	
	ChangeTextHandler(ChangeTextActivity act, Class<?> cls) {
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
	}

	@Override
	public void onSuccess(ArrayList ts) {
		activity.handler.sendEmptyMessage(1);
		ToastUtils.getInstance(activity.activity).show("修改成功");
		// Only type "1" also stores the entered text as the Userinfo nickname; other types just
		// close.
		if("1".equals(activity.type)){
			// valueText is read when the response arrives, so its contents at that moment are what
			// get stored.
			Userinfo.getInstence().setNickname(activity.valueText.getText().toString());
		}
		activity.handler.sendEmptyMessageDelayed(3, 500);
	}

	@Override
	public void onSuccess(Object t) {
		// An object that is not a BaseVo throws ClassCastException, and onResult ignores one that
		// is.
		onResult((BaseVo) t);
	}

}

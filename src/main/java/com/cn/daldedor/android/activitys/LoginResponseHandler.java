/*
 * Login reply callback that only logs. Object results are cast to BaseVo and logged, and failures
 * log the code and message. The string, list and session-timeout callbacks do nothing.
 */
package com.cn.daldedor.android.activitys;

import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class LoginResponseHandler extends MyAPPResponseHandler {

	/**
	 * 登录activity
	 */
	final LoginActivity activity;
	
	LoginResponseHandler(LoginActivity loginActivity,Class<?> class1) {
		super(class1);
		this.activity = loginActivity;
	}

	@Override
	public void onSuccess(Object result) {
		logSuccess((BaseVo)result);
	}

	public void logSuccess(BaseVo body) {
		Logs.e("-onSuccess--", "");
	}

	@Override
	public void onFailure(String errorCode, String errorMsg) {
		Logs.e(errorCode, errorMsg);
	}

	@Override
	public void onSuccess(String result) {
	}

	@Override
	public void onSuccess(ArrayList result) {
	}

	@Override
	public void onSessionTimeOut(String errorMsg) {
	}

}

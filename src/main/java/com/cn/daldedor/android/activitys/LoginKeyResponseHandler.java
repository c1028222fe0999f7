/*
 * Receives the key reply that comes before login. An object result is cast to KeyResultVo. When it
 * is non-null, its public key and uuid go into AppConfig, canSubmit is restored and the login
 * request is sent. List results, failure and session timeout also restore canSubmit, and failure
 * also toasts the error and hides the wait dialog.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.entity.login.KeyResultVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class LoginKeyResponseHandler extends MyAPPResponseHandler {

	
	final LoginActivity activity;
	LoginKeyResponseHandler(LoginActivity loginActivity, Class<?> class1) {
		super(class1);
		this.activity = loginActivity;
	}

	@Override
	public void onSuccess(String result) {
		
	}
	@Override
	public void onSuccess(ArrayList result) {
		activity.canSubmit = true;
		Logs.e("onSuccess ", "result size" + result.size());
		if (result != null && result.size() > 0) {
			KeyResultVo body = (KeyResultVo)result.get(0);
			body.getPublickey();
		}
	}
	@Override
	public void onSuccess(Object result) {
		handleKeyResult((KeyResultVo)result);
	}
	public void handleKeyResult(KeyResultVo body) {
		if (body != null) {
			// Stored before sendLoginRequest runs; LoginRequestRunnable appends AppConfig.uuid to
			// the login URL.
			AppConfig.publicKey = body.getPublickey();
			AppConfig.uuid = body.getUuid();
			Logs.e("", "----");
			activity.canSubmit = true;
			activity.sendLoginRequest();
		}
		Logs.e("getkey onSuccess ", "only one");
	}
	
	@Override
	public void onFailure(String errorCode, String errorMsg) {
		Logs.e("errorCode:" + errorCode, "errorMsg:" + errorMsg);
		ToastUtils.getInstance(activity.activity).show(errorMsg);
		activity.canSubmit = true;
		activity.handler.sendEmptyMessage(1);
	}
	@Override
	public void onSessionTimeOut(String errorMsg) {
		activity.canSubmit = true;
	}
	
	
}

/*
 * Receives the card application reply. A string success hides the wait dialog with message 1 and
 * stores the string as payUrl. It then sends message 3 after 200 ms, which starts the pay retry
 * thread. Object success and failure also hide the dialog, and failure toasts the error text.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class ApplyCardResponseHandler extends MyAPPResponseHandler {

	final ApplyCardActivity activity;
	ApplyCardResponseHandler(ApplyCardActivity applyCardActivity, Class<?> class1) {
		super(class1);
		this.activity = applyCardActivity;
	}

	@Override
	public void onSuccess(String result) {
		activity.payHandler.sendEmptyMessage(1);
		Logs.e("result is" , result);
		activity.payUrl = result;
		activity.payHandler.sendEmptyMessageDelayed(3, 200);
	}
	@Override
	public void onSuccess(ArrayList result) {
		
	}
	@Override
	public void onSuccess(Object result) {
		handleSuccess((BaseVo)result);
	}
	public void handleSuccess(BaseVo body) {
		activity.payHandler.sendEmptyMessage(1);
	}
	
	@Override
	public void onFailure(String errorCode, String errorMsg) {
		activity.payHandler.sendEmptyMessage(1);
		ToastUtils.getInstance(activity.activity).show(errorMsg);
	}
	@Override
	public void onSessionTimeOut(String errorMsg) {
		
	}

}

/*
 * Receives the delete-collection reply. String success hides the wait dialog, toasts a success
 * notice and, 500 ms later, sends message 3, which CollectionHandler turns into
 * onFilterSelected(0). Failure hides the dialog and toasts the server text. Session timeout hides
 * it and opens the shared timeout dialog. Object success only casts the result to BaseVo.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class CollectionDeleteResponseHandler extends MyAPPResponseHandler {

	final CollectionActivity activity;
	CollectionDeleteResponseHandler(CollectionActivity collectionActivity, Class<?> class1) {
		super(class1);
		this.activity = collectionActivity;
	}

	@Override
	public void onSuccess(String result) {
		activity.handler.sendEmptyMessage(1);
		ToastUtils.getInstance(activity.activity).show("操作成功");
		activity.handler.sendEmptyMessageDelayed(3,500);
	}
	@Override
	public void onSuccess(ArrayList result) {
		
	}
	@Override
	public void onSuccess(Object result) {
		handleSuccess((BaseVo)result);
	}
	public void handleSuccess(BaseVo body) {

	}
	
	@Override
	public void onFailure(String errorCode, String errorMsg) {
		activity.handler.sendEmptyMessage(1);
		ToastUtils.getInstance(activity.activity).show(errorMsg);
	}

	@Override
	public void onSessionTimeOut(String errorMsg) {
		activity.handler.sendEmptyMessage(1);
		SessionTimeOutDialog.getInstance(activity.activity).show(errorMsg, activity.activity);
	}
	
	
}

/*
 * Handles the reply to EvaluateActivity.submitEvaluation. A string success re-enables submit,
 * toasts a success text, hides the wait dialog and schedules message 2, which sets result 2 and
 * finishes. Failure hides the dialog, re-enables submit and toasts the server message.
 */
package com.cn.daldedor.android.activitys.evaluation;

import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class EvaluateSubmitHandler extends MyAPPResponseHandler {

	final EvaluateActivity activity;

	@SuppressWarnings("rawtypes")
	public EvaluateSubmitHandler(EvaluateActivity activity,
			Class responseClass) {
		super(responseClass);
		this.activity = activity;
	}

	@Override
	public void onSuccess(String content) {
		Logs.e("onSuccess", "333");
		activity.submitButton.setEnabled(true);
		ToastUtils.getInstance(activity.activity).show("提交成功！");
		activity.handler.sendEmptyMessage(1);
		// Sent after 500 ms; result 2 makes EvaluationsActivity.onActivityResult call reload.
		activity.handler.sendEmptyMessageDelayed(2, 500);
	}

	@Override
	public void onSuccess(ArrayList e) {
		Logs.e("onSuccess", "4444");
	}

	@Override
	public void onSuccess(Object o) {
		handleResult((BaseVo) o);
	}

	public void handleResult(BaseVo vo) {
		Logs.e("onSuccess", "111");
	
	}

	@Override
	public void onFailure(String errorCode, String msg) {
		Logs.e("onFailure", "222");
		activity.handler.sendEmptyMessage(1);
		activity.submitButton.setEnabled(true);
		ToastUtils.getInstance(activity.activity).show(msg);
	}
	
	@Override
	public void onSessionTimeOut(String msg){
		// Unlike failure, this path leaves the submit button disabled.
		activity.handler.sendEmptyMessage(1);
		SessionTimeOutDialog.getInstance(activity.activity).show(msg, activity.activity);
	}

}

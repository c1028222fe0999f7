/*
 * Handles the server reply to a delete request started by EvaluationsActivity.deleteEvaluation. On
 * a string success it hides the wait dialog with message 1 and calls reload, which resets paging
 * and fetches the shown tab again. On failure it hides the dialog and toasts the server message.
 * On session timeout it shows the session dialog.
 */
package com.cn.daldedor.android.activitys.evaluation;

import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.entity.BaseVo;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

/**
 * 删除已评价
 *
 */
class DeleteEvaluationHandler extends MyAPPResponseHandler {

	final EvaluationsActivity activity;

	@SuppressWarnings("rawtypes")
	public DeleteEvaluationHandler(EvaluationsActivity activity,
			Class responseClass) {
		super(responseClass);
		this.activity = activity;
	}

	@Override
	public void onSuccess(String content) {
		activity.handler.sendEmptyMessage(1);
		activity.reload();
	}

	@Override
	public void onSuccess(ArrayList e) {

	}

	@Override
	public void onSuccess(Object o) {
		handleResult((BaseVo) o);
	}

	public void handleResult(BaseVo vo) {

	}

	@Override
	public void onFailure(String errorCode, String msg) {
		activity.handler.sendEmptyMessage(1);
		ToastUtils.getInstance(activity.activity).show(msg);
	}
	
	@Override
	public void onSessionTimeOut(String msg){
		SessionTimeOutDialog.getInstance(activity.activity).show(msg, activity.activity);
	}

}

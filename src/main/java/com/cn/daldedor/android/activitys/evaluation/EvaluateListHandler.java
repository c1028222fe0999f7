/*
 * Receives one page of already-written evaluations requested by EvaluationsActivity.loadData(1)
 * and writes it into the activity's shared evaluateList, evaluateAdapter, evaluateOffset and
 * evaluateEnd fields. Each page hides the wait dialog, merges into the list and binds a fresh
 * EvaluationAdapter over it.
 */
package com.cn.daldedor.android.activitys.evaluation;

import com.cn.daldedor.android.adapter.b.EvaluationAdapter;
import com.cn.daldedor.android.entity.evaluation.EvaluateVo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

/** 获取已评价列表
 *
 */
class EvaluateListHandler extends MyAPPResponseHandler {

	final EvaluationsActivity activity;

	@SuppressWarnings("rawtypes")
	EvaluateListHandler(EvaluationsActivity activity,
			Class responseClass) {
		super(responseClass);
		this.activity = activity;
	}

	@Override
	public void onSuccess(String content) {

	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(ArrayList e) {
		activity.handler.sendEmptyMessage(1);
		// Pages hold 10 items, so any other size marks the end: a page of 7 sets evaluateEnd, and
		// the next loadData(1) only shows a toast.
		if (e.size() != 10) {
			activity.evaluateEnd = true;
		}
		// After reload the adapter still exists but the list is null, so a new list is needed for
		// the addAll branch.
		if (activity.evaluateList == null) {
			activity.evaluateList = new ArrayList<EvaluateVo>();
		}
		
		if (activity.evaluateAdapter == null) {
			activity.evaluateList = e;
			activity.evaluateAdapter = new EvaluationAdapter(activity.activity,e, activity.handler);
			activity.evaluateListView.setAdapter(activity.evaluateAdapter);
		} else {
			activity.evaluateList.addAll(e);
			activity.evaluateAdapter = new EvaluationAdapter(activity.activity, activity.evaluateList, activity.handler);
			activity.evaluateListView.setAdapter(activity.evaluateAdapter);
		}
		// The offset advances by the page size, e.g. from 0 to 10, even when the page was short.
		activity.evaluateOffset += 10;
	}

	@Override
	public void onSuccess(Object o) {
		handleResult((EvaluateVo) o);		
	}

	public void handleResult(EvaluateVo vo) {
	}

	@Override
	public void onFailure(String errorCode, String msg) {
		activity.handler.sendEmptyMessage(1);
		Logs.e(errorCode, msg);
	}
	
	@Override
	public void onSessionTimeOut(String msg){
		activity.handler.sendEmptyMessage(1);
		SessionTimeOutDialog.getInstance(activity.activity).show(msg, activity.activity);
	}

}

/*
 * Receives one page of not-yet-evaluated entries requested by loadData(2) and merges it into
 * evaluationList, evaluationAdapter, evaluationOffset and evaluationEnd on EvaluationsActivity,
 * mirroring EvaluateListHandler for the second tab. Each page hides the wait dialog and binds a
 * new ShopEvaluationAdapter that also gets the activity and its handler.
 */
package com.cn.daldedor.android.activitys.evaluation;

import com.cn.daldedor.android.adapter.b.ShopEvaluationAdapter;
import com.cn.daldedor.android.entity.evaluation.EvaluationVo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

/** 获取未评价列表
 *
 */
class EvaluationListHandler extends MyAPPResponseHandler {

	final EvaluationsActivity activity;

	@SuppressWarnings("rawtypes")
	EvaluationListHandler(EvaluationsActivity activity,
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
		// A page not of exactly 10 ends paging; a later loadData(2), e.g. from the load-more
		// layout, then only toasts.
		if (e.size() != 10) {
			activity.evaluationEnd = true;
		}
		if (activity.evaluationList == null) {
			activity.evaluationList = new ArrayList<EvaluationVo>();
		}

		// On the first page the received list becomes evaluationList itself; later pages, and
		// pages after reload, go through addAll on the existing or newly created list.
		if (activity.evaluationAdapter == null) {
			activity.evaluationList = e;
			activity.evaluationAdapter = new ShopEvaluationAdapter(activity,activity.activity, activity.evaluationList,activity.handler);
			activity.evaluationListView.setAdapter(activity.evaluationAdapter);
		} else {
			activity.evaluationList.addAll(e);
			activity.evaluationAdapter = new ShopEvaluationAdapter(activity,activity.activity, activity.evaluationList,activity.handler);
			activity.evaluationListView.setAdapter(activity.evaluationAdapter);
		}
		activity.evaluationOffset += 10;

	}

	@Override
	public void onSuccess(Object o) {
		handleResult((EvaluationVo) o);		
	}

	public void handleResult(EvaluationVo vo) {
	}

	@Override
	public void onFailure(String errorCode, String msg) {
		activity.handler.sendEmptyMessage(1);
		Logs.e("errorCode", "errorCode");
	}
	
	@Override
	public void onSessionTimeOut(String msg){
		activity.handler.sendEmptyMessage(1);
		SessionTimeOutDialog.getInstance(activity.activity).show(msg, activity.activity);
	}

}

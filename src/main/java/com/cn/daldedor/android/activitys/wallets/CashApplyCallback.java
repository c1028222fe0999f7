/*
 * Response handler for the withdrawal request sent by submitCash. A list response dismisses the
 * wait dialog, shows a success toast and schedules the screen to close. A failure dismisses the
 * dialog and shows the server's error message.
 */
package com.cn.daldedor.android.activitys.wallets;

import com.brinevik.entity.BaseVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class CashApplyCallback extends MyAPPResponseHandler {

	final GetCashActivity activity;
	CashApplyCallback(GetCashActivity activity, Class clazz) {
		super(clazz);
		this.activity=activity;
	}

	@Override
	public void onSessionTimeOut(String failMsg){
	}

	@Override
	public void onFailure(String errorCode, String errorMsg){
		activity.handler.sendEmptyMessage(1);
		ToastUtils.getInstance(activity.activity).show(errorMsg);
	}


	@Override
	public void onSuccess(String response) {
	}

	@Override
	public void onSuccess(Object vo) {
		onApplyInfo((BaseVo) vo);
	}



	@Override
	public void onSuccess(ArrayList arrays){
		activity.handler.sendEmptyMessage(1);
		ToastUtils.getInstance(activity.activity).show("申请成功！请耐心等待结果");
		// Message 3 makes GetCashHandler call finish, 500 ms after the toast is shown.
		activity.handler.sendEmptyMessageDelayed(3, 500);
	}



	public void onApplyInfo(BaseVo vo){

	}

}

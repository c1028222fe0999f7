/*
 * Response handler for the available-amount request. It hides the wait dialog and decides whether
 * submit is enabled. When the server returns an amount, it shows that amount and stores it as the
 * limit submitCash checks against.
 */
package com.cn.daldedor.android.activitys.wallets;

import com.cn.daldedor.android.entity.TakennoVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class TakennoCallback extends MyAPPResponseHandler {

	final GetCashActivity activity;

	TakennoCallback(GetCashActivity activity, Class clazz) {
		super(clazz);
		this.activity=activity;
	}

	@Override
	public void onSessionTimeOut(String failMsg){
	}

	@Override
	public void onFailure(String errorCode, String errorMsg){
		// On failure submit is kept disabled, so no withdrawal can be sent without a known amount.
		activity.submitButton.setEnabled(false);
		activity.handler.sendEmptyMessage(1);
		ToastUtils.getInstance(activity.activity)
				.show(errorMsg);
	}


	@Override
	public void onSuccess(String response) {
	}

	@Override
	public void onSuccess(Object vo) {
		onTakennoInfo((TakennoVo) vo);
	}



	@Override
	public void onSuccess(ArrayList arrays){
		activity.handler.sendEmptyMessage(1);

		// Submit is enabled first and then disabled again if the list is empty, so only a
		// non-empty result leaves it on.
		activity.submitButton.setEnabled(true);
		if (arrays.size() == 0) {
			ToastUtils.getInstance(activity.activity)
					.show("抱歉！未查询到您的可提现金额");
			activity.submitButton.setEnabled(false);
		} else {
			activity.availableText.setText(((TakennoVo) arrays.get(0)).getTakenno());
			// Only the first element is read. Its takenno string is shown as is and parsed for the
			// limit, e.g. "120.50" becomes 120.5, so it must be numeric.
			activity.availableAmount=Double.parseDouble(((TakennoVo) arrays.get(0)).getTakenno());
		}
	}



	public void onTakennoInfo(TakennoVo vo){

	}
}

/*
 * Response handler for the card-list request made by loadCardList. On success or failure it first
 * dismisses the wait dialog. An empty list offers to add an account, while a non-empty list is
 * stored, shown, and followed by the available-amount request.
 */
package com.cn.daldedor.android.activitys.wallets;

import com.cn.daldedor.android.entity.CardInfoVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class CardListCallback extends MyAPPResponseHandler {

	final GetCashActivity activity;

	CardListCallback(GetCashActivity activity, Class clazz) {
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
		onCardInfo((CardInfoVo) vo);
	}



	@Override
	public void onSuccess(ArrayList arrays){
		activity.handler.sendEmptyMessage(1);

		if (arrays.size() == 0) {
			// With no cards, message 4 is never sent, so the available amount is not loaded and
			// the submit button stays disabled.
			activity.showAddAccountDialog();
		} else {
			activity. cardList = arrays;
			activity.showCardList();
			// Message 4 runs loadAvailableAmount, so the amount is fetched only after cardList and
			// its adapter exist.
			activity.handler.sendEmptyMessage(4);
		}
	}



	public void onCardInfo(CardInfoVo vo){

	}
}

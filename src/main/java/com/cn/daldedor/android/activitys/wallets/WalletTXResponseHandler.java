/*
 * Handles the replies to a request for a list of TXVo records on behalf of WalletActivity.
 * Failure, timeout and list replies each post message 1 to the activity's handler. A failure is
 * logged and shown as a toast, and a timeout opens the shared session dialog. A list reply is
 * stored as withdrawList and wrapped in a WithdrawAdapter, which is kept in the rechargeAdapter
 * field and set on the shared list view. A single bean is cast to TXVo and passed to onTXResult,
 * which does nothing unless a subclass overrides it.
 */
package com.cn.daldedor.android.activitys.wallets;

import android.view.View;

import com.cn.daldedor.android.adapter.wallet.WithdrawAdapter;
import com.cn.daldedor.android.entity.wallets.TXVo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class WalletTXResponseHandler extends MyAPPResponseHandler{
	final WalletActivity walletActivity;
	/**
	 * The entity class is passed to the base handler. The activity reference gives the callbacks
	 * access to its handler, list view and list fields.
	 */
	WalletTXResponseHandler(WalletActivity walletActivity,Class entity){
		super(entity);
		this.walletActivity = walletActivity;
	}
	@Override
	public void onFailure(String responseCode, String errorInfo) {
		walletActivity.handler.sendEmptyMessage(1);
		Logs.e(responseCode, errorInfo);
		ToastUtils.getInstance(walletActivity.activity).show(errorInfo);
	}

	@Override
	public void onSessionTimeOut(String errMsg) {
		walletActivity.handler.sendEmptyMessage(1);
		SessionTimeOutDialog.getInstance(walletActivity.activity).show(errMsg, walletActivity.activity);
	}



	@Override
	public void onSuccess(String respinfo) {
		
		
	}

	@Override
	public void onSuccess(Object bean) {
		onTXResult((TXVo) bean);
	}

	@Override
	public void onSuccess(ArrayList arrayList) {
		// The handler message goes out first, whether or not the reply holds rows.
		walletActivity.handler.sendEmptyMessage(1);
		// The cast keeps the reply list itself, so the adapter below and the activity hold the
		// same list.
		walletActivity.withdrawList = (ArrayList<TXVo>) arrayList;
		walletActivity.rechargeAdapter = new WithdrawAdapter(walletActivity.activity, walletActivity.withdrawList);
		walletActivity.listView.setAdapter(walletActivity.rechargeAdapter);
		walletActivity.listView.setVisibility(View.VISIBLE);
		// Null and empty replies are still bound and shown; they only add the fixed toast.
		if (arrayList==null||arrayList.size()==0) {
			ToastUtils.getInstance(walletActivity.activity).show("\u6682\u65e0\u76f8\u5173\u6570\u636e\uff01");
		}
	}
	
	public void onTXResult(TXVo vo) {

	}
}

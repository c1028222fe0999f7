/*
 * Handles the replies to a request for a list of XFVo records on behalf of WalletActivity.
 * Failure, timeout and list replies post message 1 to the activity's handler. Failures are logged
 * and toasted, and timeouts show the shared session dialog. A list reply is stored as consumeList,
 * wrapped in a new ConsumeAdapter and set on the activity's list view, which is then made visible.
 * A single bean is cast to XFVo and passed to onXFResult, which is empty here and is meant to be
 * overridden.
 */
package com.cn.daldedor.android.activitys.wallets;

import android.view.View;

import com.cn.daldedor.android.adapter.wallet.ConsumeAdapter;
import com.cn.daldedor.android.entity.wallets.XFVo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class WalletXFResponseHandler extends MyAPPResponseHandler {
	final WalletActivity walletActivity;
	/**
	 * The entity class is handed to the base handler. The activity is kept for its handler, list
	 * view and list fields.
	 */
	WalletXFResponseHandler(WalletActivity walletActivity,Class entity){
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
		onXFResult((XFVo) bean);
	}

	@Override
	public void onSuccess(ArrayList arrayList) {
		// Message 1 is sent before binding, including when the reply is empty.
		walletActivity.handler.sendEmptyMessage(1);
		// The activity keeps the reply list itself, and the new adapter shares it.
		walletActivity.consumeList = (ArrayList<XFVo>) arrayList;
		walletActivity.consumeAdapter = new ConsumeAdapter(walletActivity.activity, walletActivity.consumeList);
		walletActivity.listView.setAdapter(walletActivity.consumeAdapter);
		walletActivity.listView.setVisibility(View.VISIBLE);
		// An empty or null reply still leaves the list view visible with the new adapter; only the
		// fixed toast is added.
		if (arrayList==null||arrayList.size()==0) {
			ToastUtils.getInstance(walletActivity.activity).show("\u6682\u65e0\u76f8\u5173\u6570\u636e\uff01");
		}
	}
	

	public void onXFResult(XFVo vo) {

	}

}

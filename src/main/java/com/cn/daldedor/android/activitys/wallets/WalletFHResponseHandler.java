/*
 * Handles the replies to a request for a list of FHVo records on behalf of WalletActivity.
 * Failure, session-timeout and list replies all post message 1 to the activity's handler. Failures
 * are logged and shown as a toast, and a timeout opens the shared session dialog. A list reply
 * replaces the activity's list and adapter and makes the list view visible. A single-bean reply is
 * cast to FHVo and handed to onFHResult, which is empty here, so a subclass has to override it to
 * use the bean.
 */
package com.cn.daldedor.android.activitys.wallets;

import android.view.View;

import com.cn.daldedor.android.adapter.wallet.DividendAdapter;
import com.cn.daldedor.android.entity.wallets.FHVo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class WalletFHResponseHandler extends MyAPPResponseHandler{
	final WalletActivity walletActivity;
	/**
	 * The entity class goes to the base handler. The activity is kept so each callback can reach
	 * its handler, list view and fields.
	 */
	WalletFHResponseHandler(WalletActivity walletActivity,Class entity){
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
		onFHResult((FHVo) bean);
	}

	@Override
	public void onSuccess(ArrayList arrayList) {
		// Message 1 is posted before the list is bound, and it is posted for empty replies too.
		walletActivity.handler.sendEmptyMessage(1);
		// The reply list itself is stored on the activity and then given to the adapter, so the
		// adapter and the activity share one list object.
		walletActivity.brokenRedList = (ArrayList<FHVo>) arrayList;
		walletActivity.brokenRedAdapter = new DividendAdapter(walletActivity.activity, walletActivity.brokenRedList);
		walletActivity.listView.setAdapter(walletActivity.brokenRedAdapter);
		walletActivity.listView.setVisibility(View.VISIBLE);
		// A null or empty reply still gets a new adapter and a visible list view; the only extra
		// step is the fixed toast.
		if (arrayList==null||arrayList.size()==0) {
			ToastUtils.getInstance(walletActivity.activity).show("\u6682\u65e0\u76f8\u5173\u6570\u636e\uff01");
		}
	}
	public void onFHResult(FHVo vo) {

	}
}

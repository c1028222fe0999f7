/*
 * Handles the reply for one wallet page of WalletActivity; the page is identified by the position
 * given at construction. A non-empty list reply takes its first WalletVo, marks it as having a
 * result, binds it to that page and stores it in walletPages at the same index. Failure and list
 * replies make the pager scrollable again and post message 1. A timeout posts message 1 and shows
 * the session dialog but does not touch the pager.
 */
package com.cn.daldedor.android.activitys.wallets;

import com.cn.daldedor.android.entity.wallets.WalletVo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class WalletItemResponseHandler extends MyAPPResponseHandler {
	final WalletActivity walletActivity;
	private final int position;


	/**
	 * position must be a valid index into walletPages, because the list reply calls set at that
	 * index.
	 */
	WalletItemResponseHandler(WalletActivity walletActivity,Class entity,int position){
		super(entity);
		this.walletActivity = walletActivity;
		this.position = position;
	}

	@Override
	public void onFailure(String responseCode, String errorInfo) {
		walletActivity.pager.setScrollable(true);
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
		onWalletResult((WalletVo) bean);
	}

	/**
	 * 返回列表的第一项即为当前页的数据
	 */
	@Override
	public void onSuccess(ArrayList arrayList) {
		// A null or empty list skips binding, so the page keeps its earlier data, but scrolling is
		// still switched back on below.
		if(arrayList!=null&&!arrayList.isEmpty()){
			WalletVo vo = (WalletVo) arrayList.get(0);
			vo.setHasResult(true);
			// The page is bound before walletPages is updated, and both steps use the same
			// position.
			walletActivity.bindPageData(position, vo);
			walletActivity.walletPages.set(position, vo);
		}
		walletActivity.pager.setScrollable(true);
		walletActivity.handler.sendEmptyMessage(1);
	}

	public void onWalletResult(WalletVo vo) {

	}

}

/*
 * Receives pages of system messages for ShowMessageActivity and merges them into that activity's
 * shared list state. A page clears isLoading, posts message 0, marks noMoreData unless it holds
 * exactly 20 rows, hides the empty view once rows arrive, advances offset and appends the rows to
 * messages, creating the MessageAdapter when none exists and refreshing it otherwise. Failure
 * resets isLoading, posts 0, toasts the server's message and logs it.
 */
package com.cn.daldedor.android.activitys.messages;

import android.view.View;

import com.cn.daldedor.android.adapter.MessageAdapter;
import com.cn.daldedor.android.entity.messages.SystemMesVo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class SystemMesHandler2 extends MyAPPResponseHandler{
	final ShowMessageActivity showMessageActivity;

	SystemMesHandler2(ShowMessageActivity showMessageActivity, Class response) {
		super(response);
		this.showMessageActivity = showMessageActivity;
	}

	public void handleSystemMes(SystemMesVo systemMesVo) {}

	@Override
	public void onFailure(String rspCod, String rspMsg) {
		showMessageActivity.isLoading = false;
		showMessageActivity.handler.sendEmptyMessage(0);
		ToastUtils.getInstance(showMessageActivity.activity).show(rspMsg);
		Logs.e(rspCod, rspMsg);
	}

	@Override
	public void onSessionTimeOut(String rspMsg) {
		showMessageActivity.handler.sendEmptyMessage(0);
		SessionTimeOutDialog.getInstance(showMessageActivity.activity).show(rspMsg, showMessageActivity.activity);
	}

	@Override
	public void onSuccess(Object response) {

		SystemMesVo systemMesVo = (SystemMesVo)response;
		handleSystemMes(systemMesVo);
	}

	@Override
	public void onSuccess(String response) {

	}

	@Override
	public void onSuccess(ArrayList response) {
		
		showMessageActivity.isLoading = false;
		showMessageActivity.handler.sendEmptyMessage(0);
		// Only a page of exactly 20 keeps paging open: 0, 7 or 25 rows set noMoreData, and nothing
		// here sets it back to false.
		if(response.size() != 20){
			showMessageActivity.noMoreData = true;
		}
		if(response.size() != 0 && showMessageActivity.emptyView.getVisibility() == View.VISIBLE){
			showMessageActivity.emptyView.setVisibility(View.GONE);
		}
		showMessageActivity.offset += response.size();
		if (showMessageActivity.messages == null) {
			showMessageActivity.messages = new ArrayList<>();
		}
		showMessageActivity.messages.addAll(response);
		// The adapter is built once around the messages list itself; later pages reach the screen
		// through notifyDataSetChanged on that same list.
		if (showMessageActivity.adapter == null) {
			showMessageActivity.adapter = new MessageAdapter(showMessageActivity.activity, showMessageActivity.messages);
			showMessageActivity.listView.setAdapter(showMessageActivity.adapter);
		} else {
			showMessageActivity.adapter.notifyDataSetChanged();
		}
		// Re-set on each page with a new listener bound to this handler.
		showMessageActivity.listView.setOnItemClickListener(new SystemMesItemClickListener(this));
	}
}

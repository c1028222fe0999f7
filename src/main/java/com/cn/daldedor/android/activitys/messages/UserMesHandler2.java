/*
 * Merges pages of user messages into ShowMessageActivity's shared state: isLoading, noMoreData,
 * offset, messages, adapter and the list's click listener. Every page, even an empty one, clears
 * isLoading and posts message 0 before its rows are applied, and hides the empty view only when it
 * brings rows. Unlike the system handler, failure is logged but not shown to the user. Each page
 * installs a UserMesItemClickListener that opens the tapped row's URL.
 */
package com.cn.daldedor.android.activitys.messages;

import android.view.View;

import com.cn.daldedor.android.adapter.MessageAdapter;
import com.cn.daldedor.android.entity.messages.UserMesVo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

/**
 * Same paging flow as the system handler.
 */
class UserMesHandler2 extends MyAPPResponseHandler {
	final ShowMessageActivity showMessageActivity;

	UserMesHandler2(ShowMessageActivity showMessageActivity, Class response) {
		super(response);
		this.showMessageActivity = showMessageActivity;
	}

	/**
	 * Empty hook, reached from onSuccess(Object) after the reply is cast to UserMesVo.
	 */
	public void handleUserMes(UserMesVo userMesVo) {}

	@Override
	public void onFailure(String rspCod, String rspMsg) {
		showMessageActivity.isLoading = false;
		showMessageActivity. handler.sendEmptyMessage(0);
		Logs.e(rspCod, rspMsg);
	}

	@Override
	public void onSessionTimeOut(String rspMsg) {
		showMessageActivity. handler.sendEmptyMessage(0);
		SessionTimeOutDialog.getInstance(showMessageActivity. activity).show(rspMsg, showMessageActivity.activity);
	}

	@Override
	public void onSuccess(Object response) {

		UserMesVo userMesVo = (UserMesVo)response;
		handleUserMes(userMesVo);
	}

	@Override
	public void onSuccess(String response) {

	}

	@Override
	public void onSuccess(ArrayList response) {

		showMessageActivity.isLoading = false;
		showMessageActivity.handler.sendEmptyMessage(0);
		// A page of exactly 20 means more may follow. Any other size ends paging.
		if(response.size() != 20){
			showMessageActivity.noMoreData = true;
		}
		if(response.size() != 0 && showMessageActivity.emptyView.getVisibility() == View.VISIBLE){
			showMessageActivity.emptyView.setVisibility(View.GONE);
		}
		// For example, pages of 20 and 3 give an offset of 23.
		showMessageActivity.offset += response.size();
		// Created lazily so a first page works when the activity has no list yet; later pages
		// append to the same list the adapter holds.
		if (showMessageActivity.messages == null) {
			showMessageActivity.messages = new ArrayList();
		}
		showMessageActivity.messages.addAll(response);
		if (showMessageActivity.adapter == null) {
			showMessageActivity.adapter = new MessageAdapter(showMessageActivity.activity, showMessageActivity.messages);
			showMessageActivity.listView.setAdapter(showMessageActivity.adapter);
		} else {
			showMessageActivity.adapter.notifyDataSetChanged();
		}
		showMessageActivity.listView.setOnItemClickListener(new UserMesItemClickListener(this));

	}
}

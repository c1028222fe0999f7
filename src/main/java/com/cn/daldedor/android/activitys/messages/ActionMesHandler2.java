/*
 * Turns each page of activity messages into rows on the ShowMessageActivity it was built with,
 * writing that activity's shared state: isLoading, noMoreData, offset, messages, adapter and the
 * list's click listener. A list reply appends its rows to messages, builds the MessageAdapter
 * around that list or refreshes it, then installs an ActionMesItemClickListener that reads rows
 * back by position. A session time-out posts message 0 and shows the session dialog.
 */
package com.cn.daldedor.android.activitys.messages;

import android.view.View;

import com.cn.daldedor.android.adapter.MessageAdapter;
import com.cn.daldedor.android.entity.messages.ActionMesVo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

/**
 * Handler for activity messages. The page size is 20, and rows are expected to be ActionMesVo.
 */
class ActionMesHandler2 extends MyAPPResponseHandler{
	final ShowMessageActivity showMessageActivity;

	ActionMesHandler2(ShowMessageActivity showMessageActivity, Class response) {
		super(response);
		this.showMessageActivity = showMessageActivity;
	}

	/**
	 * Empty hook; onSuccess(Object) casts the reply before calling it, so a reply of another type
	 * fails with ClassCastException first.
	 */
	public void handleActionMes(ActionMesVo actionMesVo) {}

	@Override
	public void onFailure(String rspCod, String rspMsg) {
		// Failure only posts message 0 and clears isLoading. Nothing is logged or shown.
		showMessageActivity.isLoading = false;
		showMessageActivity.handler.sendEmptyMessage(0);
	}

	@Override
	public void onSessionTimeOut(String rspMsg) {
		showMessageActivity.handler.sendEmptyMessage(0);
		SessionTimeOutDialog.getInstance(showMessageActivity.activity).show(rspMsg, showMessageActivity.activity);
	}

	@Override
	public void onSuccess(Object response) {

		ActionMesVo actionMesVo = (ActionMesVo)response;
		handleActionMes(actionMesVo);
	}

	@Override
	public void onSuccess(String response) {

	}

	@Override
	public void onSuccess(ArrayList response) {
		
		showMessageActivity.isLoading = false;
		showMessageActivity.handler.sendEmptyMessage(0);
		// Fewer or more than 20 items end paging. For example, 20 then 4 stops after an offset of
		// 24.
		if(response.size()!=20){
			showMessageActivity.noMoreData=true;
		}
		if(response.size() != 0 && showMessageActivity.emptyView.getVisibility() == View.VISIBLE){
			showMessageActivity.emptyView.setVisibility(View.GONE);
		}
		showMessageActivity.offset += response.size();
		if (showMessageActivity.messages == null) {
			showMessageActivity.messages = new ArrayList();
		}
		// messages is the very list the adapter was built on, so appending here is what makes new
		// rows appear once notifyDataSetChanged runs.
		showMessageActivity.messages.addAll(response);
		if (showMessageActivity.adapter == null) {
			showMessageActivity.adapter = new MessageAdapter(showMessageActivity.activity, showMessageActivity.messages);
			showMessageActivity.listView.setAdapter(showMessageActivity.adapter);
		} else {
			showMessageActivity.adapter.notifyDataSetChanged();
		}
		// A fresh listener replaces the previous one on every page; it looks rows up by position
		// in the accumulated messages list.
		showMessageActivity.listView.setOnItemClickListener(new ActionMesItemClickListener(this));

	}
}

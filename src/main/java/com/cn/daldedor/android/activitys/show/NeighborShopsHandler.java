/*
 * Adds pages of nearby shops to ShowTypeShopsActivity. A failure or a list success posts message 2
 * to hide the wait dialog and clears loading. A list result moves startIndex forward and extends
 * shops. The first page creates the adapter, and later pages refresh it.
 */
package com.cn.daldedor.android.activitys.show;

import com.cn.daldedor.android.adapter.NeighborShopsAdapter;
import com.cn.daldedor.android.entity.shops.NeiborShopsVo;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class NeighborShopsHandler extends MyAPPResponseHandler {

	final ShowTypeShopsActivity activity;
	
	NeighborShopsHandler(ShowTypeShopsActivity act, Class<?> cls) {
		super(cls);
		this.activity = act;
	}

	public void onResult(NeiborShopsVo t) {
	}

	@Override
	public void onFailure(String errorcode, String errormessage) {
		activity.handler.sendEmptyMessage(2);
		activity.loading = false;
	}

	/**
	 * A session timeout neither hides the dialog nor clears loading.
	 */
	@Override
	public void onSessionTimeOut(String message) {
	}

	@Override
	public void onSuccess(String errmsg) {
	}
	
	@Override
	public void onSuccess(ArrayList ts) {
		activity.handler.sendEmptyMessage(2);
		// A page shorter than 10 marks the end. For example, 7 rows set noMoreData and move
		// startIndex by 7, while a full 10 leaves noMoreData untouched. An empty list sets
		// noMoreData and leaves startIndex unchanged.
		if(ts.size() < 10) {
			activity.noMoreData = true;
		}
		activity.startIndex += ts.size();
		activity.shops.addAll(ts);
		// The adapter is built once from shops; later pages add to that same list and then call
		// notifyDataSetChanged.
		if(activity.shopAdapter == null) {
			activity.shopAdapter = new NeighborShopsAdapter(activity.activity, activity.shops);
			activity.shopList.setAdapter(activity.shopAdapter);
		} else {
			activity.shopAdapter.notifyDataSetChanged();
		}
		activity.loading = false;
	}

	@Override
	public void onSuccess(Object t) {
		onResult((NeiborShopsVo) t);
	}

}

/*
 * Receives one page of the collection list. Each page is appended to the activity's list, and the
 * empty view follows the combined size. The adapter is created on the first page and refreshed
 * after that. Success, failure and timeout each send message 1 to hide the wait dialog.
 */
package com.cn.daldedor.android.activitys;

import android.view.View;

import com.cn.daldedor.android.adapter.SlideAdapter;
import com.cn.daldedor.android.entity.CollectionVo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.ToastUtils;
import com.brasazo.slidelistview.SlideMode;
import com.brasazo.slidelistview.f;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class CollectionListResponseHandler extends MyAPPResponseHandler {

	final CollectionActivity activity;
	CollectionListResponseHandler(CollectionActivity collectionActivity,Class<?> class1) {
		super(class1);
		this.activity = collectionActivity;
	}

	@Override
	public void onSuccess(String result) {
		
	}
	@Override
	public void onSuccess(ArrayList result) {
		activity.hasMore = false;
		// Any size other than 10, e.g. 7 or 0, marks the list as fully loaded; a full page leaves
		// allLoaded unchanged. pageIndex advances either way.
		if (result.size() != 10) {
			activity.allLoaded = true;
		}
		activity.pageIndex ++;
		if(activity.collectionList == null){
			activity.collectionList = new ArrayList<CollectionVo>();
		}
		activity.collectionList.addAll(result);
		//未收藏
		if(activity.collectionList.size() == 0){
			activity.emptyView.setVisibility(View.VISIBLE);
		}else {
			activity.emptyView.setVisibility(View.GONE);
		}
		// The adapter and the slide direction and mode are set up once. Later pages reuse the same
		// collectionList object and only notify the adapter.
		if(activity.adapter==null){
			activity.adapter = new SlideAdapter(activity.activity, activity.collectionList, activity.handler);
			activity.listView.setAdapter(activity.adapter);
			activity.listView.a(f.RIGHT);//滑出方向右侧
			activity.listView.a(SlideMode.SCROLL);
		} else {
			activity.adapter.notifyDataSetChanged();
		}
		
		activity.handler.sendEmptyMessage(1);
	}
	@Override
	public void onSuccess(Object result) {
		handleSuccess((CollectionVo)result);
	}
	public void handleSuccess(CollectionVo body) {
	}
	
	@Override
	public void onFailure(String errorCode, String errorMsg) {
		activity.handler.sendEmptyMessage(1);
		ToastUtils.getInstance(activity.activity).show(errorMsg);
	}

	@Override
	public void onSessionTimeOut(String errorMsg) {
		activity.handler.sendEmptyMessage(1);
		
		SessionTimeOutDialog.getInstance(activity.activity).show(errorMsg, activity.activity);
	}
	
	
}

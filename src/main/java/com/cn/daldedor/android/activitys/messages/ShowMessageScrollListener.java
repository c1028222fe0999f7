/*
 * Asks ShowMessageActivity for the next page of its current message type when the list stops
 * scrolling with its last row on screen.
 */
package com.cn.daldedor.android.activitys.messages;

import android.widget.AbsListView;

class ShowMessageScrollListener implements AbsListView.OnScrollListener{
	final ShowMessageActivity owner;
	
	ShowMessageScrollListener(ShowMessageActivity activity){
		this.owner= activity;
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch(scrollState){
		// Only the idle state counts, so a fling triggers one check when it stops. With 20 rows,
		// the last visible position must be 19, and isLoading must also be false.
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			
			// 滑到底部且未在加载时加载下一页
			if (view.getLastVisiblePosition() == view.getCount() - 1 && !owner.isLoading) {
				owner.loadMessages(owner.messageType);
			}
			break;
		}
	}

}

/*
 * Requests the next page of activities when the user releases a pull on MoreActionActivity's
 * scroll view; the pull distance is ignored.
 */
package com.cn.daldedor.android.activitys.action;

import com.cn.daldedor.android.views.PullListener;

class LoadMoreScrollListener implements PullListener {
	final MoreActionActivity activity;

	LoadMoreScrollListener(MoreActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPull(double pullY) {
	}

	@Override
	public void onRelease() {
		activity.loadMore();
	}
}

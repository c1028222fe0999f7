/*
 * A PullToRefreshView that sends the refresh callback to an ExLoadMoreListener. Because loadMore
 * is overridden, a listener set through the base setLoadMoreListener is not called.
 */
package com.cn.daldedor.android.views;

import android.content.Context;
import android.util.AttributeSet;

public class PullToRefreshExView extends PullToRefreshView {
	private ExLoadMoreListener loadMoreListener;

	public PullToRefreshExView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnLoadMoreListener(ExLoadMoreListener listener) {
		loadMoreListener = listener;
	}

	@Override
	void loadMore() {
		if (loadMoreListener != null) {
			loadMoreListener.onLoadMore(this);
		}
	}
}

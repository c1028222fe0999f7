/*
 * Callback whose one method takes a PullToRefreshExView.
 */
package com.cn.daldedor.android.views;

public interface ExLoadMoreListener {
    public void onLoadMore(PullToRefreshExView view);
}

/*
 * Callback whose onLoadMore method takes a PullToRefreshView.
 */
package com.cn.daldedor.android.views;

public interface LoadMoreListener {
    public void onLoadMore(PullToRefreshView view);
}

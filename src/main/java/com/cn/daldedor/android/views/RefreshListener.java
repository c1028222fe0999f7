/*
 * Callback whose onRefresh method takes a PullToRefreshView.
 */
package com.cn.daldedor.android.views;

public interface RefreshListener {
    public void onRefresh(PullToRefreshView view);
}

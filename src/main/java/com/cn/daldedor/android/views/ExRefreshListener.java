/*
 * Callback whose onRefresh method takes a PullToRefreshExView.
 */
package com.cn.daldedor.android.views;

public interface ExRefreshListener {
    public void onRefresh(PullToRefreshExView view);
}

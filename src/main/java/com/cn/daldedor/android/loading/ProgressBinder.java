/*
 * A single method that receives the LoadingView to use.
 */
package com.cn.daldedor.android.loading;

/**
 * 绑定页面等待窗
 */
public interface ProgressBinder {
	void setCallback(LoadingView loadingView);
}

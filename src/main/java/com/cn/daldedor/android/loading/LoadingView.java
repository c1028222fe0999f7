/*
 * Contract for showing a wait panel with text and for closing it.
 */
package com.cn.daldedor.android.loading;

/**
 * 页面等待窗
 */
public interface LoadingView {
	void showWaitPanel(String loadingText);

	void closeWaitPanel();
}

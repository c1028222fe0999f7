package com.cn.daldedor.android.listener;

/**
 * 进行监听的回调,提供回调方法
 */
public interface ProgressCallback {
	/**
	 * 设定进行的进度
	 * @param progress
	 * 			进度
	 */
	void onProgressChanged(int progress);

	/**
	 * 进行结束的回调
	 */
	void onFinish();
}

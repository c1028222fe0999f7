/*
 * Callback pair: onPull takes a double progress, onRelease takes nothing.
 */
package com.cn.daldedor.android.views;

public interface PullListener {
	public void onPull(double progress);
	public void onRelease();
}

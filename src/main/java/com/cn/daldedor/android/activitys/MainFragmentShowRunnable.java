/*
 * Runnable that makes the main activity's tabGroup visible; it touches a view, so run it on the UI
 * thread.
 */
package com.cn.daldedor.android.activitys;

class MainFragmentShowRunnable implements Runnable {
	final MainFragmentActivity activity;

	MainFragmentShowRunnable(MainFragmentActivity mainFragmentActivity) {
		this.activity=mainFragmentActivity;
	}

	@Override
	public void run() {
		activity.tabGroup.setVisibility(android.view.View.VISIBLE);
	}
}

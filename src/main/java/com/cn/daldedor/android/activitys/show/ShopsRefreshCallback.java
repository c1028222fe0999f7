/*
 * Pull listener for the shop list: releasing a pull runs RefreshShopsTask on the UI thread to load
 * more shops, and pull movement is ignored.
 */
package com.cn.daldedor.android.activitys.show;

import com.cn.daldedor.android.views.PullListener;

class ShopsRefreshCallback implements PullListener {

	final ShowTypeShopsActivity activity;
	
	ShopsRefreshCallback(ShowTypeShopsActivity act) {
		this.activity = act;
	}
	
	@Override
	public void onRelease() {
		// runOnUiThread runs the task at once if the caller is already on the UI thread and
		// otherwise posts it.
		activity.activity.runOnUiThread(new RefreshShopsTask(this));
	}

	@Override
	public void onPull(double move) {
	}

}

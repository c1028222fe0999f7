/*
 * Runnable that loads the next page of shops through the ShowTypeShopsActivity held by the refresh
 * callback that posted it.
 */
package com.cn.daldedor.android.activitys.show;

class RefreshShopsTask implements Runnable {

	final ShopsRefreshCallback owner;
	
	RefreshShopsTask(ShopsRefreshCallback callback) {
		this.owner = callback;
	}
	
	@Override
	public void run() {
		owner.activity.loadMoreShops();
	}
	

}

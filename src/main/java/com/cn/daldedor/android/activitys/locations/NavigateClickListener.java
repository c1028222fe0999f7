/*
 * Starts guidance to the shop of the last-filled info window by passing
 * LocationActivity.selectedShopName to startGuide.
 */
package com.cn.daldedor.android.activitys.locations;

import android.view.View;
import android.view.View.OnClickListener;

class NavigateClickListener implements OnClickListener {
	final LocationActivity activity;

	NavigateClickListener(LocationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startGuide(activity.selectedShopName);
	}

}

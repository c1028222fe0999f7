/*
 * Sends a tapped row to GuideActivity.showRouteDetail with mode code 2 and the activity's
 * driveRouteResult, read at tap time rather than captured when the listener was built.
 */
package com.cn.daldedor.android.activitys.locations;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class GuideAddressClickListener implements OnItemClickListener{
	final GuideActivity activity;

	GuideAddressClickListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.showRouteDetail(position, activity.driveRouteResult, 2);
	}
}

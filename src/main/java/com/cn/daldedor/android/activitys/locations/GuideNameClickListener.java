/*
 * Sends a tapped row to GuideActivity.showRouteDetail with mode code 1 and the activity's
 * busRouteResult, read at tap time rather than captured when the listener was built.
 */
package com.cn.daldedor.android.activitys.locations;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class GuideNameClickListener implements OnItemClickListener {
	final GuideActivity activity;

	GuideNameClickListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.showRouteDetail(position, activity.busRouteResult, 1);
	}

}

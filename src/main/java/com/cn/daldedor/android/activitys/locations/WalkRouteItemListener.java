/*
 * Forwards a tap on a walking route list row to GuideActivity.showRouteDetail, passing the row
 * position, the WalkRouteResult captured when the listener was built, and the mode code 3.
 */
package com.cn.daldedor.android.activitys.locations;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.amap.api.services.route.WalkRouteResult;

class WalkRouteItemListener implements OnItemClickListener {
	final GuideActivity activity;
	private final WalkRouteResult routeResult;

	WalkRouteItemListener(GuideActivity activity, WalkRouteResult routeResult) {
		this.activity = activity;
		this.routeResult = routeResult;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.showRouteDetail(position, routeResult, 3);
	}

}

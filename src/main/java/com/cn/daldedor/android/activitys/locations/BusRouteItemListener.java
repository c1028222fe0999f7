/*
 * Forwards a tap on a bus route list row to GuideActivity.showRouteDetail, passing the row
 * position, the BusRouteResult captured when the listener was built, and the mode code 1.
 */
package com.cn.daldedor.android.activitys.locations;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.amap.api.services.route.BusRouteResult;

class BusRouteItemListener implements OnItemClickListener {
	final GuideActivity activity;
	private final BusRouteResult routeResult;

	BusRouteItemListener(GuideActivity activity, BusRouteResult routeResult) {
		this.activity = activity;
		this.routeResult = routeResult;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.showRouteDetail(position, routeResult, 1);
	}

}

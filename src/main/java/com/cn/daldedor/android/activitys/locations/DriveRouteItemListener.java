/*
 * Forwards a tap on a driving route list row to GuideActivity.showRouteDetail, passing the row
 * position, the DriveRouteResult captured when the listener was built, and the mode code 2.
 */
package com.cn.daldedor.android.activitys.locations;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.amap.api.services.route.DriveRouteResult;

class DriveRouteItemListener implements OnItemClickListener {
	final GuideActivity activity;
	private final DriveRouteResult routeResult;

	DriveRouteItemListener(GuideActivity activity, DriveRouteResult routeResult) {
		this.activity = activity;
		this.routeResult = routeResult;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.showRouteDetail(position, routeResult, 2);
	}

}

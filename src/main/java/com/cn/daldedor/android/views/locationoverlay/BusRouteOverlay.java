/*
 * A RouteOverlay subtype for bus results; its constructor passes the context, the map and both
 * endpoints to RouteOverlay.
 */
package com.cn.daldedor.android.views.locationoverlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;

public class BusRouteOverlay extends RouteOverlay {

	public BusRouteOverlay(Context context, AMap aMap, BusPath path, LatLonPoint start, LatLonPoint end) {
		super(context, aMap, start, end);
	}
}

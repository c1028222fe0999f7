/*
 * A RouteOverlay subtype for walking results; its constructor passes the context, the map and both
 * endpoints to RouteOverlay.
 */
package com.cn.daldedor.android.views.locationoverlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;

public class WalkRouteOverlay extends RouteOverlay {

	public WalkRouteOverlay(Context context, AMap aMap, WalkPath path, LatLonPoint start, LatLonPoint end) {
		super(context, aMap, start, end);
	}
}

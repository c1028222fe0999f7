/*
 * A RouteOverlay subtype for driving results; its constructor passes the context, the map and both
 * endpoints to RouteOverlay.
 */
package com.cn.daldedor.android.views.locationoverlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

public class DriveRouteOverlay extends RouteOverlay {

	public DriveRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end) {
		super(context, aMap, start, end);
	}
}

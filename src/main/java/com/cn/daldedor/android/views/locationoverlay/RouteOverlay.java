/*
 * Marks a route's start and end on an AMap and recenters the camera between them. Both points are
 * converted once, at construction, from the service LatLonPoint type to the map LatLng type.
 * addToMap adds the two markers and zoomToSpan moves the view.
 */
package com.cn.daldedor.android.views.locationoverlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;

/**
 * 路线图层：在地图上标出起点、终点，并把视图移到两点之间。
 * 地图替身不能单独移除标记，removeFromMap不做任何事（调用方先aMap.clear()）。
 */
public class RouteOverlay {
	private final AMap aMap;
	private final LatLng start;
	private final LatLng end;

	public RouteOverlay(Context context, AMap aMap, LatLonPoint start, LatLonPoint end) {
		this.aMap = aMap;
		this.start = new LatLng(start.getLatitude(), start.getLongitude());
		this.end = new LatLng(end.getLatitude(), end.getLongitude());
	}

	public void removeFromMap() {
	}

	public void addToMap() {
		aMap.addMarker(new MarkerOptions().position(start).title("起点"));
		aMap.addMarker(new MarkerOptions().position(end).title("终点"));
	}

	public void zoomToSpan() {
		CameraPosition camera = aMap.getCameraPosition();
		// The center is the plain average: start (30, 120) and end (32, 122) give (31, 121).
		LatLng center = new LatLng((start.latitude + end.latitude) / 2, (start.longitude + end.longitude) / 2);
		// Zoom, tilt and bearing are copied from the current camera, so only the position changes
		// and the zoom is not adjusted to fit both points.
		aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(center, camera.zoom, camera.tilt,
				camera.bearing)));
	}
}

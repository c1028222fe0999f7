// Stand-in for AMap navigation SDK NaviLatLng.
package com.amap.api.navi.model;

public class NaviLatLng {
	final double latitude, longitude;

	public NaviLatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}

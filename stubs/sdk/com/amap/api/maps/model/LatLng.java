// Stand-in for AMap 2D/3D map SDK LatLng.
package com.amap.api.maps.model;

public class LatLng {
	public final double latitude, longitude;

	public LatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}

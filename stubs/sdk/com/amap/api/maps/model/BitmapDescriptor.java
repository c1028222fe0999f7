// Stand-in for AMap map SDK BitmapDescriptor: the marker icon, kept as a drawable resource.
package com.amap.api.maps.model;

public class BitmapDescriptor {
	final int resId;

	BitmapDescriptor(int resId) {
		this.resId = resId;
	}
}

/*
 * Holds a longitude/latitude pair that can travel as a Serializable Intent extra; the constructor
 * takes longitude first, and each getter returns latLonPoint's value when that field is non-null,
 * otherwise the constructor's value.
 */
package com.cn.daldedor.android.activitys.locations;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;

public class GeoPoint implements Serializable {
	private double longitude;
	private double latitude;
	private LatLonPoint latLonPoint;

	public GeoPoint(double longitude, double latitude) {
		this.longitude = longitude;
		this.latitude = latitude;
	}

	public double getLongitude() {
		return latLonPoint != null ? latLonPoint.getLongitude() : longitude;
	}

	public double getLatitude() {
		return latLonPoint != null ? latLonPoint.getLatitude() : latitude;
	}
}

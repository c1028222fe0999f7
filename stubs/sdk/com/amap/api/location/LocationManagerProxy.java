// Stand-in for AMap location SDK v1 LocationManagerProxy (device + network location).
// The fix comes from system properties: amap.lat, amap.lng (both needed, else no fix is
// delivered), amap.province, amap.city, amap.district, amap.address, amap.adcode,
// amap.citycode (each "" when absent). One fix per request, on the main looper.
package com.amap.api.location;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class LocationManagerProxy {
	private AMapLocationListener listener;

	public static LocationManagerProxy getInstance(Context context) {
		return new LocationManagerProxy();
	}

	public void requestLocationData(String provider, long minTime, float minDistance, final AMapLocationListener l) {
		listener = l;
		String lat = System.getProperty("amap.lat"), lng = System.getProperty("amap.lng");
		if (lat == null || lng == null) {
			return;
		}
		final AMapLocation fix = new AMapLocation(provider);
		fix.setLatitude(Double.parseDouble(lat));
		fix.setLongitude(Double.parseDouble(lng));
		fix.setAccuracy(30);
		fix.setTime(System.currentTimeMillis());
		fix.province = System.getProperty("amap.province", "");
		fix.city = System.getProperty("amap.city", "");
		fix.district = System.getProperty("amap.district", "");
		fix.address = System.getProperty("amap.address", "");
		fix.adCode = System.getProperty("amap.adcode", "");
		fix.cityCode = System.getProperty("amap.citycode", "");
		Bundle extras = new Bundle();
		extras.putString("citycode", fix.cityCode);
		extras.putString("desc", fix.address);
		fix.setExtras(extras);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener == l) {
					l.onLocationChanged(fix);
				}
			}
		});
	}

	public void removeUpdates(AMapLocationListener l) {
		if (listener == l) {
			listener = null;
		}
	}

	public void destroy() {
		listener = null;
	}
}

// Stand-in for AMap navigation SDK AMapNavi (device navigation): a route between given start and
// end points is accepted and its success is reported to the listeners on the main looper; with
// a start or end missing the request is refused (false). startNavi needs a calculated route and
// reports onStartNavi(mode) the same way; stopNavi has no running guidance to stop.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
	public static final int DrivingDefault = 0, GPSNaviMode = 1, EmulatorNaviMode = 2;
	private static AMapNavi instance;
	private boolean calculated;
	private final List<AMapNaviListener> listeners = new ArrayList<AMapNaviListener>();

	public static synchronized AMapNavi getInstance(Context context) {
		if (instance == null) {
			instance = new AMapNavi();
		}
		return instance;
	}

	public void setAMapNaviListener(AMapNaviListener l) {
		if (!listeners.contains(l)) {
			listeners.add(l);
		}
	}

	public void removeAMapNaviListener(AMapNaviListener l) {
		listeners.remove(l);
	}

	public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
		return calculate(from != null && !from.isEmpty() && to != null && !to.isEmpty());
	}

	public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
		return calculate(from != null && to != null);
	}

	public boolean startNavi(final int mode) {
		if (calculated) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					for (AMapNaviListener l : new ArrayList<AMapNaviListener>(listeners)) {
						l.onStartNavi(mode);
					}
				}
			});
		}
		return calculated;
	}

	public void stopNavi() {
	}

	private boolean calculate(boolean valid) {
		calculated |= valid;
		if (valid) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					for (AMapNaviListener l : new ArrayList<AMapNaviListener>(listeners)) {
						l.onCalculateRouteSuccess();
					}
				}
			});
		}
		return valid;
	}
}

// Stand-in for AMap search SDK RouteSearch (a network route service). It computes the route
// itself: walk and drive go north/south, then east/west, in straight legs; bus is walk, ride
// (from 1/10 to 9/10 of the straight line), walk. Distances by haversine, durations from a
// speed per mode. Results reach the listener on the main looper with code 0 (44: walk > 100 km).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Builds each result at once on the calling thread, and only the listener call is posted; each
 * result's path list holds exactly one path.
 */
public class RouteSearch {
	private static final double WALK_SPEED = 1.2, DRIVE_SPEED = 11, BUS_SPEED = 6, STOP_SPACING = 600;
	private final Handler main = new Handler(Looper.getMainLooper());
	private OnRouteSearchListener listener;

	public RouteSearch(Context context) {
	}

	public void setRouteSearchListener(OnRouteSearchListener listener) {
		this.listener = listener;
	}

	public void calculateWalkRouteAsyn(WalkRouteQuery query) {
		final WalkRouteResult result = new WalkRouteResult();
		setEnds(result, query.fromAndTo);
		final WalkPath path = walk(query.fromAndTo.from, query.fromAndTo.to);
		result.paths.add(path);
		main.post(new Runnable() {
			public void run() {
				listener.onWalkRouteSearched(result, path.distance > 100000 ? 44 : 0);
			}
		});
	}

	public void calculateDriveRouteAsyn(DriveRouteQuery query) {
		final DriveRouteResult result = new DriveRouteResult();
		setEnds(result, query.fromAndTo);
		DrivePath path = new DrivePath();
		for (LatLonPoint[] leg : legs(query.fromAndTo.from, query.fromAndTo.to)) {
			DriveStep step = new DriveStep();
			float d = distance(leg[0], leg[1]);
			step.instruction = instruction(leg, "行驶", d);
			// No road name is produced; getRoad gives an empty string.
			step.road = "";
			path.steps.add(step);
			path.distance += d;
		}
		path.duration = (long) (path.distance / DRIVE_SPEED);
		result.paths.add(path);
		main.post(new Runnable() {
			public void run() {
				listener.onDriveRouteSearched(result, 0);
			}
		});
	}

	public void calculateBusRouteAsyn(BusRouteQuery query) {
		final BusRouteResult result = new BusRouteResult();
		setEnds(result, query.fromAndTo);
		LatLonPoint a = query.fromAndTo.from, b = query.fromAndTo.to;
		LatLonPoint on = along(a, b, 0.1), off = along(a, b, 0.9);
		BusPath path = new BusPath();
		BusStep first = new BusStep(), last = new BusStep();
		first.walk = walk(a, on);
		last.walk = walk(off, b);
		RouteBusLineItem line = new RouteBusLineItem();
		line.busLineName = "1";
		line.departure = new BusStationItem(String.format("%.4f,%.4f", on.getLatitude(), on.getLongitude()));
		line.arrival = new BusStationItem(String.format("%.4f,%.4f", off.getLatitude(), off.getLongitude()));
		path.busDistance = distance(on, off);
		line.passStationNum = (int) (path.busDistance / STOP_SPACING);
		line.duration = (float) (path.busDistance / BUS_SPEED);
		first.busLines.add(line);
		path.steps.add(first);
		path.steps.add(last);
		path.distance = first.walk.distance + path.busDistance + last.walk.distance;
		path.duration = first.walk.duration + (long) line.duration + last.walk.duration;
		result.paths.add(path);
		main.post(new Runnable() {
			public void run() {
				listener.onBusRouteSearched(result, 0);
			}
		});
	}

	private static void setEnds(RouteResult result, FromAndTo fromAndTo) {
		result.startPos = fromAndTo.from;
		result.targetPos = fromAndTo.to;
	}

	private static WalkPath walk(LatLonPoint a, LatLonPoint b) {
		WalkPath path = new WalkPath();
		for (LatLonPoint[] leg : legs(a, b)) {
			WalkStep step = new WalkStep();
			step.distance = distance(leg[0], leg[1]);
			step.instruction = instruction(leg, "步行", step.distance);
			step.road = "";
			path.steps.add(step);
			path.distance += step.distance;
		}
		path.duration = (long) (path.distance / WALK_SPEED);
		return path;
	}

	/** First along a meridian to the target's latitude, then along that parallel. */
	private static LatLonPoint[][] legs(LatLonPoint a, LatLonPoint b) {
		LatLonPoint corner = new LatLonPoint(b.getLatitude(), a.getLongitude());
		return new LatLonPoint[][] { { a, corner }, { corner, b } };
	}

	private static String instruction(LatLonPoint[] leg, String verb, float metres) {
		String dir = leg[0].getLongitude() == leg[1].getLongitude()
				? (leg[1].getLatitude() >= leg[0].getLatitude() ? "北" : "南")
				: (leg[1].getLongitude() >= leg[0].getLongitude() ? "东" : "西");
		return "向" + dir + verb + Math.round(metres) + "米";
	}

	private static LatLonPoint along(LatLonPoint a, LatLonPoint b, double f) {
		return new LatLonPoint(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * f,
				a.getLongitude() + (b.getLongitude() - a.getLongitude()) * f);
	}

	private static float distance(LatLonPoint a, LatLonPoint b) {
		double p1 = Math.toRadians(a.getLatitude()), p2 = Math.toRadians(b.getLatitude());
		double dp = p2 - p1, dl = Math.toRadians(b.getLongitude() - a.getLongitude());
		double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
		return (float) (2 * 6371000 * Math.asin(Math.sqrt(h)));
	}

	public interface OnRouteSearchListener {
		void onBusRouteSearched(BusRouteResult result, int errorCode);

		void onDriveRouteSearched(DriveRouteResult result, int errorCode);

		void onWalkRouteSearched(WalkRouteResult result, int errorCode);
	}

	public static class FromAndTo {
		final LatLonPoint from, to;

		public FromAndTo(LatLonPoint from, LatLonPoint to) {
			this.from = from;
			this.to = to;
		}
	}

	public static class WalkRouteQuery {
		final FromAndTo fromAndTo;

		/**
		 * The mode is ignored, so walk results never depend on it.
		 */
		public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
			this.fromAndTo = fromAndTo;
		}
	}

	public static class DriveRouteQuery {
		final FromAndTo fromAndTo;

		/**
		 * Mode, waypoints, avoid polygons and avoid road are all ignored, so drive routes never
		 * change with them.
		 */
		public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
				List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
			this.fromAndTo = fromAndTo;
		}
	}

	public static class BusRouteQuery {
		final FromAndTo fromAndTo;

		/**
		 * Mode, city and night flag are ignored.
		 */
		public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
			this.fromAndTo = fromAndTo;
		}
	}
}

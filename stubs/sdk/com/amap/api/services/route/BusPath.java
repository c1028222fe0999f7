// Stand-in for AMap search SDK BusPath.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

/**
 * Ride metres only, set by RouteSearch.
 */
public class BusPath extends Path {
	float busDistance;
	final List<BusStep> steps = new ArrayList<BusStep>();

	public float getBusDistance() {
		return busDistance;
	}

	public List<BusStep> getSteps() {
		return steps;
	}
}

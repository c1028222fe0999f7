// Stand-in for AMap search SDK BusStep: a walk part (or null) and the bus lines ridden.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class BusStep {
	WalkPath walk;
	final List<RouteBusLineItem> busLines = new ArrayList<RouteBusLineItem>();

	public WalkPath getWalk() {
		return walk;
	}

	public List<RouteBusLineItem> getBusLines() {
		return busLines;
	}
}

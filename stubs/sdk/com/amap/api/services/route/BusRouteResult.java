// Stand-in for AMap search SDK BusRouteResult.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class BusRouteResult extends RouteResult {
	final List<BusPath> paths = new ArrayList<BusPath>();

	public List<BusPath> getPaths() {
		return paths;
	}
}

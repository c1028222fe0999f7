// Stand-in for AMap search SDK WalkRouteResult.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class WalkRouteResult extends RouteResult {
	final List<WalkPath> paths = new ArrayList<WalkPath>();

	public List<WalkPath> getPaths() {
		return paths;
	}
}

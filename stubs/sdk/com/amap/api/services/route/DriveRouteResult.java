// Stand-in for AMap search SDK DriveRouteResult.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DriveRouteResult extends RouteResult {
	final List<DrivePath> paths = new ArrayList<DrivePath>();

	public List<DrivePath> getPaths() {
		return paths;
	}
}

// Stand-in for AMap search SDK BusStationItem (com.amap.api.services.busline there).
package com.amap.api.services.route;

public class BusStationItem {
	private final String name;

	BusStationItem(String name) {
		this.name = name;
	}

	public String getBusStationName() {
		return name;
	}
}

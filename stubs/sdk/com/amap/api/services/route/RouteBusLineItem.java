// Stand-in for AMap search SDK RouteBusLineItem: one ride, duration in seconds.
package com.amap.api.services.route;

public class RouteBusLineItem {
	String busLineName;
	BusStationItem departure, arrival;
	int passStationNum;
	float duration;

	public String getBusLineName() {
		return busLineName;
	}

	public BusStationItem getDepartureBusStation() {
		return departure;
	}

	public BusStationItem getArrivalBusStation() {
		return arrival;
	}

	public int getPassStationNum() {
		return passStationNum;
	}

	public float getDuration() {
		return duration;
	}
}

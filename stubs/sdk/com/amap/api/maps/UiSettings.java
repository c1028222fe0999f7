// Stand-in for AMap map SDK UiSettings: the stand-in map draws no controls, so these do nothing.
package com.amap.api.maps;

public class UiSettings {
	public void setMyLocationButtonEnabled(boolean enabled) {
	}

	public void setZoomControlsEnabled(boolean enabled) {
	}
}

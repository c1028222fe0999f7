// Stand-in for AMap map SDK Marker.
package com.amap.api.maps.model;

/**
 * Reads properties live from its options; ids count up per process.
 */
public class Marker {
	private static int count;
	private final String id = "Marker" + ++count;
	private final MarkerOptions options;

	public Marker(MarkerOptions options) {
		this.options = options;
	}

	public String getId() {
		return id;
	}

	public LatLng getPosition() {
		return options.position;
	}

	public String getTitle() {
		return options.title;
	}

	public String getSnippet() {
		return options.snippet;
	}

	public int getIconResId() {
		return options.icon == null ? 0 : options.icon.resId;
	}
}

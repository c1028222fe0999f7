// Stand-in for AMap map SDK AMap: keeps markers, camera and my-location in memory and shows
// markers and info windows as views inside its MapView.
package com.amap.api.maps;

import android.location.Location;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;

/**
 * Keeps the camera, listeners and last reported location in memory; markers become text rows in
 * the MapView, and a tap on a row may open an info window.
 */
public class AMap {
	private final MapView view;
	private final UiSettings uiSettings = new UiSettings();
	private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10, 0, 0);
	private LocationSource source;
	private Location myLocation;
	private OnMarkerClickListener markerClickListener;
	private InfoWindowAdapter infoWindowAdapter;
	private OnMapClickListener mapClickListener;
	private OnInfoWindowClickListener infoWindowClickListener;
	private View infoWindow;

	AMap(MapView view) {
		this.view = view;
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (mapClickListener != null) {
					// Reports the camera target, not the point tapped, since this view has no map
					// coordinates.
					mapClickListener.onMapClick(camera.target);
				}
			}
		});
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void setLocationSource(LocationSource source) {
		this.source = source;
	}

	public void setMyLocationEnabled(boolean enabled) {
		if (source == null) {
			return;
		}
		if (enabled) {
			source.activate(new LocationSource.OnLocationChangedListener() {
				public void onLocationChanged(Location location) {
					myLocation = location;
				}
			});
		} else {
			source.deactivate();
		}
	}

	public Location getMyLocation() {
		return myLocation;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener l) {
		markerClickListener = l;
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	public void setOnMapClickListener(OnMapClickListener l) {
		mapClickListener = l;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener l) {
		infoWindowClickListener = l;
	}

	public Marker addMarker(MarkerOptions options) {
		final Marker marker = new Marker(options);
		TextView item = new TextView(view.getContext());
		item.setText(marker.getTitle());
		item.setCompoundDrawablesWithIntrinsicBounds(marker.getIconResId(), 0, 0, 0);
		item.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
					showInfoWindow(marker);
				}
			}
		});
		view.addView(item);
		return marker;
	}

	public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
		ArrayList<Marker> markers = new ArrayList<Marker>();
		double lat = 0, lng = 0;
		for (MarkerOptions o : options) {
			Marker m = addMarker(o);
			markers.add(m);
			lat += m.getPosition().latitude / options.size();
			lng += m.getPosition().longitude / options.size();
		}
		if (moveToCenter && !markers.isEmpty()) {
			camera = new CameraPosition(new LatLng(lat, lng), camera.zoom, camera.tilt, camera.bearing);
		}
		return markers;
	}

	private void showInfoWindow(final Marker marker) {
		view.removeView(infoWindow);
		infoWindow = null;
		// With no adapter nothing is shown here, where the SDK draws a default window with title
		// and snippet.
		if (infoWindowAdapter != null) {
			infoWindow = infoWindowAdapter.getInfoWindow(marker);
			if (infoWindow == null) {
				infoWindow = infoWindowAdapter.getInfoContents(marker);
			}
		}
		if (infoWindow != null) {
			infoWindow.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (infoWindowClickListener != null) {
						infoWindowClickListener.onInfoWindowClick(marker);
					}
				}
			});
			view.addView(infoWindow);
		}
	}

	public CameraPosition getCameraPosition() {
		return camera;
	}

	public void moveCamera(CameraUpdate update) {
		camera = update.position;
	}

	public void clear() {
		view.removeAllViews();
		infoWindow = null;
	}

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng latLng);
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}
}

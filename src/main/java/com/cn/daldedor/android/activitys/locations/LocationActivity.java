/*
 * Shows one shop, or every shop of a shop area, as markers on an AMap map, feeds the map's
 * my-location layer from AMap location updates, and opens GuideActivity to route from the user to
 * a chosen shop. loadData runs readIntent, setupMarkers and initMap in that order: readIntent
 * picks the mode, setupMarkers builds the markers and the camera updates, and initMap posts
 * messages 0 and 1 to LocationHandler, which applies those updates. Filling an info window sets
 * the shared latitude, longitude and selectedShopName, which NavigateClickListener later hands to
 * startGuide.
 */
package com.cn.daldedor.android.activitys.locations;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.InfoWindowAdapter;
import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.LocationSource.OnLocationChangedListener;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.entity.shops.ShopAreaVo;
import com.cn.daldedor.android.entity.shops.ShopInfoVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationActivity extends MyBaseActivity implements OnClickListener, LocationSource,
AMapLocationListener, OnMarkerClickListener, InfoWindowAdapter {
	Intent intent;
	/**
	 * Receives messages 0 and 1 from initMap and moves the camera to startCameraUpdate or
	 * zoomCameraUpdate.
	 */
	Handler handler = new LocationHandler(this);
	private MapView mapView;
	AMap aMap;
	private UiSettings uiSettings;
	private Button backButton, locateButton;
	private ImageView closeButton;

	/**
	 * readIntent sets isSingleShop or isShopArea from the "type" extra; showMarker gates marker
	 * creation in single-shop mode.
	 */
	private boolean showMarker = true, isSingleShop = false, isShopArea = false, isReady = false, isLoaded = false;
	private int mapType = 1;
	private String shopType = "shop", extraText = "";

	@Override
	public void onLocationChanged(Location arg0) {
		Logs.e("未填写的location", "---");
	}

	/**
	 * Destination coordinates: setupMarkers replaces them with the single shop's position,
	 * fillInfoWindow with the shown shop's, and startGuide and the locate button read them.
	 */
	private double latitude = 31.860134, longitude = 117.270287;
	private String shopName = "测试商铺", cityName = "合肥", shopAddress = "";

	/**
	 * Picks the mode from the "type" extra: "shop" reads one ShopInfoVo from "shopinfo", and
	 * "shoparea" hides the locate button and takes the shop list from the ShopAreaVo under
	 * "shops". Any other value, or no extra, leaves both flags false. locateButton must already be
	 * bound by initViews.
	 */
	private void readIntent() {
		intent = getIntent();
		if (intent.hasExtra("type")) {
			shopType = intent.getStringExtra("type");
			if ("shop".equals(shopType)) {
				Logs.e("这是商铺", "---");
				shopInfo = (ShopInfoVo) intent.getSerializableExtra("shopinfo");
				isSingleShop = true;
			} else if ("shoparea".equals(shopType)) {
				Logs.e("这是商圈", "---");
				locateButton.setVisibility(View.GONE);
				shopArea = (ShopAreaVo) intent.getSerializableExtra("shops");
				if (shopArea != null) {
					shops = shopArea.getShoparea();
				}
				isShopArea = true;
			}
		}
	}

	private MarkerOptions markerOptions;
	private ArrayList<MarkerOptions> markerOptionsList;
	/**
	 * Marker id to index into markerOptionsList, filled only in the list branch, so getInfoWindow
	 * can find the shop for a tapped marker.
	 */
	private HashMap<String, Integer> markerIndexMap;
	private ShopAreaVo shopArea;
	private ShopInfoVo shopInfo;
	private ArrayList<ShopInfoVo> shops;
	private Marker marker;
	/**
	 * zoomCameraUpdate targets latitude/longitude at zoom 15; startCameraUpdate keeps the current
	 * zoom and is built only when a single shop's marker is shown.
	 */
	CameraUpdate zoomCameraUpdate, startCameraUpdate;

	/**
	 * In single-shop mode, adds one marker at the shop's coordinates and builds startCameraUpdate.
	 * Otherwise adds one marker per non-null entry in shopArea's list and records each marker's
	 * index. In both cases it ends by building zoomCameraUpdate. It can run before initMap, so it
	 * fetches aMap and binds the marker listeners itself when aMap is still null.
	 */
	private void setupMarkers() {
		intent = getIntent();
		if (shopInfo != null) {
			Logs.e("有商铺信息", "--");
			latitude = shopInfo.getLocatLatitude();
			longitude = shopInfo.getLocatLongitude();
			shopName = shopInfo.getShopName();
			shopAddress = shopInfo.getShopAddress();
		}
		// A "title" extra overrides the shop name taken from shopInfo.
		if (intent.hasExtra("title")) {
			shopName = intent.getStringExtra("title");
		}
		if (isSingleShop) {
			if (showMarker) {
				// Options are built once and reused if setupMarkers runs again.
				if (markerOptions == null) {
					markerOptions = new MarkerOptions()
					.anchor(0.5f, 0.5f)
					.position(new LatLng(latitude, longitude))
					.title(shopName)
					.snippet(shopAddress)
					.draggable(false)
					.icon(BitmapDescriptorFactory
							.fromResource(R.drawable.ic_chat));
				}
				if (aMap == null) {
					aMap = mapView.getMap();
					bindMapListeners();
				}
				marker = aMap.addMarker(markerOptions);
				// Centres on the shop at the map's present zoom, with tilt 0 and bearing 16.
				startCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), aMap.getCameraPosition().zoom, 0, 16));
			}
		} else {
			if (aMap == null) {
				aMap = mapView.getMap();
				bindMapListeners();
			}
			markerOptionsList = new ArrayList<MarkerOptions>();
			markerIndexMap = new HashMap<String, Integer>();
			shops = shopArea.getShoparea();
			if (shops != null && shops.size() != 0) {
				for (int i = 0; i < shops.size(); i++) {
					ShopInfoVo info = shops.get(i);
					Logs.e("loca" + info.getLocatLongitude(), "loca" + info.getLocatLatitude());
					// Null entries get no marker, so the list of options can be shorter than
					// shops.
					if (info != null) {
						markerOptions = new MarkerOptions()
						.anchor(0.5f, 0.5f)
						.position(new LatLng(info.getLocatLatitude(), info.getLocatLongitude()))
						.title(info.getShopName())
						.snippet(info.getShopAddress()).draggable(false)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_chat));
						markerOptionsList.add(markerOptions);
					}
				}
				// The true flag asks AMap to fit the camera around all the added markers.
				List<Marker> markers = aMap.addMarkers(markerOptionsList, true);
				// Remember each marker's position in the shop list for the info window
				for (int i = 0; i < markers.size(); ++i) {
					Marker mark = markers.get(i);
					Logs.e("mark.id:" + mark.getId(), i + "");
					// For example, the third marker returned maps to index 2.
					markerIndexMap.put(mark.getId(), i);
				}
			} else {
				ToastUtils.getInstance(activity).show("您的身边没有好商家信息！");
			}
		}
		// In shop-area mode latitude and longitude still hold the defaults here, so this zooms to
		// 31.860134, 117.270287 at zoom 15.
		zoomCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 15, 0, 16));
	}

	/**
	 * Lets this activity drive the map's my-location layer through activate and deactivate, then
	 * posts message 0 at once and message 1 after 1500 ms, so the start view shows first and the
	 * zoom view replaces it 1.5 s later.
	 */
	private void initMap() {
		aMap = mapView.getMap();
		uiSettings = aMap.getUiSettings();
		aMap.setLocationSource(this);
		uiSettings.setMyLocationButtonEnabled(true);
		aMap.setMyLocationEnabled(true);
		handler.sendEmptyMessage(0);
		handler.sendEmptyMessageDelayed(1, 1500);
	}

	/**
	 * Set by activate and cleared by deactivate; onLocationChanged forwards fixes to it only while
	 * it is set.
	 */
	private LocationSource.OnLocationChangedListener locationListener;
	private LocationManagerProxy locationManager;

	private void bindMapListeners() {
		aMap.setOnMarkerClickListener(this);
		aMap.setInfoWindowAdapter(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_layout_location;
	}

	private AMapLocation location;

	/**
	 * Forwards each fix to the map so the my-location dot moves, keeps it as the fix that
	 * startGuide requires, and stores its city in Userinfo.
	 */
	@Override
	public void onLocationChanged(AMapLocation aLocation) {
		Logs.e("onLocationChanged", "----");
		if (locationListener != null) {
			locationListener.onLocationChanged(aLocation);
		}
		this.location = aLocation;
		Logs.e("city", aLocation.getCity());
		Userinfo.getInstence().setCity(aLocation.getCity());
	}

	/**
	 * Needs at least one fix; otherwise it only shows a toast. The start point comes from the
	 * map's my-location and the end point from the latitude/longitude fields, which the last
	 * filled info window set. Both go into GuideActivity as serialized GeoPoints, with request
	 * code 2.
	 */
	final void startGuide(String name) {
		if (location == null) {
			ToastUtils.getInstance(activity).show("无法获取您的位置，请稍后再试");
		} else {
			Logs.e("导航", "---");
			intent = new Intent(activity, GuideActivity.class);
			GeoPoint start = new GeoPoint(aMap.getMyLocation().getLongitude(), aMap.getMyLocation().getLatitude());
			Logs.e("my x :" + aMap.getMyLocation().getLongitude(), "my y" + aMap.getMyLocation().getLatitude());
			Logs.e("end x:" + longitude, "end y" + latitude);
			GeoPoint end = new GeoPoint(longitude, latitude);
			Bundle bundle = new Bundle();
			bundle.putSerializable("startPoint", start);
			bundle.putSerializable("endPoint", end);
			// The "city" extra carries the start GeoPoint, not a city name.
			intent.putExtra("city", start);
			intent.putExtra("shopname", name);
			intent.putExtras(bundle);
			startActivityForResult(intent, 2);
		}
	}

	/**
	 * Requests "lbs" updates at most every 2000 ms or every 10 m; the null check keeps repeated
	 * activations from registering twice.
	 */
	@Override
	public void activate(OnLocationChangedListener listener) {
		locationListener = listener;
		if (locationManager == null) {
			locationManager = LocationManagerProxy.getInstance(this);
			locationManager.requestLocationData("lbs", 2000, 10, this);
		}
	}

	@Override
	public void onProviderDisabled(String arg0) {
	}

	@Override
	public void onProviderEnabled(String arg0) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	/**
	 * Stops updates and releases the proxy; nulling it lets the next activate create a fresh one.
	 */
	@Override
	public void deactivate() {
		locationListener = null;
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destroy();
		}
		locationManager = null;
	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {
	}

	@Override
	public void initViews() {
		backButton = (Button) findViewById(R.id.top_view_back);
		mapView = (MapView) findViewById(R.id.map);
		locateButton = (Button) findViewById(R.id.loc_navigate_locate);
		closeButton = (ImageView) findViewById(R.id.near_shop_guide_close);
	}

	/**
	 * Order matters: setupMarkers needs the mode and data from readIntent, and initMap's camera
	 * messages need the updates built by setupMarkers.
	 */
	@Override
	public void loadData() {
		readIntent();
		setupMarkers();
		initMap();
	}

	@Override
	public void initListeners() {
		backButton.setOnClickListener(this);
		locateButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_view_back:
			finish();
			break;
		case R.id.near_shop_guide_close:
			finish();
			break;
		case R.id.loc_navigate_locate:
			// Recentres on the destination at the current zoom; exactly 0.0 in either coordinate
			// skips the move.
			if (latitude != 0.0 && longitude != 0.0) {
				zoomCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), aMap.getCameraPosition().zoom, 0, 16));
				aMap.moveCamera(zoomCameraUpdate);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Name of the shop whose info window was filled last; NavigateClickListener passes it to
	 * startGuide.
	 */
	String selectedShopName = "";

	@Override
	public View getInfoContents(Marker arg0) {
		Logs.e("Info Contents", "---");
		View shopInfo = getLayoutInflater().inflate(R.layout.near_shop_guide_view, null);
		fillInfoWindow(arg0, shopInfo, 0);
		return shopInfo;
	}

	/**
	 * Fills an info window view for the marker, where i indexes shops. As a side effect it sets
	 * selectedShopName and, when shops is present, the destination latitude/longitude, so the most
	 * recently shown window decides where guidance goes.
	 */
	public void fillInfoWindow(Marker marker, View view, int i) {
		Logs.e("no", i + "");
		selectedShopName = "";
		LinearLayout shopLayout = (LinearLayout) view.findViewById(R.id.near_shop_guide_v_shop);
		shopLayout.setTag(i);
		// Only shop-area mode gets a detail link, bound to the shop id at index i.
		if (isShopArea && shops != null) {
			String shopid = shops.get(i).getShopid();
			Logs.e("shopid point" + i, "==" + shopid);
			shopLayout.setOnClickListener(new ShopDetailClickListener(this, shopid));
		}
		LinearLayout navigateLayout = (LinearLayout) view.findViewById(R.id.near_shop_guide_v_navigate);
		// In single-shop mode shops is null, so the name comes from shopInfo and the destination
		// stays as setupMarkers set it.
		if (shops != null) {
			selectedShopName = shops.get(i).getShopName();
			longitude = shops.get(i).getLocatLongitude();
			latitude = shops.get(i).getLocatLatitude();
		} else {
			selectedShopName = shopInfo.getShopName();
		}
		navigateLayout.setOnClickListener(new NavigateClickListener(this));
		String title = marker.getTitle();
		TextView titleUi = (TextView) view.findViewById(R.id.info_window_title);
		if (title != null) {
			SpannableString titleText = new SpannableString(title);
			// Colours the whole title white; flag 0 sets no special span behaviour.
			titleText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, titleText.length(), 0);
			titleUi.setTextSize(16);
			titleUi.setText(titleText);
		} else {
			titleUi.setText("");
		}
		String snippet = marker.getSnippet();
		TextView snippetUi = (TextView) view.findViewById(R.id.info_window_snippet);
		if (snippet != null) {
			SpannableString snippetText = new SpannableString(snippet);
			snippetText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, snippetText.length(), 0);
			snippetUi.setTextSize(12);
			snippetUi.setText(snippetText);
		} else {
			snippetUi.setText("");
		}
	}

	@Override
	public View getInfoWindow(Marker arg0) {
		Logs.e("Info Window", "---");
		View shopInfo = getLayoutInflater().inflate(R.layout.near_shop_guide_layout, null);
		Logs.e("id", arg0.getId());
		try {
			// Unboxing a missing id throws NullPointerException, and so does a null markerIndexMap
			// in single-shop mode; the catch then uses index 0.
			fillInfoWindow(arg0, shopInfo, markerIndexMap.get(arg0.getId()));
		} catch (NullPointerException e) {
			// Marker not in the shop list (single shop mode)
			fillInfoWindow(arg0, shopInfo, 0);
		}
		return shopInfo;
	}

	/**
	 * Returning false leaves AMap's default marker-click handling in place.
	 */
	@Override
	public boolean onMarkerClick(Marker arg0) {
		return false;
	}

	/**
	 * mapView must already be bound when this runs, because MapView needs onCreate with the saved
	 * state.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapView.onCreate(savedInstanceState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 8 reads the "type" extra, but every value falls to the default branch.
		switch (resultCode) {
		case 8:
			switch (data.getIntExtra("type", 0)) {
			default:
				break;
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// MapView needs saved state and each lifecycle call forwarded to it, as done here and
		// below.
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}
}

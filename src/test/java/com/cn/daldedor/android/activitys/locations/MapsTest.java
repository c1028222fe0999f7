/*
 * Tests of the map features reached from a shop: the chooser between installed map apps and the
 * in-app map, the shop map, the nearby-shops map, route planning by bus, car and foot, drive
 * navigation, and the POI picker dialog. The helpers build on each other: shopDetail opens shop 1,
 * shopMap goes through its chooser to LocationActivity, and guide goes from that map's marker to
 * GuideActivity. MapAppChooser.appContext holds the screen the chooser last opened on, so
 * shopDetail finishes that screen first. Two tests change the amap system properties that place
 * the device and restore them when they finish.
 */
package com.cn.daldedor.android.activitys.locations;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.PoiItem;
import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MainFragmentActivity;
import com.cn.daldedor.android.activitys.ShopDetailActivity;
import com.cn.daldedor.android.activitys.locations.views.RouteSearchPoiDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MapsTest extends AppTestBase {

	/** Shop 1 of the server's data: 蜀香火锅, 蜀山区潜山路100号, 31.8213 N 117.2281 E. */
	private static ShopDetailActivity shopDetail() {
		if (MapAppChooser.appContext != null) {
			// the shop screen the chooser opened on last closes, as when the person goes back
			((Activity) MapAppChooser.appContext).finish();
		}
		ShopDetailActivity detail = launch(ShopDetailActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("shopid", "1"));
		// Waiting for the shop's name means the detail answer has been shown.
		waitUntil(() -> screen(detail).contains("蜀香火锅"), 10000);
		return detail;
	}

	/** The shop detail's card opens the chooser; its in-app row opens the shop map. */
	private static LocationActivity shopMap() {
		shopDetail().findViewById(R.id.shop_detail_business_card_img).performClick();
		// rl_mine is the chooser's in-app map row.
		ShadowDialog.getLatestDialog().findViewById(R.id.rl_mine).performClick();
		LocationActivity map = (LocationActivity) startNext();
		idleFor(100);
		return map;
	}

	/** ClickThrottle ignores a tap within 1 s (real time) of the last one. */
	private static void tap(View view) throws InterruptedException {
		Thread.sleep(1000);
		view.performClick();
	}

	private static View find(View root, String text) {
		// A depth-first search that returns the first TextView whose whole text equals text, or
		// null if there is none.
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return root;
		}
		// The ViewGroup test in the loop condition ends the loop at once for plain views.
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			View v = find(((ViewGroup) root).getChildAt(i), text);
			if (v != null) {
				return v;
			}
		}
		return null;
	}

	/** Shop map -> the marker's info window -> "到这去" opens route planning. */
	private static GuideActivity guide() {
		LocationActivity map = shopMap();
		find(map.findViewById(R.id.map), "蜀香火锅").performClick();
		map.findViewById(R.id.near_shop_guide_v_navigate).performClick();
		GuideActivity guide = (GuideActivity) startNext();
		idleFor(100);
		return guide;
	}

	private static String search(GuideActivity guide, int mode) {
		guide.findViewById(mode).performClick();
		guide.findViewById(R.id.calculate_route).performClick();
		idleFor(100);
		ListView routes = (ListView) guide.findViewById(R.id.guide_route_listview);
		// No adapter means no route was found. Returning "" then keeps the labels elsewhere on the
		// screen out of the result.
		return routes.getAdapter() == null ? "" : screen(guide);
	}

	@Test
	public void chooserOffersInstalledMapAppsAndTheInAppMap() throws Exception {
		ComponentName amap = new ComponentName("com.autonavi.minimap", "com.autonavi.map.activity.NewMapActivity");
		// Registering the component and a VIEW filter for the androidamap scheme makes the package
		// manager report that map app as installed.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(amap);
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addDataScheme("androidamap");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(amap, filter);

		ShopDetailActivity detail = shopDetail();
		// tap waits out the click throttle left over from earlier clicks.
		tap(detail.findViewById(R.id.shop_detail_location_map));
		Dialog dialog = ShadowDialog.getLatestDialog();
		// No handler is registered for the other app, so its row stays hidden while the in-app row
		// shows.
		assertEquals(View.GONE, dialog.findViewById(R.id.rl_baidu).getVisibility());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.rl_mine).getVisibility());
		dialog.findViewById(R.id.rl_amap).performClick();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The intent carries the shop's name and coordinates and is limited to the map app's
		// package, and the chooser closes after the choice.
		assertEquals("androidamap://viewMap?sourceApplication=民之梦&poiname=蜀香火锅&lat=31.8213&lon=117.2281&dev=0",
				next.getDataString());
		assertEquals("com.autonavi.minimap", next.getPackage());
		assertFalse(dialog.isShowing());

		detail.findViewById(R.id.shop_detail_business_card_img).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.rl_mine).performClick();
		next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(LocationActivity.class.getName(), next.getComponent().getClassName());
		// The in-app row opens LocationActivity in shop mode.
		assertEquals("shop", next.getStringExtra("type"));

		// a second shop screen over the first: the chooser opens on the screen in front
		ShopDetailActivity over = launch(ShopDetailActivity.class, new Intent(detail.getIntent()));
		waitUntil(() -> screen(over).contains("蜀香火锅"), 10000);
		over.findViewById(R.id.shop_detail_business_card_img).performClick();
		assertSame(over, MapAppChooser.appContext);
	}

	@Test
	public void shopMapMarksTheShopAndFollowsTheDevice() {
		LocationActivity map = shopMap();
		AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
		// Tapping the marker's label shows the shop's address, and the camera is centred on the
		// shop's coordinates.
		find(map.findViewById(R.id.map), "蜀香火锅").performClick();
		assertTrue(screen(map).contains("蜀山区潜山路100号"));
		assertEquals(31.8213, aMap.getCameraPosition().target.latitude, 1e-9);
		assertEquals(117.2281, aMap.getCameraPosition().target.longitude, 1e-9);
		// After 1500 ms the map has zoomed to 15 and holds the device location at latitude
		// 31.8206.
		idleFor(1500);
		assertEquals(15, aMap.getCameraPosition().zoom, 0);
		assertEquals(31.8206, aMap.getMyLocation().getLatitude(), 1e-9);
		map.findViewById(R.id.top_view_back).performClick();
		// The back button closes the map.
		assertTrue(map.isFinishing());
	}

	@Test
	public void shopAreaMapMarksNearbyShopsAndOpensTheirDetail() throws Exception {
		MainFragmentActivity main = launch(MainFragmentActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MainFragmentActivity.class));
		// The idles let the main screen, and then the recommend tab, load before the map button is
		// tapped.
		idleFor(1000);
		main.findViewById(R.id.recommend_tab).performClick();
		idleFor(1000);
		tap(main.findViewById(R.id.loc_map));
		// A one-slot array is used because the lambda cannot assign a local variable; each poll
		// idles 100 ms.
		Activity[] next = new Activity[1];
		// without the nearby shops yet, the tap asks for them and the map opens 500 ms after they come
		waitUntil(() -> { idleFor(100); return (next[0] = startNext()) != null; }, 10000);
		LocationActivity map = (LocationActivity) next[0];
		View mapView = map.findViewById(R.id.map);
		assertNotNull(find(mapView, "蜀香火锅"));
		assertNotNull(find(mapView, "老乡鸡"));
		assertNotNull(find(mapView, "徽州人家"));
		// The locate button is hidden on the area map.
		assertEquals(View.GONE, map.findViewById(R.id.loc_navigate_locate).getVisibility());
		find(mapView, "徽州人家").performClick();
		map.findViewById(R.id.near_shop_guide_v_shop).performClick();
		Activity detail = startNext();
		// Choosing 徽州人家 and then its shop button opens the detail of shop 3, which then loads its
		// own address.
		assertEquals("3", detail.getIntent().getStringExtra("shopid"));
		waitUntil(() -> screen(detail).contains("蜀山区怀宁路66号"), 10000);
	}

	@Test
	public void routePlanningListsBusDriveAndWalkRoutes() {
		GuideActivity guide = guide();
		assertTrue(screen(guide).contains("蜀香火锅"));
		String bus = search(guide, R.id.bus_mode);
		assertTrue(bus, bus.contains("1 | ") && bus.contains("km") && bus.contains("步行") && bus.contains("分钟"));
		ListView routes = (ListView) guide.findViewById(R.id.guide_route_listview);
		// Opening the first route shows the result layout with boarding, start and end steps, and
		// back returns to the input panel.
		routes.performItemClick(routes.getAdapter().getView(0, null, routes), 0, 0);
		idleFor(100);
		assertEquals(View.VISIBLE, guide.findViewById(R.id.guide_result_layout).getVisibility());
		String steps = screen(guide);
		assertTrue(steps, steps.contains("乘坐1路从") && steps.contains("起点") && steps.contains("终点"));
		guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(View.VISIBLE, guide.findViewById(R.id.guide_inputpanel).getVisibility());

		String drive = search(guide, R.id.drive_mode);
		// Drive and walk rows name the roads passed and the distance.
		assertTrue(drive, drive.contains("途径") && drive.contains("km"));
		String walk = search(guide, R.id.walk_mode);
		assertTrue(walk, walk.contains("途径") && walk.contains("km"));
	}

	@Test
	public void routePlanningChecksItsEndsAndReportsSearchErrors() {
		// the device is in Beijing, with no city code in its fix
		String lat = System.setProperty("amap.lat", "39.9042");
		String cityCode = (String) System.getProperties().remove("amap.citycode");
		try {
			GuideActivity guide = guide();
			TextView start = (TextView) guide.findViewById(R.id.start);
			TextView end = (TextView) guide.findViewById(R.id.end);
			// Each case sets the start and end, taps calculate and expects one toast. The cases
			// are an empty start, a blank end, the same place at both ends, and my position when
			// no city code is known.
			String[][] cases = {{"", "蜀香火锅", "请选择起点"}, {"我的位置", " ", "请选择终点"},
					{"蜀香火锅", "蜀香火锅", "起点与终点距离很近，您可以步行前往"},
					{"我的位置", "蜀香火锅", "无法获取您的位置，请稍后再试"}};
			for (String[] c : cases) {
				start.setText(c[0]);
				end.setText(c[1]);
				guide.findViewById(R.id.calculate_route).performClick();
				assertEquals(c[2], ShadowToast.getTextOfLatestToast());
			}
			// The walk from this device position to shop 1 is out of range, so no list is filled
			// and search returns "".
			assertEquals("", search(guide, R.id.walk_mode));
			assertEquals("步行路径规划超出范围", ShadowToast.getTextOfLatestToast());
		} finally {
			System.setProperty("amap.lat", lat);
			System.setProperty("amap.citycode", cityCode);
		}
	}

	@Test
	public void navigationStartsFromADriveRoute() {
		GuideActivity guide = guide();
		guide.findViewById(R.id.drive_mode).performClick();
		// Clearing the log first makes entry 0 the first SpeechSynthesizer line written after the
		// tap.
		ShadowLog.clear();
		guide.findViewById(R.id.navi_btn).performClick();
		idleFor(100);
		Activity navi = startNext();
		assertTrue(navi instanceof SimpleNaviActivity);
		assertEquals(2, navi.getIntent().getIntExtra("activityindex", 0));
		assertEquals("路径导航开始", ShadowLog.getLogsForTag("SpeechSynthesizer").get(0).msg);
	}

	@Test
	public void poiPickerReturnsThePickedPoi() {
		// The second POI has no address.
		List<PoiItem> pois = Arrays.asList(new PoiItem("合肥站", "站前路1号"), new PoiItem("合肥南站", null));
		List<PoiItem> picked = new ArrayList<>();
		// A plain Activity hosts the dialog.
		Activity host = launch(Activity.class, new Intent());
		RouteSearchPoiDialog dialog = new RouteSearchPoiDialog(host, pois, (d, item) -> picked.add(item));
		dialog.show();
		ListView list = (ListView) dialog.findViewById(R.id.route_searchpoi_listview);
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		// A null address shows as 地址:中国.
		assertEquals("地址:中国", ((TextView) row.findViewById(R.id.poi_address_text)).getText().toString());
		list.performItemClick(row, 1, 1);
		// The click hands exactly the chosen item to the callback and closes the dialog.
		assertEquals(Arrays.asList(pois.get(1)), picked);
		assertFalse(dialog.isShowing());
	}
}

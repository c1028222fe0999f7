/*
 * Checks the home tab of the main screen against the stub server and the location properties. It
 * covers the city and its promotion grids, the failure toasts when location or city lookup fails,
 * the ad banner's tap and timed advance, category filtering into the shops tab, paging and
 * pull-to-refresh of recommended stores, and the entries to other screens. Screens the home tab
 * starts are not launched; they are read from the application's next started intent. open resets
 * the click throttle before each click so successive taps are not dropped.
 */
package com.cn.daldedor.android.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.brinevik.android.view.viewflow.ViewFlow;
import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.BBarActivity;
import com.cn.daldedor.android.activitys.MainFragmentActivity;
import com.cn.daldedor.android.activitys.ShopDetailActivity;
import com.cn.daldedor.android.activitys.ShowLocationActivity;
import com.cn.daldedor.android.activitys.SortActivity;
import com.cn.daldedor.android.activitys.StartTest;
import com.cn.daldedor.android.activitys.action.ActionActivity;
import com.cn.daldedor.android.activitys.action.MoreActionActivity;
import com.cn.daldedor.android.activitys.messages.MessageActivity;
import com.cn.daldedor.android.activitys.show.ShowMoreContentActivity;
import com.cn.daldedor.utils.ClickThrottle;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeTest extends AppTestBase {

	/**
	 * Set by each test's start and read by swipe and distances.
	 */
	private MainFragmentActivity main;

	/** The home tab after the start, with its first page of recommended stores. */
	private MainFragmentActivity home() {
		main = StartTest.start();
		idleFor(1500);
		waitUntil(() -> screen(main).contains("推荐商家 | "), 10000);
		return main;
	}

	/** Clicks the view, past the app's 1 s (real time) click throttle, and returns the screen it asked for. */
	private Intent open(View view) {
		// Zeroing the last click time lets every call pass the throttle without waiting.
		StartTest.reset(ClickThrottle.class, "lastClickTime", 0L);
		view.performClick();
		idleFor(100);
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static void opens(Class<?> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	private void swipe(int id, int fromY, int toY) {
		View v = main.findViewById(id);
		// Sends a down at fromY, then a move and an up at toY, as one vertical drag at x 100 with
		// all event times 0.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP }) {
			v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, action == MotionEvent.ACTION_DOWN ? fromY : toY, 0));
		}
	}

	@Test
	public void locationGivesTheCityAndItsPromotions() {
		home();
		assertEquals("合肥市", ((Button) main.findViewById(R.id.home_city_btn)).getText().toString());
		GridView second = (GridView) main.findViewById(R.id.action_grid_2);
		// The second grid fills once the city's promotions load, so it is awaited before the first
		// grid is read.
		waitUntil(() -> second.getCount() == 4, 5000);
		assertEquals(4, ((GridView) main.findViewById(R.id.action_grid_1)).getCount());
		assertEquals(View.VISIBLE, main.findViewById(R.id.action_layout).getVisibility());
		// Item 1 of the second grid must open the action screen with point 6.
		second.performItemClick(second.getChildAt(1), 1, 1);
		Intent action = shadowOf(main).getNextStartedActivity();
		opens(ActionActivity.class, action);
		assertEquals("6", action.getStringExtra("point"));
	}

	@Test
	public void noFixOrAnUnknownCityLeavesTheCityUnset() {
		// no position (the stand-in needs lat and lng): the 12 s timeout's toast; a city the server lacks: the lookup's
		String[][] cases = { { "amap.lat", null, "定位失败，请检查网络" }, { "amap.city", "拉萨市", "抱歉！未查询到当前城市信息" } };
		for (String[] c : cases) {
			// Keeps the previous value so the property can be put back after the case.
			String old = c[1] == null ? System.clearProperty(c[0]) : System.setProperty(c[0], c[1]);
			try {
				main = StartTest.start();
				waitUntil(() -> {
					// Advances a second of time per check so the app's timers can fire.
					idleFor(1000);
					return c[2].equals(ShadowToast.getTextOfLatestToast());
				}, 10000);
				// The city button keeps its locating text when no city is set.
				assertEquals("定位中", ((Button) main.findViewById(R.id.home_city_btn)).getText().toString());
			} finally {
				System.setProperty(c[0], old);
			}
		}
	}

	/** A tap on the banner's current ad, as a touch on the flow. */
	private static Intent tapAd(ViewFlow flow) {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			// A down and an up at the same point with no move count as a tap at x 100, y 30.
			flow.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, 30, 0));
		}
		idleFor(100);
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void bannerFlowsAndOpensTheAdPage() {
		// frames only as the test lets time pass (a spinner's would run the clock past the 5 s); tapped once the ads show
		ShadowChoreographer.setPaused(true);
		main = StartTest.start();
		ViewFlow flow = (ViewFlow) main.findViewById(R.id.home_adbanner_viewflow);
		waitUntil(() -> {
			idleFor(20);
			// Once the selected ad's image has a click listener, the ads have arrived.
			return flow.getSelectedView().findViewById(R.id.ad_image).hasOnClickListeners();
		}, 10000);
		idleFor(100);
		Intent page = tapAd(flow);
		opens(BBarActivity.class, page);
		assertEquals("/page/banner/1.html", page.getStringExtra("url"));
		// 5 s after the touch it flows on; Robolectric draws no frames, so the test plays them
		for (int t = 0; t < 5500; t += 20) {
			idleFor(20);
			// Each call moves the flow's scroller on by the 20 ms just idled.
			flow.computeScroll();
		}
		// After the advance, the current ad is the second one.
		assertEquals("/page/banner/2.html", tapAd(flow).getStringExtra("url"));
	}

	@Test
	public void categoriesOpenTheShopsTabFiltered() {
		home();
		GridView menu = (GridView) main.findViewById(R.id.menu_grid_list);
		// The first category switches to the shops tab and lists only the matching stores.
		menu.getChildAt(0).performClick();
		idleFor(1500);
		waitUntil(() -> screen(main).contains("小龙坎火锅"), 5000);
		assertTrue(((RadioButton) main.findViewById(R.id.shops_tab)).isChecked());
		assertFalse(screen(main).contains("洁净干洗"));

		main.findViewById(R.id.home_tab).performClick();
		// Item 7 opens the more-categories screen for a result instead of filtering directly.
		Intent request = open(menu.getChildAt(7));
		opens(ShowMoreContentActivity.class, request);
		Activity more = launch(ShowMoreContentActivity.class, request);
		idleFor(500);
		waitUntil(() -> screen(more).contains("美发"), 5000);
		GridView beauty = (GridView) more.findViewById(R.id.easy_food_show_grid0);
		beauty.performItemClick(beauty.getChildAt(0), 0, 0);
		assertTrue(more.isFinishing());
		// The more screen's result goes back to main, which filters the shops tab by the chosen
		// category.
		shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
				shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
		idleFor(1500);
		waitUntil(() -> screen(main).contains("美丽人生造型"), 5000);
		assertFalse(screen(main).contains("蜀香火锅"));
	}

	private List<Double> distances() {
		List<Double> l = new ArrayList<>();
		// Each distance label on screen, such as 1.2km, gives one number, in screen order.
		Matcher m = Pattern.compile("([0-9.]+)km").matcher(screen(main));
		while (m.find()) {
			l.add(Double.valueOf(m.group(1)));
		}
		return l;
	}

	@Test
	public void recommendedStoresPageNearestFirstAndReloadOnPull() {
		home();
		ListView list = (ListView) main.findViewById(R.id.home_floor_list);
		// The counts are cumulative: pages of 10, 10 and 8 rows. The third push finds nothing more
		// and raises the no-more toast.
		for (int rows : new int[] { 10, 20, 28 }) {
			int before = rows;
			waitUntil(() -> list.getCount() == before, 5000);
			idleFor(100);
			List<Double> d = distances();
			assertEquals(rows, d.size());
			for (int i = 1; i < d.size(); i++) {
				// Rows must be sorted by distance, nearest first, across every page loaded so far.
				assertTrue(d.get(i - 1) <= d.get(i));
			}
			// scrolled to the end, the person pushes on
			ViewGroup content = (ViewGroup) main.findViewById(R.id.scroll_view);
			// Scrolls so the content's bottom meets the view's bottom, where an upward drag asks
			// for the next page.
			content.scrollTo(0, content.getChildAt(0).getMeasuredHeight() - content.getHeight());
			swipe(R.id.scroll_view, 400, 300);
		}
		assertEquals("已无更多推荐商家", ShadowToast.getTextOfLatestToast());
		assertEquals(28, list.getCount());

		Intent shop = open(list.getChildAt(0));
		opens(ShopDetailActivity.class, shop);
		// The first row opens store 1.
		assertEquals("1", shop.getStringExtra("shopid"));

		main.findViewById(R.id.scroll_view).scrollTo(0, 0);
		// A downward drag from the top refreshes the list, which drops back to its first page of
		// 10 rows.
		swipe(R.id.home_frg_refresh_view, 100, 400);
		waitUntil(() -> {
			idleFor(100);
			return list.getCount() == 10;
		}, 5000);
	}

	@Test
	public void entriesOpenTheirScreensAndBackAsksOnceMore() {
		home();
		opens(ShowLocationActivity.class, open(main.findViewById(R.id.home_city_btn)));
		opens(MessageActivity.class, open(main.findViewById(R.id.icon_message)));
		opens(SortActivity.class, open(main.findViewById(R.id.home_sort_ll)));
		opens(MoreActionActivity.class, open(main.findViewById(R.id.title_text)));
		// the second back within 1.5 s would end the process (System.exit), so only the first is pressed
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The first back press only warns, and the activity stays open.
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
	}
}

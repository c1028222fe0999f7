/*
 * Robolectric tests that drive the main screen's shops and recommend tabs through their lists,
 * drop-downs and scrolling. Each test first calls tab(), which starts the app, waits until the
 * first location fix puts the city "合肥市" on screen, and clicks a tab; that also sets main, which
 * every later helper reads. pick taps a row in the newest popup's list, push imitates scrolling to
 * the end and dragging on to ask for the next page, and shops combines a filter pick with a wait
 * for the reloaded list. The tests then check row counts, screen text, toasts and the extras of
 * started activities.
 */
package com.cn.daldedor.android.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MainFragmentActivity;
import com.cn.daldedor.android.activitys.StartTest;
import com.cn.daldedor.android.entity.floors.FloorInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ShopsTabsTest extends AppTestBase {

	/**
	 * Set only by tab(), so each test must call tab() before any helper that uses it.
	 */
	private MainFragmentActivity main;

	/** The main screen after the start and its first fix, on a tab. */
	private void tab(int id) throws Exception {
		main = StartTest.start();
		idleFor(1500);
		waitUntil(() -> screen(main).contains("合肥市 | "), 10000);
		main.findViewById(id).performClick();
		idleFor(1500);
	}

	/** Taps a row of the drop-down shown last. */
	private static void pick(int list, int row) {
		// A one-element array, because the lambda can capture only effectively final locals; the
		// condition stores the list it finds here so it can be used after the wait.
		ListView[] l = new ListView[1];
		// Waits for the popup, for the list inside it and for the list to hold more than row rows,
		// since the rows may arrive after the popup appears.
		waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
				&& (l[0] = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(list)) != null && l[0].getCount() > row, 5000);
		l[0].performItemClick(null, row, row);
		idleFor(500);
	}

	/** Scrolled to the end, the person pushes on. */
	private static void push(View view) {
		push(view, 1);
	}

	/** Pushes given times before anything comes back. */
	private static void push(View view, int times) {
		ViewGroup v = (ViewGroup) view;
		for (int n = 0; n < times; n++) {
			// Scrolls to the bottom, at the child's height minus the viewport's height: a 1000-px
			// child in a 600-px view scrolls to 400.
			v.scrollTo(0, v.getChildAt(0).getMeasuredHeight() - v.getHeight());
			int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
			for (int i = 0; i < 4; i++) {
				// The events fall at y 400, 350, 300 and 250, a 150-px upward drag made while the
				// view is already at its end.
				v.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], 100, 400 - 50 * i, 0));
			}
		}
		// Idles once after all pushes, so with times 2 the second push comes before the first
		// page's answer is handled.
		idleFor(100);
	}

	private void shops(int radio, int list, int row, String first, int rows) {
		main.findViewById(radio).performClick();
		pick(list, row);
		ListView l = (ListView) main.findViewById(R.id.shop_position_loc_problems);
		// The adapter's items are FloorInfo rows; the wait holds until both the row count and the
		// first shop name match.
		waitUntil(() -> l.getCount() == rows && first.equals(((FloorInfo) l.getAdapter().getItem(0)).getShopname()), 5000);
	}

	@Test
	public void shopsListPagesFiltersSortsAndOpensTheShop() throws Exception {
		tab(R.id.shops_tab);
		ListView list = (ListView) main.findViewById(R.id.shop_position_loc_problems);
		// Pages come ten at a time, so the rows grow 10, 20, 30 and then 38 when the last page
		// holds 8; the push after 38 finds nothing more.
		for (int rows : new int[] { 10, 20, 30, 38 }) {
			waitUntil(() -> list.getCount() == rows, 5000);
			push(main.findViewById(R.id.shop_position_loc_scroll));
		}
		assertEquals("已无更多数据", ShadowToast.getTextOfLatestToast());
		String[] first = { "蜀香火锅", "徽州人家", "美丽人生造型" };
		// sort is both the drop-down row and the index into first; each choice resets the list to
		// a first page of 10, and the loop ends on row 0.
		for (int sort : new int[] { 1, 2, 0 }) {
			shops(R.id.shop_position_loc_sort_rb, R.id.popwindowsortlist, sort, first[sort], 10);
		}
		// The type drop-down holds two lists: row 1 of the first, then row 2 of the second.
		main.findViewById(R.id.shop_position_loc_type_rb).performClick();
		pick(R.id.listview1, 1);
		pick(R.id.listview2, 2);
		// with no city id yet, the first tap locates again
		main.findViewById(R.id.shop_position_loc_address_rb).performClick();
		waitUntil(() -> !main.getSharedPreferences("BEIJINGMZM", 0).getString("cityid", "").isEmpty(), 10000);
		idleFor(1000);
		// A second tap, now that a city id is stored, opens the city and business-zone drop-down.
		main.findViewById(R.id.shop_position_loc_address_rb).performClick();
		pick(R.id.citylistview, 2);
		pick(R.id.comercilistview, 2);
		// After the zone pick, only one shop is left, and the filter bar shows the chosen type,
		// zone and sort.
		waitUntil(() -> list.getCount() == 1 && screen(main).contains("美食 | 四牌楼 | 智能排序 | 必胜客四牌楼店 | "), 5000);
		list.getChildAt(0).performClick();
		// Opening the row starts an activity that gets the shop's id as the "shopid" extra.
		assertEquals("9", shadowOf(main).getNextStartedActivity().getStringExtra("shopid"));
	}

	/** The recommend tab below its title bar. */
	private String rec() {
		// Takes the text after the first "附近商圈"; until that heading is on screen, index 1 does not
		// exist and the call throws.
		return screen(main).split("附近商圈")[1];
	}

	@Test
	public void nearbyAreasOpenTheirShopsAndMoreAreas() throws Exception {
		tab(R.id.recommend_tab);
		// The three nearby zones, each with its distance and its count of shops.
		waitUntil(() -> rec().contains("政务区 | 0.59km | 有16好商家 | 大学城 | 5.86km | 有2好商家 | 三孝口 | 6.38km | 有4好商家 | "), 5000);
		main.findViewById(R.id.area_image).performClick();
		Activity area = startNext();
		// The opened area screen gets its zone image URL, ending in the zone's id, as the "url"
		// extra.
		assertTrue(area.getIntent().getStringExtra("url").endsWith("/img/zone/3401003.png"));
		ListView list = (ListView) area.findViewById(R.id.shopAreaList);
		waitUntil(() -> list.getCount() == 10, 5000);
		assertTrue(screen(area).startsWith("政务区 | 政务区 | 0.59km | 有16好商家 | "));
		// the 美食 tab also filters the next page
		area.findViewById(R.id.tabFirst).performClick();
		idleFor(100);
		// The filter applies at once: 5 of the first page's 10 rows are left.
		assertEquals(5, list.getCount());
		// a second push before the page comes asks for no second copy of it
		push(area.findViewById(R.id.contentScrollView), 2);
		waitUntil(() -> list.getCount() == 8, 5000);
		// A real pause, then an idle, so a duplicate answer would have time to land; the count
		// must still be 8.
		Thread.sleep(500);
		idleFor(100);
		assertEquals(8, list.getCount());
		push(area.findViewById(R.id.contentScrollView));
		assertEquals("已无更多数据", ShadowToast.getTextOfLatestToast());
		// Row 7 is the last of the 8 rows.
		list.performItemClick(null, 7, 7);
		assertEquals("6", shadowOf(area).getNextStartedActivity().getStringExtra("shopid"));

		main.findViewById(R.id.more_area).performClick();
		Activity more = startNext();
		ListView zones = (ListView) more.findViewById(R.id.activity_more_shopsarea_listview);
		idleFor(300);
		waitUntil(() -> zones.getCount() == 6 && screen(more).endsWith("长江东路 | 有1好商家 | 10.35km |"), 5000);
		more.findViewById(R.id.activity_more_shopsarea_area).performClick();
		// Row 1 of the area drop-down leaves two zones, nearest first.
		pick(R.id.lv_thridwindow_listdata, 1);
		waitUntil(() -> screen(more).endsWith("离我最近 | 三孝口 | 有4好商家 | 6.38km | 四牌楼 | 有2好商家 | 7.65km |"), 5000);
		zones.getChildAt(1).performClick();
		// Tapping a zone starts the next screen with that zone's id as the "id" extra.
		assertEquals("3401002", shadowOf(more).getNextStartedActivity().getStringExtra("id"));
	}

	@Test
	public void nearbyShopsComeByCategoryReloadAndRelocate() throws Exception {
		tab(R.id.recommend_tab);
		// The first load shows two categories, 美食 and 购物, each ending in a "更多" link.
		waitUntil(() -> rec().endsWith("美食 | 蜀香火锅 | 政务区 | 0.12km | 折 | 8.8 | 老乡鸡 | 政务区 | 0.27km | 折 | 9.5 | 披萨工坊 | 政务区 | 0.3km | 折 | 7.5 | "
				+ "更多 | 购物 | 家乐福政务区店 | 政务区 | 0.68km | 暂无折扣 | 万达百货 | 万达广场 | 7.85km | 折 | 9.5 | 更多 |"), 5000);
		View refresh = main.findViewById(R.id.refresh_view);
		// Pushing on the recommend tab's inner scroll view loads the next category, 酒店.
		push(refresh.findViewById(R.id.scroll_view));
		waitUntil(() -> rec().contains("更多 | 酒店 | 如家快捷酒店"), 5000);

		main.findViewById(R.id.more_shops).performClick();
		Activity type = startNext();
		assertTrue(screen(type).startsWith("美食 |"));
		ListView shops = (ListView) type.findViewById(R.id.convenience_shops_lv);
		waitUntil(() -> shops.getCount() == 10, 5000);
		push(type.findViewById(R.id.convenience_shops_sc));
		// The category list fills 10 rows, then 14 after one push; the next push finds no more.
		waitUntil(() -> shops.getCount() == 14, 5000);
		push(type.findViewById(R.id.convenience_shops_sc));
		assertEquals("已无更多数据", ShadowToast.getTextOfLatestToast());

		// pulled down at the top, the rows load again from the first category
		refresh.findViewById(R.id.scroll_view).scrollTo(0, 0);
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < 3; i++) {
			// The events fall at y 50, 150 and 250, a 200-px downward drag on the refresh view
			// while its scroll view is at the top.
			refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], 100, 50 + 100 * i, 0));
		}
		idleFor(1500);
		waitUntil(() -> rec().contains("购物 | 家乐福") && !rec().contains("酒店"), 5000);

		// setProperty returns the previous value, which the finally block puts back so later tests
		// see the old address.
		String address = System.setProperty("amap.address", "安徽省合肥市蜀山区黄山路");
		try {
			main.findViewById(R.id.refresh_button).performClick();
			idleFor(100);
			// The location stub reads amap.address when a fix is requested, so the new address
			// shows only after the refresh button asks for a new fix.
			waitUntil(() -> screen(main).contains("安徽省合肥市蜀山区黄山路 | 附近商圈"), 5000);
		} finally {
			System.setProperty("amap.address", address);
		}
	}

	@Test
	public void recommendFiltersReplaceTheRows() throws Exception {
		tab(R.id.recommend_tab);
		waitUntil(() -> rec().contains("购物"), 5000);
		main.findViewById(R.id.type_button).performClick();
		pick(R.id.first_item, 1);
		pick(R.id.second_item, 0);
		// The three hotpot shops after the type pick; the zone filters below keep only some of
		// them.
		String hotpot = "有4好商家 | 蜀香火锅 | 政务区 | 0.12km | 折 | 8.8 | 小龙坎火锅 | 政务区 | 1.31km | 折 | 9.2 |";
		waitUntil(() -> rec().endsWith(hotpot + " 海底捞万达店 | 万达广场 | 7.6km | 折 | 9.8 |"), 5000);
		// Picking the second-level row also hides the type panel.
		assertEquals(View.GONE, main.findViewById(R.id.type_container).getVisibility());
		main.findViewById(R.id.sort_button).performClick();
		pick(R.id.sort_item, 1);
		// Sort row 1 puts 海底捞万达店 first.
		waitUntil(() -> rec().contains("有4好商家 | 海底捞万达店 | "), 5000);
		// 蜀山区 -> 政务区, the last zone after "全区"
		main.findViewById(R.id.area_button).performClick();
		pick(R.id.area_first_item, 3);
		pick(R.id.area_second_item, 1);
		waitUntil(() -> rec().endsWith(hotpot) && screen(main).contains("美食 | 政务区 | "), 5000);
		// 包河区 -> "全区": the district's own shops
		main.findViewById(R.id.area_button).performClick();
		pick(R.id.area_first_item, 4);
		pick(R.id.area_second_item, 0);
		waitUntil(() -> rec().endsWith("有4好商家 | 海底捞万达店 | 万达广场 | 7.6km | 折 | 9.8 |") && screen(main).contains("美食 | 包河区 | "), 5000);

		// its search bar opens the search in business-zone mode
		main.findViewById(R.id.head_sort_layout).performClick();
		// Opening the search shows "商圈" on its type button.
		assertEquals("商圈", ((TextView) startNext().findViewById(R.id.btn_choicetype)).getText().toString());
	}
}

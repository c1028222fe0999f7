/*
 * Robolectric tests for searching in SortActivity, picking a city in ShowLocationActivity and
 * picking a category in ShowMoreContentActivity. Search keys are kept in AppConfig.searchHistory
 * and in the "historykey" preferences, which later launches read back. Results are paged by
 * scrolling to the end of the list, and the city picker's result is fed back to the home tab by
 * hand. The Keyboard shadow is applied to the search test only.
 */
package com.cn.daldedor.android.activitys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.show.ShowMoreContentActivity;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.utils.ClickThrottle;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

public class SearchCityTest extends AppTestBase {

	/** The soft keyboard is up while the person types (Robolectric's never is). */
	@Implements(InputMethodManager.class)
	public static class Keyboard extends ShadowInputMethodManager {
		@Implementation
		protected boolean isActive() {
			return true;
		}
	}

	private static void search(SortActivity sort, String key) {
		EditText edit = (EditText) sort.findViewById(R.id.edit_search);
		// Makes the field the focused view, for screen code that reads the current focus.
		shadowOf(sort).setCurrentFocus(edit);
		edit.setText(key);
		sort.findViewById(R.id.btn_public_search).performClick();
	}

	/** Scrolled to the last result and let go. */
	private static void scrollEnd(SortActivity sort) {
		ListView list = (ListView) sort.findViewById(R.id.lv_searchResults);
		// The last row is selected instead of scrolling by touch.
		list.setSelection(list.getCount() - 1);
		idleFor(100);
		// Called directly because no real scroll took place. The test relies on this idle call,
		// with the last row in view, to ask for the next page.
		sort.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	@Test
	@Config(shadows = Keyboard.class)
	public void searchByNameAndCategoryPagesAndKeepsTenKeys() throws Exception {
		// Cleared so the history asserted later holds only keys typed in this test.
		AppConfig.searchHistory.clear();
		// A fixed position so the listed distances, 0.12km and 1.31km, stay the same.
		Userinfo.getInstence().setLocatLongitude(117.2272);
		Userinfo.getInstence().setLocatLatitude(31.8206);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SortActivity.class);
		SortActivity sort = launch(SortActivity.class, intent);
		search(sort, "没有这家");
		waitUntil(() -> screen(sort).contains("对不起！未找到“没有这家”相关数据"), 5000);
		search(sort, "火锅");
		waitUntil(() -> screen(sort).endsWith("搜索结果 | 蜀香火锅 | 火锅 | 正宗川味牛油火锅 | 8.8 | 折 | 0.12km | 小龙坎火锅 | 火锅 | 老火锅 | 9.2 | 折 | 1.31km |"), 5000);
		// 美食 of the category grid, in all cities: two pages
		GridView grid = (GridView) sort.findViewById(R.id.gv_grid);
		assertEquals(8, grid.getCount());
		grid.performItemClick(null, 0, 0);
		ListView results = (ListView) sort.findViewById(R.id.lv_searchResults);
		// Pages hold 10 rows: the list grows to 10, then 20. Past that, the next request brings
		// nothing.
		for (int rows : new int[] { 10, 20 }) {
			waitUntil(() -> results.getCount() == rows, 5000);
			scrollEnd(sort);
		}
		// Scrolls again on every round until the no-more-data toast shows, because it may take
		// more than one request.
		waitUntil(() -> {
			scrollEnd(sort);
			return "已无更多数据！".equals(ShadowToast.getTextOfLatestToast());
		}, 5000);
		// Together with "没有这家" and "火锅", these make 11 keys. Only ten are kept, oldest first, so
		// the earliest, "没有这家", is dropped.
		for (int i = 1; i < 10; i++) {
			search(sort, "k" + i);
		}

		SortActivity again = launch(SortActivity.class, intent);
		assertTrue(screen(again).endsWith("搜索历史 | 火锅 | k1 | k2 | k3 | k4 | k5 | k6 | k7 | k8 | k9 | 清除历史记录 |"));
		// a key searches from the first page, though a category search has paged on
		((GridView) again.findViewById(R.id.gv_grid)).performItemClick(null, 0, 0);
		waitUntil(() -> ((ListView) again.findViewById(R.id.lv_searchResults)).getCount() == 10, 5000);
		ListView keys = (ListView) again.findViewById(R.id.lv_history);
		// Row 0 is the oldest kept key, "火锅", and clicking it runs that search again.
		keys.getChildAt(0).findViewById(R.id.tv_item_hisdata_token).performClick();
		waitUntil(() -> screen(again).contains("搜索结果 | 蜀香火锅 | "), 5000);
		// Row 9 is the last of the ten keys and holds the clear-all button. Clearing hides the
		// list and stores "" under "historykey".
		keys.getChildAt(9).findViewById(R.id.btn_item_hisdata_clearall).performClick();
		idleFor(100);
		assertEquals(View.GONE, keys.getVisibility());
		assertEquals("", again.getSharedPreferences("historykey", 0).getString("historykey", null));
		// the cleared history as read back after a restart: the screen opens with no history
		again.getSharedPreferences("historykey", 0).edit().clear().putString("historykey", new String("")).commit();
		assertNotEquals(View.VISIBLE, launch(SortActivity.class, intent).findViewById(R.id.lv_history).getVisibility());
	}

	@Test
	public void cityChoiceReturnsTheCityToTheHomeTab() throws Exception {
		AppConfig.hotkeyList = null;
		AppConfig.cityList = null;
		MainFragmentActivity main = StartTest.start();
		idleFor(1500);
		waitUntil(() -> screen(main).contains("合肥市 | "), 10000);
		StartTest.reset(ClickThrottle.class, "lastClickTime", 0L);
		main.findViewById(R.id.home_city_btn).performClick();
		// The intent the home tab asked with. The picker is launched from a copy, and the same
		// intent goes to receiveResult so the request matches.
		Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
		ShowLocationActivity city = launch(ShowLocationActivity.class, new Intent(ask));
		ListView list = (ListView) city.findViewById(R.id.city_list);
		waitUntil(() -> {
			idleFor(100);
			// Six cities under the index: 北京, 合肥, 南京, 上海, 苏州, 芜湖. The loop idles each round so
			// queued work can fill the list.
			return list.getCount() == 6;
		}, 5000);
		assertTrue(screen(city).endsWith("定位城市 | 合肥市 | 最近访问 | 热门城市 | 北京市 | 上海市 | 南京市 | 合肥市 | "
				+ "B | 北京市 | H | 合肥市 | N | 南京市 | S | 上海市 | 苏州市 | W | 芜湖市 |"));
		EditText edit = (EditText) city.findViewById(R.id.location_searchkey);
		for (String typed : new String[] { "hef", "合", "" }) {
			edit.setText(typed);
			idleFor(100);
			// The pinyin prefix "hef" and the character "合" both filter to 合肥市. Empty text
			// restores the full list, which is not checked here.
			assertTrue(typed.isEmpty() || screen(city).endsWith("定位城市 | 合肥市 | H | 合肥市 |"));
		}
		View bar = city.findViewById(R.id.sidrbar);
		// Touches the side bar at 18.5/27 of its height. The test expects the view to scroll down
		// to the index near 芜湖市.
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 18.5f / 27, 0));
		idleFor(100);
		assertTrue(screen(city).endsWith("芜湖市 | S |"));
		assertTrue(city.findViewById(R.id.scroll_view).getScrollY() > 0);

		// Row 3 of 北京, 合肥, 南京, 上海, 苏州, 芜湖 is 上海市.
		list.getChildAt(3).performClick();
		idleFor(100);
		assertTrue(city.isFinishing());
		shadowOf(main).receiveResult(ask, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
		idleFor(1500);
		// the home tab takes the city and its id: the stores of 上海
		waitUntil(() -> screen(main).contains("上海市 | 优惠活动") && screen(main).contains("推荐商家 | 沈大成"), 5000);

		ShowLocationActivity again = launch(ShowLocationActivity.class, new Intent(ask));
		idleFor(600);
		// The picked city becomes the recent entry, and that entry returns its id, "3101".
		assertTrue(screen(again).contains("最近访问 | 上海市 | 热门城市"));
		again.findViewById(R.id.location_history1).performClick();
		idleFor(100);
		assertEquals("3101", shadowOf(again).getResultIntent().getStringExtra("id"));
	}

	@Test
	public void moreCategoriesGroupTypesAndReturnThePick() throws Exception {
		Activity more = launch(ShowMoreContentActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShowMoreContentActivity.class));
		idleFor(500);
		GridView food = (GridView) more.findViewById(R.id.easy_food_show_grid7);
		// The food grid holds 4 types once the categories have loaded.
		waitUntil(() -> food.getCount() == 4, 5000);
		assertEquals("更多分类 | 丽人 | 美发 | 美甲 | 美容SPA | 购物 | 商场 | 超市 | 服装 | 生活服务 | 洗衣 | 家政 | 摄影 | 旅游 | 景点 | 旅行社 | "
				+ "休闲娱乐 | 足疗按摩 | 洗浴 | 桌游 | 电影/KTV | 电影院 | KTV | 酒店 | 经济型酒店 | 星级酒店 | 美食 | 火锅 | 徽菜 | 西餐 | 小吃快餐 |", screen(more));
		// Position 2 of 火锅, 徽菜, 西餐, 小吃快餐 is 西餐. Picking it finishes with result code 3 and that
		// type's id.
		food.performItemClick(null, 2, 2);
		assertEquals(3, shadowOf(more).getResultCode());
		assertEquals("1000803", shadowOf(more).getResultIntent().getStringExtra("typeid"));
	}
}

package com.cn.daldedor.android.activitys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.show.ShowMoreContentActivity;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.utils.ClickThrottle;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SearchCityTest extends AppTestBase {

	private static void search(SortActivity sort, String key) {
		EditText edit = (EditText) sort.findViewById(R.id.edit_search);
		shadowOf(sort).setCurrentFocus(edit);
		edit.setText(key);
		sort.findViewById(R.id.btn_public_search).performClick();
	}

	/** Scrolled to the last result and let go. */
	private static void scrollEnd(SortActivity sort, ListView list) {
		list.setSelection(list.getCount() - 1);
		idleFor(100);
		sort.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/** The soft keyboard is up while the person types. */
	@Implements(InputMethodManager.class)
	public static class Keyboard extends ShadowInputMethodManager {
		@Implementation
		protected boolean isActive() {
			return true;
		}
	}

	@Test
	@Config(shadows = Keyboard.class)
	public void searchFindsShopsByNameAndCategoryAndKeepsHistory() throws Exception {
		AppConfig.searchHistory.clear();
		Userinfo.getInstence().setLocatLongitude(117.2272);
		Userinfo.getInstence().setLocatLatitude(31.8206);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SortActivity.class);
		SortActivity sort = launch(SortActivity.class, intent);
		GridView grid = (GridView) sort.findViewById(R.id.gv_grid);
		ListView results = (ListView) sort.findViewById(R.id.lv_searchResults);
		System.out.println("XX " + screen(sort));
		search(sort, "火锅");
		Thread.sleep(1000); idleFor(100);
		System.out.println("XX " + screen(sort) + ((android.view.inputmethod.InputMethodManager) sort.getSystemService(Activity.INPUT_METHOD_SERVICE)).isActive() + sort.getCurrentFocus());
		waitUntil(() -> results.getCount() == 2, 5000);
		System.out.println("XX " + screen(sort));
		search(sort, "没有这家");
		waitUntil(() -> screen(sort).contains("没有这家"), 5000);
		System.out.println("XX " + screen(sort));
		grid.performItemClick(null, 0, 0);
		for (int rows : new int[] { 10, 20 }) {
			waitUntil(() -> results.getCount() == rows, 5000);
			scrollEnd(sort, results);
		}
		waitUntil(() -> {scrollEnd(sort, results); return "已无更多数据！".equals(ShadowToast.getTextOfLatestToast());}, 5000);
		System.out.println("XX " + screen(sort));
		for (int i = 1; i <= 10; i++) {
			search(sort, "k" + i);
		}
		assertTrue(sort.getSharedPreferences("historykey", 0).getString("historykey", "").startsWith("[{\"keyname\":\"k1\""));
		SortActivity again = launch(SortActivity.class, intent);
		ListView history = (ListView) again.findViewById(R.id.lv_history);
		assertTrue(screen(again).endsWith("搜索历史 | k1 | k2 | k3 | k4 | k5 | k6 | k7 | k8 | k9 | k10 | 清除历史记录 |"));
		history.getChildAt(0).findViewById(R.id.tv_item_hisdata_token).performClick();
		waitUntil(() -> screen(again).contains("对不起！未找到“k1”相关数据"), 5000);
		history.getChildAt(9).findViewById(R.id.btn_item_hisdata_clearall).performClick();
		idleFor(100);
		assertEquals(View.GONE, history.getVisibility());
		assertEquals("", again.getSharedPreferences("historykey", 0).getString("historykey", null));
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
		Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
		ShowLocationActivity city = launch(ShowLocationActivity.class, ask);
		ListView list = (ListView) city.findViewById(R.id.city_list);
		waitUntil(() -> {idleFor(100); return list.getCount() == 6;}, 5000);
		System.out.println("XX " + screen(city));
		EditText edit = (EditText) city.findViewById(R.id.location_searchkey);
		edit.setText("hef");
		idleFor(100);
		System.out.println("XX " + screen(city));
		edit.setText("南");
		idleFor(100);
		System.out.println("XX " + screen(city));
		edit.setText("");
		idleFor(100);
		View bar = city.findViewById(R.id.sidrbar);
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 18.5f / 27, 0));
		idleFor(100);
		System.out.println("XX " + screen(city)+ " " +((android.widget.ScrollView)city.findViewById(R.id.scroll_view)).getScrollY());
		list.getChildAt(3).performClick();
		idleFor(100);
		assertTrue(city.isFinishing());
		System.out.println("XX " + shadowOf(city).getResultCode() + shadowOf(city).getResultIntent().getExtras());
		shadowOf(main).receiveResult(ask, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
		idleFor(1500);
		waitUntil(() -> screen(main).contains("沈大成"), 5000);
		System.out.println("XX " + screen(main));

		ShowLocationActivity again = launch(ShowLocationActivity.class, ask);
		idleFor(600);
		System.out.println("XX " + screen(again));
		again.findViewById(R.id.location_history1).performClick();
		idleFor(100);
		System.out.println("XX " + shadowOf(again).getResultCode() + shadowOf(again).getResultIntent().getExtras());
	}

	@Test
	public void moreCategoriesGroupTypesAndReturnThePick() throws Exception {
		Activity more = launch(ShowMoreContentActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShowMoreContentActivity.class));
		idleFor(500);
		GridView food = (GridView) more.findViewById(R.id.easy_food_show_grid7);
		waitUntil(() -> food.getCount() == 4, 5000);
		System.out.println("XX " + screen(more));
		food.performItemClick(null, 2, 2);
		System.out.println("XX " + shadowOf(more).getResultCode() + shadowOf(more).getResultIntent().getExtras());
	}
}

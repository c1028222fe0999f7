package com.cn.daldedor.android.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MainFragmentActivity;
import com.cn.daldedor.android.activitys.StartTest;
import com.cn.daldedor.android.entity.floors.FloorInfo;
import com.cn.daldedor.utils.ClickThrottle;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ShopsTabsTest extends AppTestBase {

	private MainFragmentActivity main;

	/** The main screen after the start and the first fix, switched to a tab. */
	private void tab(int id) throws Exception {
		main = StartTest.start();
		idleFor(1500);
		waitUntil(() -> screen(main).contains("合肥市 | "), 10000);
		main.findViewById(id).performClick();
		idleFor(1500);
	}

	/** Taps a row of the drop-down shown last. */
	private static void pick(int list, int row) {
		ListView l = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(list);
		waitUntil(() -> l.getAdapter() != null && l.getAdapter().getCount() > row, 5000);
		l.performItemClick(null, row, row);
		idleFor(500);
	}

	/** Scrolled to the end, the person pushes on. */
	static void push(Activity a, int id) {
		ViewGroup v = (ViewGroup) a.findViewById(id);
		v.scrollTo(0, v.getChildAt(0).getMeasuredHeight() - v.getHeight());
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP }) {
			v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, action == MotionEvent.ACTION_DOWN ? 400 : 300, 0));
		}
		idleFor(100);
	}

	private static String first(ListView list) {
		return ((FloorInfo) list.getAdapter().getItem(0)).getShopname();
	}

	private void choose(int radio, int list, int row, String firstShop, int rows) {
		main.findViewById(radio).performClick();
		pick(list, row);
		ListView shops = (ListView) main.findViewById(R.id.shop_position_loc_problems);
		waitUntil(() -> shops.getCount() == rows && firstShop.equals(first(shops)), 5000);
	}

	@Test
	public void shopsListPagesFiltersAndSorts() throws Exception {
		tab(R.id.shops_tab);
		ListView list = (ListView) main.findViewById(R.id.shop_position_loc_problems);
		for (int rows : new int[] { 10, 20, 30, 38 }) {
			waitUntil(() -> list.getCount() == rows, 5000);
			push(main, R.id.shop_position_loc_scroll);
		}
		assertEquals("已无更多数据", ShadowToast.getTextOfLatestToast());
		assertEquals("蜀香火锅", first(list));

		choose(R.id.shop_position_loc_sort_rb, R.id.popwindowsortlist, 1, "徽州人家", 10);
		choose(R.id.shop_position_loc_sort_rb, R.id.popwindowsortlist, 2, "美丽人生造型", 10);
		choose(R.id.shop_position_loc_sort_rb, R.id.popwindowsortlist, 0, "蜀香火锅", 10);
		// 美食 -> 西餐
		main.findViewById(R.id.shop_position_loc_type_rb).performClick();
		pick(R.id.listview1, 1);
		choose(R.id.shop_position_loc_type_rb, R.id.listview2, 2, "披萨工坊", 3);
		System.out.println("XX " + screen(main));
		// 庐阳区 -> 四牌楼, the last zone after "全区"
		main.findViewById(R.id.shop_position_loc_address_rb).performClick();
		idleFor(2000);
		System.out.println("XX " + screen(main));
		main.findViewById(R.id.shop_position_loc_address_rb).performClick();
		pick(R.id.citylistview, 2);
		choose(R.id.shop_position_loc_address_rb, R.id.comercilistview, 2, "必胜客四牌楼店", 1);
		System.out.println("XX " + screen(main));
		ClickThrottle.class.getName();
		list.getChildAt(0).performClick();
		idleFor(100);
		Intent shop = shadowOf(main).getNextStartedActivity();
		assertEquals("9", shop.getStringExtra("shopid"));
	}
}

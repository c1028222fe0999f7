package com.cn.daldedor.android.activitys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class ShopTest extends AppTestBase {

	/** The server's data, to give the demo member more rows than its file holds. */
	static JsonObject data() {
		try {
			Field f = StubServer.class.getDeclaredField("data");
			f.setAccessible(true);
			return (JsonObject) f.get(server);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** n reviews (4 stars) of shop 1 by the demo member, older than the file's. */
	static void seedReviews(int n) {
		for (int i = 0; i < n; i++) {
			data().getAsJsonArray("assessments").add(JsonParser.parseString("{id:'s" + i + "',store:'1',memberid:'1',consumer:'s"
					+ i + "',member:'乐享达人',content:'旧评价" + i + "',startnum:'4',time:'2001-01-1" + i + " 10:00:00'}"));
		}
	}

	static ShopDetailActivity shop(String id) {
		ShopDetailActivity shop = launch(ShopDetailActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("shopid", id));
		waitUntil(() -> shop.shopInfo != null && shop.isIdle, 10000);
		return shop;
	}

	/** A finger put on v and moved by dx, dy in steps, then lifted. */
	static void drag(View v, float x, float y, float dx, float dy) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
		idleFor(500);
	}

	static int count(Object list) {
		ListView l = (ListView) list;
		return l.getAdapter() == null ? -1 : l.getAdapter().getCount();
	}

	@Test
	public void shopDetailShowsInfoPhoneMapGoodsAndPagedReviews() {
		Userinfo.getInstence().clearAll();
		AppConfig.currentCityName = "";
		seedReviews(10);
		ShopDetailActivity shop = shop("1");
		String info = screen(shop);
		assertTrue(info, info.contains("蜀香火锅") && info.contains("正宗川味牛油火锅") && info.contains("蜀山区潜山路100号")
				&& info.contains("8.8") && info.contains("09:00-22:00"));
		assertEquals(3, ((ViewGroup) shop.findViewById(R.id.shop_info_banner_dot_group)).getChildCount());

		shop.findViewById(R.id.shop_detail_tel_img).performClick();
		AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否拨打号码：0551-65300001", shadowOf(call).getMessage().toString());
		call.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idleFor(100);
		Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:0551-65300001", dial.getDataString());
		shop.findViewById(R.id.shop_detail_location_map).performClick();
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rl_mine));
		ShadowDialog.getLatestDialog().dismiss();

		shop.findViewById(R.id.shop_detail_goods_tab).performClick();
		ListView types = (ListView) shop.findViewById(R.id.shop_detail_goods_type_list);
		ListView goods = (ListView) shop.findViewById(R.id.shop_detail_goods_info_list);
		idleFor(1000); waitUntil(() -> true, 0); try { Thread.sleep(2000); } catch (Exception e) {} idleFor(1000); System.out.println("DBG " + count(goods) + " " + count(types) + " " + screen(shop));
		assertEquals(3, count(types));
		types.performItemClick(types.getChildAt(2), 2, 2);
		waitUntil(() -> count(goods) == 1, 10000);
		System.out.println("GOODS " + screen(shop));

		shop.findViewById(R.id.shop_detail_assess_tab).performClick();
		ListView reviews = (ListView) shop.findViewById(R.id.shop_detail_assess_list);
		waitUntil(() -> count(reviews) == 10, 10000);
		System.out.println("REVIEWS " + screen(shop));
	}
}

/*
 * Robolectric tests that drive the shop detail, collection and evaluation screens against the test
 * server. The server's in-memory JSON is reached by reflection and extended with extra rows before
 * a screen is launched, so that screen loads the grown data. Helpers start screens, poll with
 * waitUntil until server answers have landed, and send scripted touch gestures. They also pass a
 * finished screen's result back to the screen that started it, the way the system would.
 * Assertions read adapter counts and the joined text that screen() returns, so most steps wait for
 * a count before they check any text.
 */
package com.cn.daldedor.android.activitys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brasazo.slidelistview.SlideListView;
import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.evaluation.EvaluateActivity;
import com.cn.daldedor.android.activitys.evaluation.EvaluationsActivity;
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
			// The field is private, so reflection opens it. The object returned is the live one
			// the server answers from, so adding rows to it changes every later reply.
			Field f = StubServer.class.getDeclaredField("data");
			f.setAccessible(true);
			return (JsonObject) f.get(server);
		} catch (ReflectiveOperationException e) {
			// A reflection failure becomes an AssertionError, so callers need no throws clause and
			// the test fails at once.
			throw new AssertionError(e);
		}
	}

	static JsonObject member() {
		// Returns the first entry of the members array; the tests below add collections and
		// consumptions to this row.
		return data().getAsJsonArray("members").get(0).getAsJsonObject();
	}

	static Intent intent(Class<?> screen) {
		return new Intent(RuntimeEnvironment.getApplication(), screen);
	}

	static Intent next() {
		// Idling one millisecond lets a posted startActivity run first. getNextStartedActivity
		// then removes the intent it returns from Robolectric's queue, so each call sees the next
		// one, or null when none is left.
		idleFor(1);
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	/** Hands the finished activity's result to the one that started it. */
	static void back(Activity from, Activity to) {
		// Robolectric finds the request code by matching from's starting intent, so to receives
		// onActivityResult with the code and data that from passed to setResult.
		shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
	}

	/** A finger put on v at x, y, moved by dx, dy in steps, then lifted. */
	static void drag(View v, float x, float y, float dx, float dy) {
		// All events share the down time t, and the ten moves land 50 ms apart on a straight line.
		// For example, y = 300 with dy = -200 passes 280, 260 and so on up to 100, and the lift
		// comes at t + 2000. The 500 ms idle lets the scroll, and any load it starts, begin.
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
		idleFor(500);
	}

	/** Real time for answers still on their way. */
	static void pause() {
		try {
			// Server answers arrive outside the looper, so only a real sleep gives them time; the
			// idle that follows runs what they posted.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		idleFor(100);
	}

	static int count(ListView l) {
		// Returning -1 when there is no adapter keeps a wait for zero rows from passing before the
		// list was ever filled.
		return l.getAdapter() == null ? -1 : l.getAdapter().getCount();
	}

	/** n reviews (4 stars) of shop 1 by the demo member, older than the file's. */
	static void seedReviews(int n) {
		// Row i gets id s<i> and i as the last digit of its time, so a higher i is newer. The time
		// keeps its form only while n is at most 10.
		for (int i = 0; i < n; i++) {
			data().getAsJsonArray("assessments").add(JsonParser.parseString("{id:'s" + i + "',store:'1',memberid:'1',"
					+ "member:'乐享达人',content:'旧评价" + i + "',startnum:'4',time:'2001-01-1" + i + " 10:00:00'}"));
		}
	}

	static ShopDetailActivity shop(String id) {
		ShopDetailActivity shop = launch(ShopDetailActivity.class, intent(ShopDetailActivity.class).putExtra("shopid", id));
		// A set shopInfo together with isIdle means the detail answer has been applied; the wait
		// gives up after 10000.
		waitUntil(() -> shop.shopInfo != null && shop.isIdle, 10000);
		return shop;
	}

	static void openTab(Activity a, int id) {
		a.findViewById(id).performClick();
		// The 600 ms idle lets the tab switch finish before its list is read.
		idleFor(600);
	}

	@Test
	public void shopDetailShowsInfoPhoneMapGoodsAndPagedReviews() {
		// Clearing the user keeps login state from an earlier test out of the shop screen.
		Userinfo.getInstence().clearAll();
		// The rows are seeded before launch so that the assessment tab loads them.
		seedReviews(10);
		ShopDetailActivity shop = shop("1");
		String info = screen(shop);
		assertTrue(info, info.contains("正宗川味牛油火锅 | 8.8 | 折 | 09:00-22:00 | 蜀山区潜山路100号"));
		// Three dots stand for three banner images.
		assertEquals(3, ((ViewGroup) shop.findViewById(R.id.shop_info_banner_dot_group)).getChildCount());
		// Shop 5 has no discount, so its discount field shows the fallback text.
		assertTrue(screen(shop("5")).contains("暂无折扣"));

		shop.findViewById(R.id.shop_detail_tel_img).performClick();
		AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否拨打号码：0551-65300001", shadowOf(call).getMessage().toString());
		// Confirming the dial prompt starts an ACTION_CALL intent for the shop's number.
		call.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Intent dial = next();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:0551-65300001", dial.getDataString());
		// The map icon opens the map chooser dialog, which is recognised by its in-app map row.
		shop.findViewById(R.id.shop_detail_location_map).performClick();
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rl_mine));

		openTab(shop, R.id.shop_detail_goods_tab);
		ListView types = shop.findViewById(R.id.shop_detail_goods_type_list), goods = shop.findViewById(R.id.shop_detail_goods_info_list);
		// The first goods type shows 2 goods; choosing type index 2 of the 3 types narrows the
		// list to 1.
		waitUntil(() -> count(goods) == 2, 10000);
		assertEquals(3, count(types));
		types.performItemClick(types.getChildAt(2), 2, 2);
		waitUntil(() -> count(goods) == 1, 10000);
		assertTrue(screen(shop).contains("土豆片"));

		openTab(shop, R.id.shop_detail_assess_tab);
		ListView reviews = shop.findViewById(R.id.shop_detail_assess_list);
		waitUntil(() -> count(reviews) == 10, 10000);
		// The 10 seeded 4-star rows count as good, so 好评 reads 12, and all the kinds together come
		// to 12 + 1 + 1 = 14.
		assertTrue(screen(shop), screen(shop).contains("好评(12) | 中评(1) | 差评(1)"));
		View page = shop.findViewById(R.id.shop_detail_assess_container);
		// Scrolling to the bottom first turns each drag into a pull past the end. The first pull
		// loads page two, 10 + 4 = 14. The second pull finds nothing, so the count stays at 14 and
		// the toast says so.
		for (int i = 0; i < 2; i++) {
			page.scrollTo(0, 100000);
			drag(page, 100, 300, 0, -200);
			waitUntil(() -> count(reviews) == 14, 10000);
		}
		assertEquals("已无更多数据", toast());
		// The bad-only filter leaves just the one 差评 row.
		shop.findViewById(R.id.shop_detail_assess_badass_btn).performClick();
		waitUntil(() -> count(reviews) == 1, 10000);
		assertTrue(screen(shop).contains("服务太慢了"));
	}

	@Test
	public void starAsksForLoginThenShowsAndTogglesTheCollection() {
		// Clearing both the user and the token leaves nobody logged in, so tapping the star has to
		// open LoginActivity.
		Userinfo.getInstence().clearAll();
		AppConfig.tokenId = "";
		ShopDetailActivity shop = shop("1");
		assertFalse(shop.collectIcon.isSelected());
		shop.collectIcon.performClick();
		LoginActivity login = (LoginActivity) startNext();
		type(login, R.id.login_email, "13800000000");
		type(login, R.id.login_password, "123456");
		login.findViewById(R.id.login_button_login).performClick();
		waitUntil(() -> login.isFinishing(), 10000);
		// Once the login result is delivered and the shop screen is idle again, the star shows as
		// selected.
		back(login, shop);
		waitUntil(() -> shop.isIdle, 10000);
		assertTrue(shop.collectIcon.isSelected());
		// Each click toggles the collection. The state is checked on this screen and on a freshly
		// opened shop 1, so the value has to come back from the server, not just from the icon.
		for (boolean collected : new boolean[] { false, true }) {
			shop.collectIcon.performClick();
			waitUntil(() -> shop.isIdle, 10000);
			assertEquals(collected, shop.collectIcon.isSelected());
			assertEquals(collected, shop("1").collectIcon.isSelected());
		}
	}

	@Test
	public void collectionListPagesFiltersSlidesToDeleteAndOpensShops() {
		logIn();
		// Ten more collected shop ids are added; 17 is the only one the later type filter keeps.
		for (String id : new String[] { "2", "4", "5", "6", "7", "8", "9", "10", "11", "17" }) {
			member().getAsJsonArray("collections").add(id);
		}
		CollectionActivity list = launch(CollectionActivity.class, intent(CollectionActivity.class));
		idleFor(300);
		SlideListView rows = list.listView;
		// The first page holds 10 rows. Two pulls past the end load the rest, 12 in all, counting
		// the rows the member's data already had.
		waitUntil(() -> count(rows) == 10, 10000);
		drag(rows, 100, 300, 0, -600);
		drag(rows, 100, 300, 0, -600);
		waitUntil(() -> count(rows) == 12, 10000);

		list.findViewById(R.id.rl_sort_bar).performClick();
		ListView types = list.filterPopup.getContentView().findViewById(R.id.lv_thridwindow_listdata);
		// getView builds the row for position 2 without the popup list having been laid out, and
		// performItemClick hands that row to the click listener.
		types.performItemClick(types.getAdapter().getView(2, null, types), 2, 2);
		idleFor(400);
		waitUntil(() -> count(rows) == 1, 10000);
		assertTrue(screen(list).contains("万达百货"));
		View row = rows.getChildAt(0), delete = row.findViewById(R.id.delete);
		row.findViewById(R.id.layout_item_collectshop).performClick();
		// Tapping the row's main layout opens that shop's detail with shopid 17.
		assertEquals("17", next().getStringExtra("shopid"));
		assertFalse(delete.isShown());
		// A 200 px swipe to the left, starting at x = 250 across the row's middle, slides the row
		// open and shows its delete button.
		drag(rows, 250, row.getHeight() / 2, -200, 0);
		assertTrue(delete.isShown());
		delete.performClick();
		waitUntil(() -> "操作成功".equals(toast()), 10000);
		idleFor(600);
		// After the delete the list reloads without the filter, so its first page holds 10 of the
		// 11 rows that are left.
		waitUntil(() -> count(rows) == 10, 10000);
		// The server's own data confirms that 17 was removed from the member's collections.
		assertFalse(member().getAsJsonArray("collections").toString().contains("17"));
		list.findViewById(R.id.rl_sort_bar).performClick();
		types.performItemClick(types.getAdapter().getView(2, null, types), 2, 2);
		idleFor(400);
		// the rows clear at once; the empty view shows when the answer comes
		waitUntil(() -> list.emptyView.getVisibility() == View.VISIBLE, 10000);
		assertEquals(0, count(rows));
	}

	/** The demo member with 11 evaluations and 11 consumptions to evaluate. */
	static EvaluationsActivity evaluations() {
		// Logs in and seeds 10 assessments before launch so the evaluated list loads them.
		logIn();
		seedReviews(10);
		// Adds eight consumptions at shop 2 with ids c1 to c8. i stays a single digit, so each
		// time keeps its form.
		for (int i = 1; i <= 8; i++) {
			member().getAsJsonArray("consumptions").add(JsonParser.parseString("{id:'c" + i
					+ "',store:'2',money:'10.00',time:'2001-02-0" + i + " 10:00:00'}"));
		}
		return launch(EvaluationsActivity.class, intent(EvaluationsActivity.class));
	}

	@Test
	public void evaluationListsPageAndDeleteTheChosenRow() {
		EvaluationsActivity ev = evaluations();
		ListView done = ev.findViewById(R.id.evaluations_layout_listView1);
		// The adapter counts a footer row, so 10 evaluations plus the footer make 11.
		waitUntil(() -> count(done) == 11, 10000);
		// The footer sits at index 10 at first, then at 11 once page two adds a row (12 = 11 rows
		// + footer). The second tap finds no more rows, so the count stays at 12 and the toast
		// shows.
		for (int footer = 10; footer <= 11; footer++) {
			done.getAdapter().getView(footer, null, done).findViewById(R.id.footerbutton).performClick();
			idleFor(1);
			waitUntil(() -> count(done) == 12, 10000);
		}
		assertEquals("已无更多数据", toast());
		// Row 10 is the oldest evaluation, seeded row s0. Tapping it opens a dialog whose first
		// button deletes it.
		done.getAdapter().getView(10, null, done).findViewById(R.id.shopinfolayout).performClick();
		idleFor(1);
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_1).performClick();
		waitUntil(() -> count(done) == 11, 10000);
		String left = data().getAsJsonArray("assessments").toString();
		// Reading the server's data shows that the delete reached it and removed only that row.
		assertTrue(left, !left.contains("旧评价0") && left.contains("旧评价1"));

		ev.findViewById(R.id.evaluations_layout_radio_btn2).performClick();
		ListView todo = ev.findViewById(R.id.evaluations_layout_listView2);
		// The to-do list counts no footer: it shows 10 on the first page and 11 after the more
		// button.
		waitUntil(() -> count(todo) == 10, 10000);
		ev.findViewById(R.id.evaluations_layout_more_layout).performClick();
		waitUntil(() -> count(todo) == 11, 10000);
	}

	@Test
	public void evaluatingAConsumptionMovesItToTheEvaluatedListAndTheShopsReviews() {
		EvaluationsActivity ev = evaluations();
		// an old one deleted first: the evaluated list reloads, and again after the writing
		ListView done = ev.findViewById(R.id.evaluations_layout_listView1);
		waitUntil(() -> count(done) == 11, 10000);
		// Row 0 is the newest evaluation. Deleting it leaves 10 rows plus the footer, still 11, so
		// the wait also checks that its text is gone.
		done.getAdapter().getView(0, null, done).findViewById(R.id.shopinfolayout).performClick();
		idleFor(1);
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_1).performClick();
		waitUntil(() -> !screen(ev).contains("影厅很舒服") && count(done) == 11, 10000);
		ev.findViewById(R.id.evaluations_layout_radio_btn2).performClick();
		ListView todo = ev.findViewById(R.id.evaluations_layout_listView2);
		waitUntil(() -> count(todo) == 10, 10000);
		// The first to-do row's evaluate view opens EvaluateActivity.
		todo.getAdapter().getView(0, null, todo).findViewById(R.id.p_e_l_i_rv).performClick();
		EvaluateActivity write = (EvaluateActivity) startNext();
		TextView stars = write.findViewById(R.id.evaluate_layout_text2), counter = write.findViewById(R.id.evaluate_layout_text4);
		// One plus from the starting score shows 3.5, so each press moves by 0.5. Eight minuses
		// would reach 3.5 - 4.0 = -0.5, yet the text stops at 0.5.
		write.findViewById(R.id.evaluate_layout_btn_plus).performClick();
		assertEquals("3.5", stars.getText().toString());
		for (int i = 0; i < 8; i++) {
			write.findViewById(R.id.evaluate_layout_btn_minus).performClick();
		}
		assertEquals("0.5", stars.getText().toString());
		((RatingBar) write.findViewById(R.id.evaluate_ratingBar)).setRating(4.5f);
		assertEquals("4.5", stars.getText().toString());
		write.findViewById(R.id.submitBtn).performClick();
		// An empty text is refused with a toast before anything is sent.
		assertEquals("您还没有输入评价内容", toast());
		type(write, R.id.evaluate_layout_edit, "锅底够辣");
		// The counter shows the typed length, which is four characters here.
		assertEquals("4", counter.getText().toString());
		write.findViewById(R.id.submitBtn).performClick();
		waitUntil(() -> "提交成功！".equals(toast()), 10000);
		idleFor(600);
		// Passing the result back makes the evaluated list show the new entry.
		back(write, ev);
		waitUntil(() -> screen(ev).contains("锅底够辣"), 10000);
		// The extra wait lets the second reload land before the count is read.
		pause();
		// Ten old rows plus the new one keep the first page at 10 rows plus the footer, which is
		// 11.
		assertEquals(11, count(done));
		ShopDetailActivity shop = shop("1");
		// The new evaluation also shows among shop 1's assessments.
		openTab(shop, R.id.shop_detail_assess_tab);
		waitUntil(() -> screen(shop).contains("锅底够辣"), 10000);
	}
}

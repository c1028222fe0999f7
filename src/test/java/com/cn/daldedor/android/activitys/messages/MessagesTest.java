/*
 * Tests of the message centre, the three message lists, a promotion's detail and the paged
 * promotion list. add writes extra rows into the server's data before a screen asks for them.
 * fresh clears the login and location singletons, so a test starts logged out with no known city.
 * Screens are opened with launch or taken from the started-intent queue by next, and second waits
 * out the one-second gap the app keeps between opened screens. Order matters throughout: rows are
 * added before launch, and throttles are waited out or reset before a tap.
 */
package com.cn.daldedor.android.activitys.messages;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.BBarActivity;
import com.cn.daldedor.android.activitys.LoginActivity;
import com.cn.daldedor.android.activitys.ShopDetailActivity;
import com.cn.daldedor.android.activitys.StartTest;
import com.cn.daldedor.android.activitys.action.ActionActivity;
import com.cn.daldedor.android.activitys.action.MoreActionActivity;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.stubserver.StubServer;
import com.cn.daldedor.utils.ClickThrottle;
import com.cn.daldedor.utils.LocationUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

public class MessagesTest extends AppTestBase {

	/** Adds rows to the server's data for this test only (reset() drops them). */
	private static void add(String list, String row) {
		try {
			// The field is private, so reflection opens it. Gson's parseString is lenient, which
			// lets the tests pass single-quoted JSON.
			java.lang.reflect.Field f = StubServer.class.getDeclaredField("data");
			f.setAccessible(true);
			((JsonObject) f.get(server)).getAsJsonArray(list).add(JsonParser.parseString(row));
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** No one logged in, no city known, a new location helper. */
	private static void fresh() {
		Userinfo.instence = null;
		AppConfig.tokenId = "";
		// LocationUtil keeps its instance in a static field, which is cleared through
		// StartTest.reset.
		StartTest.reset(LocationUtil.class, "instance", null);
	}

	private static Intent intent(Class<?> screen) {
		return new Intent(RuntimeEnvironment.getApplication(), screen);
	}

	private static Intent next() {
		// Idles 1 ms so a posted start runs, then returns and removes the next started intent, or
		// null.
		idleFor(1);
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int dot(Activity a, int id) {
		// Returns VISIBLE, INVISIBLE or GONE for a red dot.
		return a.findViewById(id).getVisibility();
	}

	/** A screen opens the next screen no sooner than a second (real time) after the last. */
	private static void second() {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** A finger moved up on v from y by dy, in steps, then lifted. */
	private static void drag(View v, float y, float dy) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
		for (int i = 1; i <= 10; i++) {
			// Each step moves the finger up by dy / 10. For example, y = 400 with dy = 2000 goes
			// to 200, 0 and on to -1600, far past the list's end; the 1000 ms idle then lets any
			// load start.
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, 100, y - dy * i / 10, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 100, y - dy, 0));
		idleFor(1000);
	}

	@Test
	public void centreShowsTheNewestOfEachKindAndMarksWhatIsUnseen() {
		fresh();
		MessageActivity centre = launch(MessageActivity.class, intent(MessageActivity.class));
		idleFor(800);
		// The preview line shows each kind's newest title and no member message before a login.
		waitUntil(() -> screen(centre).contains("系统消息 | 本周日凌晨2点至4点系统维护 | 会员消息 | 无最新消息 | 活动消息 | 徽菜馆全场8.5折"), 10000);
		Userinfo u = Userinfo.getInstence();
		// The centre stores the resolved location's province, city and area ids in Userinfo.
		assertEquals("34/3401/340104", u.getProvinceid() + "/" + u.getCitypid() + "/" + u.getAreaid());
		assertEquals(View.VISIBLE, dot(centre, R.id.red_dot_system));
		assertEquals(View.VISIBLE, dot(centre, R.id.red_dot_action));

		// the member row asks for the login first, then shows the member's own newest
		centre.findViewById(R.id.user_layout).performClick();
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		LoginActivity login = (LoginActivity) startNext();
		((TextView) login.findViewById(R.id.login_email)).setText("13800000000");
		((TextView) login.findViewById(R.id.login_password)).setText("123456");
		login.findViewById(R.id.login_button_login).performClick();
		waitUntil(() -> login.isFinishing(), 10000);
		// The login's result code is passed back without data, and the centre then loads the
		// member's newest message.
		shadowOf(centre).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), null);
		waitUntil(() -> "您上月的消费返现已到账".equals(text(centre, R.id.message_brief_user)), 10000);
		assertEquals(View.VISIBLE, dot(centre, R.id.red_dot_user));

		centre.findViewById(R.id.sysytem_layout).performClick();
		// The system row opens the list of type 1 and hides its dot.
		assertEquals(1, next().getIntExtra("type", 0));
		assertEquals(View.INVISIBLE, dot(centre, R.id.red_dot_system));

		// logged out, the member row keeps its cached preview; only the unopened kinds keep their dot
		AppConfig.tokenId = "";
		MessageActivity again = launch(MessageActivity.class, intent(MessageActivity.class));
		idleFor(800);
		waitUntil(() -> dot(again, R.id.red_dot_action) == View.VISIBLE, 10000);
		// A filled lastSysTs means the system answer was applied, so the dot check below is not
		// made too early.
		waitUntil(() -> !again.lastSysTs.isEmpty(), 10000);
		assertEquals(View.INVISIBLE, dot(again, R.id.red_dot_system));
		assertEquals("您上月的消费返现已到账", text(again, R.id.message_brief_user));
	}

	@Test
	public void listsPageByTwentyAndOpenWhatTheTypeSays() {
		fresh();
		logIn();
		String[] types = { "SYSTEM", "TIP", "ACTIVITY" };
		for (String type : types) {
			// i starts at 10 so the seconds always have two digits. TIP rows belong to member 1;
			// the other kinds have no member and cover the city.
			for (int i = 10; i < 30; i++) {
				add("messages", "{id:'" + type + i + "',type:'" + type + "',member:'" + ("TIP".equals(type) ? "1" : "")
						+ "',city:'3401',action:'3',title:'旧" + i + "',content:'旧消息" + i + "',url:'/page/" + type + i
						+ "',time:'2001-01-01 10:00:" + i + "'}");
			}
		}
		for (int type = 1; type <= 3; type++) {
			// Types 1 to 3 are the system, member and promotion lists, in that order.
			ShowMessageActivity list = launch(ShowMessageActivity.class, intent(ShowMessageActivity.class).putExtra("type", type));
			ListView rows = list.findViewById(R.id.message_list);
			// Clearing the toasts first keeps an earlier 已无更多数据 from passing the check below.
			ShadowToast.reset();
			waitUntil(() -> rows.getCount() == 20, 10000);
			drag(rows, 400, 2000);
			// The first page has 20 rows. The first pull adds 2 more (22), and the second pull
			// finds none.
			waitUntil(() -> rows.getCount() == 22, 10000);
			drag(rows, 400, 2000);
			assertEquals("已无更多数据", ShadowToast.getTextOfLatestToast());
			// Row 0 is the newest, a message that was already in the server's data. Row 21 is the
			// oldest added, number 10, so its url is /page/<type>10 and its action point is 3.
			for (int row : new int[] { 0, 21 }) {
				if (row > 0) {
					// second() keeps the second open from falling inside the one-second gap.
					second();
				}
				rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
				Intent open = next();
				if (type == 1 && row == 0) {
					assertEquals(ShowDetailMessageActivity.class.getName(), open.getComponent().getClassName());
					Activity detail = launch(ShowDetailMessageActivity.class, open);
					assertEquals("系统维护通知 | 本周日凌晨2点至4点系统维护 |", screen(detail));
				} else if (type == 3) {
					assertEquals(ActionActivity.class.getName(), open.getComponent().getClassName());
					// Promotion rows open ActionActivity with their point and title; the other
					// kinds open BBarActivity with their url, which is empty for row 0.
					assertEquals(row == 0 ? "2" : "3", open.getStringExtra("point"));
					assertEquals(row == 0 ? "徽菜馆全场8.5折" : "旧消息10", open.getStringExtra("title"));
				} else {
					assertEquals(BBarActivity.class.getName(), open.getComponent().getClassName());
					assertEquals(row == 0 ? "" : "/page/" + types[type - 1] + "10", open.getStringExtra("url"));
				}
			}
		}
	}

	@Test
	public void promotionsWhereTheServerKnowsNoCitySaySo() {
		fresh();
		// The server knows no city by this name, so the promotion list says so; the old value is
		// restored in finally.
		String old = System.setProperty("amap.city", "拉萨市");
		try {
			ShadowToast.reset();
			launch(ShowMessageActivity.class, intent(ShowMessageActivity.class).putExtra("type", 3));
			waitUntil(() -> "抱歉！未查询到当前城市信息".equals(ShadowToast.getTextOfLatestToast()), 10000);
		} finally {
			System.setProperty("amap.city", old);
		}
	}

	@Test
	public void promotionShowsLogoDatesTextAndShopsOrThatItIsInPreparation() {
		ActionActivity detail = launch(ActionActivity.class, intent(ActionActivity.class).putExtra("point", "1").putExtra("title", "火锅节满减"));
		GridView shops = detail.findViewById(R.id.action_content_grid);
		ImageView logo = detail.findViewById(R.id.action_img);
		// Waits until the grid has its 3 shops and the logo bitmap, 64 px high, is set.
		waitUntil(() -> shops.getCount() == 3 && ((BitmapDrawable) logo.getDrawable()).getBitmap().getHeight() == 64, 10000);
		idleFor(100);
		LocalDate today = LocalDate.now();
		// The expected period is built from today's date, from ten days back to twenty days ahead.
		assertTrue(screen(detail).startsWith("火锅节满减 | " + today.minusDays(10) + "至" + today.plusDays(20)
				+ " | 指定火锅店消费满100减20 | 蜀香火锅"));
		// The logo's tag keeps the URL it was loaded from.
		assertEquals(server.baseUrl() + "/img/action/1-l.png", logo.getTag());
		// The third shop's logo opens shop 10.
		shops.getChildAt(2).findViewById(R.id.actionShopLogo).performClick();
		Intent shop = next();
		assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
		assertEquals("10", shop.getStringExtra("shopid"));

		// Action 20 has no shops, so its detail shows its info and a toast but sets no grid
		// adapter.
		add("actions", "{id:'20',city:'3401',title:'新店开业',info:'敬请期待',bdate:'2001-01-01',edate:'2999-01-01'}");
		ActionActivity empty = launch(ActionActivity.class, intent(ActionActivity.class).putExtra("point", "20"));
		waitUntil(() -> screen(empty).contains("敬请期待"), 10000);
		assertEquals("该活动正在筹备中....", ShadowToast.getTextOfLatestToast());
		assertNull(((GridView) empty.findViewById(R.id.action_content_grid)).getAdapter());
	}

	@Test
	public void promotionListShowsPagesOfFourAndTheNextBatchOnPull() {
		// Adds five more city actions, 21 to 25.
		for (int i = 21; i <= 25; i++) {
			add("actions", "{id:'" + i + "',city:'3401',title:'活动" + i + "',bdate:'2001-01-01',edate:'2999-01-01'}");
		}
		Activity main = StartTest.start();
		idleFor(1500);
		waitUntil(() -> screen(main).contains("合肥市"), 10000);
		// Resetting the throttle's last click time lets the title tap through at once.
		StartTest.reset(ClickThrottle.class, "lastClickTime", 0L);
		main.findViewById(R.id.title_text).performClick();
		MoreActionActivity more = (MoreActionActivity) startNext();
		ViewGroup pages = more.findViewById(R.id.action_list);
		View scroll = more.findViewById(R.id.action_list_scrollview);
		// The list starts with 3 pages. A pull at the bottom adds a fourth, and a second pull adds
		// none and shows the toast.
		waitUntil(() -> pages.getChildCount() == 3, 10000);
		for (int i = 0; i < 2; i++) {
			idleFor(100);
			scroll.scrollTo(0, 100000);
			drag(scroll, 400, 200);
			waitUntil(() -> pages.getChildCount() == 4, 10000);
		}
		assertEquals("已无更多数据", ShadowToast.getTextOfLatestToast());
		View last = pages.getChildAt(3);
		// The last page leaves area 7 hidden, while page 0 shows area 7 in its colour.
		assertEquals(View.GONE, last.findViewById(R.id.action_home_area2_7).getVisibility());
		assertEquals(more.getResources().getColor(R.color.action_layout_bg_7), ((ColorDrawable) pages.getChildAt(0).findViewById(R.id.action_home_area2_7).getBackground()).getColor());
		last.findViewById(R.id.action_home_area2_1).performClick();
		// The last page's first area opens action 25.
		assertEquals("25", next().getStringExtra("point"));
		last.findViewById(R.id.action_home_area2_2).performClick();
		// The second area starts no screen. It shows a popup and dims the window to 0.7 alpha
		// until the popup's exit button restores 1.0.
		assertTrue(shadowOf(more).getNextStartedActivity() == null && more.getWindow().getAttributes().alpha == 0.7f);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mzm_action_phone_exit).performClick();
		assertEquals(1.0f, more.getWindow().getAttributes().alpha, 0);
		// Waits a second so the next tap is not throttled; page 0's fourth area then opens action
		// 4.
		second();
		pages.getChildAt(0).findViewById(R.id.action_home_area2_4).performClick();
		assertEquals("4", next().getStringExtra("point"));
	}
}

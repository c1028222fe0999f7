/*
 * Tests of the app's start: the three-page guide, the splash's version check with its optional and
 * forced update prompts, and the main screen's tabs. Singletons that outlive a test in the same
 * JVM are cleared by reflection through reset, which other test classes also call. start()
 * launches the splash, polls until it finishes and returns the main screen it started, so the
 * server's version has to be set before start() is called.
 */
package com.cn.daldedor.android.activitys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.utils.LocationUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

public class StartTest extends AppTestBase {

	/** Sets a static field that lives on between tests in one JVM. */
	public static void reset(Class<?> type, String field, Object value) {
		try {
			// getDeclaredField finds only fields declared on type itself, and f.set(null, value)
			// works only on a static field.
			Field f = type.getDeclaredField(field);
			f.setAccessible(true);
			f.set(null, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The splash as the guide opens it; it must hand over on the version reply, long before its 4 s wait. */
	public static MainFragmentActivity start() {
		// Clearing the user and location singletons means the splash starts without the state a
		// previous test left behind.
		Userinfo.instence = null;
		reset(LocationUtil.class, "instance", null);
		SplashActivity splash = launch(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
		// Each check idles 10 ms, so the splash's posted work keeps running while the test waits.
		waitUntil(() -> {
			idleFor(10);
			return splash.isFinishing();
		}, 5000);
		return (MainFragmentActivity) startNext();
	}

	/** The last update prompt shown (the wait dialogs are AlertDialogs too). */
	private static AlertDialog prompt() {
		AlertDialog prompt = null;
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			// The exact class test leaves out subclasses of AlertDialog. The loop keeps the last
			// match, so the newest prompt wins, and null comes back when no prompt was shown.
			prompt = d.getClass() == AlertDialog.class ? (AlertDialog) d : prompt;
		}
		return prompt;
	}

	private static Activity index() {
		return launch(IndexActivity.class, new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class));
	}

	@Test
	public void guideShowsThreePagesAndIsRememberedAfterItsButton() {
		Activity index = index();
		ViewPager pager = (ViewPager) index.findViewById(R.id.index_page_viewer);
		assertEquals(3, pager.getAdapter().getCount());
		// Page 2 is the last of the three. Of the pages the pager keeps attached, at most one may
		// show its button, and that button must exist for the click below.
		pager.setCurrentItem(2);
		idleFor(500);
		View last = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			View button = pager.getChildAt(i).findViewById(R.id.index_item_btn);
			if (button.getVisibility() == View.VISIBLE) {
				assertNull("the button shows on the last page only", last);
				last = button;
			}
		}
		last.performClick();
		assertTrue(index.isFinishing());
		Activity splash = startNext();
		assertTrue(splash instanceof SplashActivity);
		waitUntil(() -> {
			idleFor(10);
			return splash.isFinishing();
		}, 5000);
		// Takes the main screen's start off the queue, so the check below sees only what the
		// second guide start launches.
		startNext();

		// the next start skips the guide
		Activity again = index();
		// A missing pager means the guide layout was never set.
		assertNull(again.findViewById(R.id.index_page_viewer));
		assertTrue(again.isFinishing());
		assertEquals(SplashActivity.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void versionCheckLeadsToTheMainScreenAndOffersUpdates() {
		// the server's version is the app's: straight to the home tab, no prompt
		MainFragmentActivity main = start();
		idleFor(1500);
		waitUntil(() -> screen(main).contains("合肥市"), 10000);
		assertNull(prompt());
		assertFalse(AppConfig.isUpdating);

		// a newer optional one: offered; "暂不下载" goes on loading the home tab
		server.setVersion("9.9", "1", server.baseUrl() + "/new.apk", "新版本");
		MainFragmentActivity optional = start();
		AlertDialog offer = prompt();
		assertTrue(offer.isShowing());
		assertEquals("发现新版本，为了更好地享受服务，是否下载新版本?", shadowOf(offer).getMessage().toString());
		offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idleFor(1500);
		assertFalse(offer.isShowing());
		waitUntil(() -> screen(optional).contains("合肥市"), 10000);

		// a forced one: back does not close it; its button opens the download and leaves the app
		server.setVersion("9.9", "2", server.baseUrl() + "/new.apk", "请更新后使用");
		MainFragmentActivity forced = start();
		AlertDialog force = prompt();
		assertEquals("请更新后使用", shadowOf(force).getMessage().toString());
		// Back on the dialog leaves it showing, so the forced prompt cannot be cancelled.
		force.onBackPressed();
		assertTrue(force.isShowing());
		force.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleFor(100);
		Intent download = shadowOf(forced).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals(server.baseUrl() + "/new.apk", download.getDataString());
		// Confirming the download also finishes the main screen.
		assertTrue(forced.isFinishing());
	}

	@Test
	public void tabsSwitchAndMineAsksForLogin() {
		MainFragmentActivity main = start();
		idleFor(1500);
		waitUntil(() -> screen(main).contains("推荐商家"), 10000);
		main.findViewById(R.id.mine_tab).performClick();
		// Without a login, the mine tab opens LoginActivity instead, tagged with the page it came
		// from, and the home tab stays checked.
		Intent login = shadowOf(main).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertEquals("My_E_Page", login.getStringExtra("fromPage"));
		assertTrue(((RadioButton) main.findViewById(R.id.home_tab)).isChecked());

		// marks[j] belongs to tabs[j], and after each click only that tab's mark may appear on the
		// screen. Logging in before the mine tab lets it open instead of asking for a login.
		String[] marks = { "附近商圈", "优店 | 全部", "推荐商家", "返现" };
		int[] tabs = { R.id.recommend_tab, R.id.shops_tab, R.id.home_tab, R.id.mine_tab };
		for (int i = 0; i < tabs.length; i++) {
			if (i == 3) {
				logIn();
			}
			main.findViewById(tabs[i]).performClick();
			idleFor(1500);
			String screen = screen(main);
			for (int j = 0; j < marks.length; j++) {
				assertEquals(marks[j], i == j, screen.contains(marks[j]));
			}
		}
	}
}

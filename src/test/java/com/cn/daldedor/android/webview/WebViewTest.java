/*
 * Robolectric tests for WebViewActivity, for the web fragment inside the main screen, and for a
 * calendar dialog that writes its pick into a WebView. Pages come from the test server at
 * server.baseUrl(). The tests check the loaded result through the WebView's last loaded URL:
 * activity results and calendar picks each reach the page as a "javascript:" URL. fromScript runs
 * a bridge call off the main thread, as the page's script would, and waitPanelShowing checks the
 * page's wait dialog.
 */
package com.cn.daldedor.android.webview;

import static com.cn.daldedor.android.activitys.CardAndWebPagesTest.load;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.brinevik.android.view.finacncialcalendar.activity.CalendarView;
import com.brinevik.android.view.finacncialcalendar.vo.CalendarConstant;
import com.brinevik.android.view.finacncialcalendar.vo.DateWidgetDayCell;
import com.brinevik.basic.R$id;
import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MainFragmentActivity;
import com.cn.daldedor.android.activitys.StartTest;
import com.cn.daldedor.android.plugin.MessageJsBridge;
import com.cn.daldedor.android.plugin.NativePlugin;
import com.cn.daldedor.android.views.WaitDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class WebViewTest extends AppTestBase {

	private static WebViewActivity page(String path) {
		return launch(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
				.putExtra("URL", server.baseUrl() + path));
	}

	/**
	 * Depth-first, each parent before its children; the caller passes in the list and gets it
	 * back, so results appear in layout order.
	 */
	private static <T extends View> List<T> find(View v, Class<T> type, List<T> found) {
		if (type.isInstance(v)) {
			found.add(type.cast(v));
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			find(((ViewGroup) v).getChildAt(i), type, found);
		}
		return found;
	}

	/** A call from the page's script, which comes on the WebView's own thread. */
	private static void fromScript(Runnable call) throws InterruptedException {
		Thread t = new Thread(call);
		t.start();
		// join, then a short idle, so whatever the call posted to the main thread has run before
		// the test asserts.
		t.join();
		idleFor(1);
	}

	private static boolean waitPanelShowing() {
		Dialog d = ShadowDialog.getLatestDialog();
		// instanceof is false for null, so this also covers the case where no dialog has been
		// shown.
		return d instanceof WaitDialog && d.isShowing();
	}

	@Test
	public void webScreenLoadsItsPageWithTheClientScriptObject() throws Exception {
		WebView web = (WebView) page("/page/05/E050040.html").findViewById(R.id.webview);
		// The page's script object is registered under the name "SysClientJs".
		assertTrue(shadowOf(web).getJavascriptInterface("SysClientJs") instanceof NativePlugin);
		assertTrue(load(web, () -> {}).contains("用户设置"));
	}

	@Test
	public void webFragmentTakesTheMainScreensResultsAndAnswersThePagesWaitPanel() throws Exception {
		MainFragmentActivity main = StartTest.start();
		// the home tab's first stores: its loads, and their spinner, are over
		ListView stores = (ListView) main.findViewById(R.id.home_floor_list);
		// Idles inside the condition, so the loads keep going while the test waits for the 10
		// rows.
		waitUntil(() -> {
			idleFor(100);
			return stores.getCount() == 10;
		}, 10000);
		WebView web = find(main.findViewById(R.id.fragments_contain), WebView.class, new ArrayList<>()).get(0);
		String url = server.baseUrl() + "/page/05/E050040.html";
		// 20: the page to load after a login
		shadowOf(main).callOnActivityResult(101, 20, new Intent().putExtra("pageUrl", url));
		idleFor(1);
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		// The wait panel is showing while the page loads.
		assertTrue(load(web, () -> assertTrue(waitPanelShowing())).contains("用户设置"));
		// The "MsgJs" bridge shows and closes the wait panel, so each call is checked both ways.
		MessageJsBridge msgJs = (MessageJsBridge) shadowOf(web).getJavascriptInterface("MsgJs");
		fromScript(msgJs::closeWaitPanel);
		assertFalse(waitPanelShowing());
		fromScript(() -> msgJs.showWaitPanel("正在提交"));
		assertTrue(waitPanelShowing());
		fromScript(msgJs::closeWaitPanel);
		assertFalse(waitPanelShowing());

		// 50: a chosen option's function
		shadowOf(main).callOnActivityResult(0, 50, new Intent().putExtra("func", "choose(2)"));
		idleFor(1);
		assertEquals("javascript:choose(2)", shadowOf(web).getLastLoadedUrl());
		// 19: a payment's callback, on the tab that takes it; an empty one is an error
		main.findViewById(R.id.shops_tab).performClick();
		idleFor(100);
		shadowOf(main).callOnActivityResult(0, 19, new Intent().putExtra("callback", "javascript:paid('9000')"));
		idleFor(1);
		assertEquals("javascript:paid('9000')", shadowOf(web).getLastLoadedUrl());
		// An empty callback loads nothing and shows the error toast, without an idle.
		shadowOf(main).callOnActivityResult(0, 19, new Intent().putExtra("callback", ""));
		assertEquals("未知错误！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void calendarPagesMonthsAndYearsAndAPickedDayRunsThePagesFunction() {
		WebViewActivity page = page("/page/05/E050040.html");
		WebView web = (WebView) page.findViewById(R.id.webview);
		// A static field, reset so each run starts the calendar from the same value.
		CalendarConstant.rightAndleftButtonClick = 0;
		// The picked day reaches the page as javascript:pick('A1','date'), using the field id and
		// function name given here.
		new CalendarView(page).showCalendarView(false, null, web, "A1", "pick", "2024-02-15");
		idleFor(1);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		TextView month = (TextView) dialog.findViewById(R$id.Top_Date);
		List<DateWidgetDayCell> cells = find(dialog.getWindow().getDecorView(), DateWidgetDayCell.class, new ArrayList<>());
		// 42 cells: six weeks of seven days.
		assertEquals(42, cells.size());
		// each step: button (0 = none), times, month shown, first cell (the Monday on or before the 1st)
		Object[][] steps = { { 0, 0, "2024-2", "2024-01-29" }, { R$id.btn_next_month, 1, "2024-3", "2024-02-26" },
				{ R$id.btn_pre_month, 3, "2023-12", "2023-11-27" }, { R$id.btn_next_year, 1, "2024-12", "2024-11-25" },
				{ R$id.btn_pre_year, 1, "2023-12", "2023-11-27" }, { R$id.btn_next_month, 12, "2024-11", "2024-10-28" } };
		for (Object[] s : steps) {
			for (int i = 0; i < (Integer) s[1]; i++) {
				dialog.findViewById((Integer) s[0]).performClick();
			}
			idleFor(1);
			assertEquals(s[2], month.getText().toString());
			cells.get(0).performClick();
			idleFor(1);
			assertEquals("javascript:pick('A1','" + s[3] + "')", shadowOf(web).getLastLoadedUrl());
			// Each pick closes the dialog.
			assertFalse(dialog.isShowing());
		}
		// Cell 20 is 20 days after the first cell, 2024-10-28, which gives 2024-11-17.
		cells.get(20).performClick();
		assertEquals("javascript:pick('A1','2024-11-17')", shadowOf(web).getLastLoadedUrl());
	}
}

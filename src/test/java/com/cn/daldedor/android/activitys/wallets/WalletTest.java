/*
 * Checks the wallet and withdrawal screens against the stub server's demo member, whose JSON is
 * read and changed through reflection. months pins the app's clock to the 15th of the current
 * month. seed gives the member one consumption, one cash back and one withdrawal on the 1st of a
 * month. wallet opens the twelve-month pager and waits for the current month's page. Other tests
 * import member, until and toast from here.
 */
package com.cn.daldedor.android.activitys.wallets;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.show.AddNewCountActivity;
import com.cn.daldedor.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.function.BooleanSupplier;

public class WalletTest extends AppTestBase {

	/** Sets the app's clock to mid-month of the server's month; gives {that month, 11 months before}. */
	static String[] months() {
		// Noon on the 15th keeps the app's clock well inside the current month.
		SystemClock.setCurrentTimeMillis(LocalDate.now().withDayOfMonth(15).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
		// The pager spans 12 months, so index 0 is 11 months before the current one.
		return new String[] { YearMonth.now().toString(), YearMonth.now().minusMonths(11).toString() };
	}

	/** The demo member in the server's data. */
	public static JsonObject member() throws Exception {
		// The stub server keeps its state in a private data field. Reflection returns that live
		// object, so edits reach later responses.
		Field f = StubServer.class.getDeclaredField("data");
		f.setAccessible(true);
		return ((JsonObject) f.get(server)).getAsJsonArray("members").get(0).getAsJsonObject();
	}

	/** The demo member's consumption, cash back and withdrawal, all on the 1st of month ym. */
	static void seed(String ym) throws Exception {
		JsonObject m = member(), o = JsonParser.parseString(("{consumptions:[{id:'1',store:'1',money:'88.00',should:'100.00',time:D}],"
				+ "dividends:[{money:'20.00',type:'消费返现',time:D}],cashes:[{money:'5.00',time:D,gtime:D}]}").replace("D", "'" + ym + "-01 10:00:00'")).getAsJsonObject();
		// Replaces the member's consumptions, dividends and cashes lists outright rather than
		// adding to them.
		o.keySet().forEach(k -> m.add(k, o.get(k)));
	}

	/** Opens the wallet; the month's summary binds before the first tab loads (which cancels pending requests). */
	static WalletActivity wallet() {
		WalletActivity w = launch(WalletActivity.class, new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
		idleFor(500);
		// Page 11 is the current month, the last of the twelve.
		waitUntil(() -> w.walletPages.get(11).isHasResult(), 10000);
		return w;
	}

	/** Runs the main looper, simulated time and the network until c holds. */
	public static void until(BooleanSupplier c) {
		waitUntil(() -> {
			// Each check first runs 50 ms of simulated time so pending work can complete.
			// waitUntil gives up after 10 s.
			idleFor(50);
			return c.getAsBoolean();
		}, 10000);
	}

	/** The texts of the tab list. */
	static String list(WalletActivity w) {
		// Keeps only the text after the last tab label, which is four characters long, leaving the
		// list rows.
		return screen(w).substring(screen(w).indexOf("提现记录") + 4);
	}

	static String tab(WalletActivity w, int id) {
		w.findViewById(id).performClick();
		// Waits until the list is shown before reading its rows.
		until(() -> w.findViewById(R.id.tab_listview).isShown());
		return list(w);
	}

	/** The label the month's dial draws. */
	static String dial(WalletActivity w, int page) {
		Canvas c = new Canvas();
		w.pager.findViewWithTag(page).findViewById(R.id.xyline_char).draw(c);
		// The first text the dial draws is its percentage label.
		return shadowOf(c).getDrawnTextEvent(0).text;
	}

	/** The withdrawal screen from the wallet's button (the app drops a second start within 1 s). */
	static GetCashActivity cash(WalletActivity w) throws InterruptedException {
		// Thread.sleep lets a full second of real time pass, so the next start is not dropped.
		Thread.sleep(1000);
		w.findViewById(R.id.cash_manage).performClick();
		return (GetCashActivity) startNext();
	}

	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void walletShowsTwelveMonthsWithSummaryDialAndTabs() throws Exception {
		logIn();
		String[] ym = months();
		seed(ym[0]);
		WalletActivity w = wallet();
		TextView month = w.findViewById(R.id.month);
		// One page is created per month, covering the current month back to 11 months before.
		assertEquals(12, w.pager.getAdapter().getCount());
		assertEquals(ym[0].replace("-", "年") + "月", month.getText().toString());
		assertTrue(screen(w), screen(w).contains("￥100.00 | 已回本金额： | ￥88.00 | 可取贝币： | ￥88 | 总奖金： | 20.00 | "
				+ "提取成功次数： | 1 | 累计提取次数： | 1 | 总贝币： | 88"));
		assertEquals("25%", dial(w, 11));
		String day = ym[0] + "-01 10:00:00";
		// The consume tab is shown first and lists the seeded consumption at its store.
		until(() -> list(w).equals(" | " + day + " | 蜀香火锅 | 88.00 |"));
		assertEquals(" | " + ym[0] + " | 20.00 |", tab(w, R.id.tab_broken_red));
		assertEquals(" | " + day + " | 5.00 | 已到账 | " + day + " |", tab(w, R.id.tab_recharge));
		assertEquals(" | " + day + " | 蜀香火锅 | 88.00 |", tab(w, R.id.tab_consume));

		// two quick swipes: month 10 answers after the pager has let its page go
		w.pager.setCurrentItem(10, false);
		// Idling only 100 ms lets month 10's request still be open when the pager jumps to 8.
		idleFor(100);
		w.pager.setCurrentItem(8, false);
		until(() -> w.walletPages.get(10).isHasResult() && w.walletPages.get(8).isHasResult());
		// A smooth scroll moves only as computeScroll is called, so the wait drives it step by
		// step.
		w.pager.setCurrentItem(0);
		until(() -> {
			w.pager.computeScroll();
			// The earliest month has nothing seeded, and the app reports that with this toast.
			return "暂无相关数据！".equals(toast());
		});
		assertEquals(ym[1].replace("-", "年") + "月", month.getText().toString());
		assertEquals("0%", dial(w, 0));
	}

	@Test
	public void withdrawalChecksAccountAndAmountThenShowsInTheWithdrawalTab() throws Exception {
		logIn();
		seed(months()[0]);
		WalletActivity w = wallet();
		GetCashActivity cash = cash(w);
		Button ok = cash.findViewById(R.id.ok_button);
		// The button starts disabled and is enabled once the screen's data has loaded.
		assertFalse(ok.isEnabled());
		until(ok::isEnabled);
		assertTrue(screen(cash), screen(cash).contains("收款账号 | 支付宝 | 可提现金额： | 15.00"));
		ok.performClick();
		assertEquals("请选择收款账号", toast());
		shadowOf((ListView) cash.findViewById(R.id.account_list)).performItemClick(0);
		// Each entry pairs an amount with the toast it must raise: empty, one cent over the
		// available 15.00, then exactly 15.
		String[][] tries = { { "", "请输入金额" }, { "15.01", "请输入有效可提取金额" }, { "15", "申请成功！请耐心等待结果" } };
		for (String[] t : tries) {
			((TextView) cash.findViewById(R.id.amount_edit)).setText(t[0]);
			ok.performClick();
			until(() -> t[1].equals(toast()));
		}
		idleFor(600);
		assertTrue(cash.isFinishing());
		// The new withdrawal is listed with its pending status.
		assertTrue(tab(w, R.id.tab_recharge), tab(w, R.id.tab_recharge).contains(" | 15.00 | 处理中 | "));

		GetCashActivity again = cash(w);
		// While a withdrawal is pending, a new withdrawal screen shows this toast and keeps its
		// button off.
		until(() -> "您有提现申请正在处理中，请稍后再试".equals(toast()));
		assertFalse(again.findViewById(R.id.ok_button).isEnabled());

		// Emptying the member's accounts makes the next withdrawal screen offer to add one.
		member().add("accounts", new JsonArray());
		GetCashActivity none = cash(w);
		until(() -> "您还没有添加收款账号，是否添加账号".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
		add.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idles once so the start requested by the dialog's button is recorded.
		idleFor(1);
		assertEquals(AddNewCountActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());
	}
}

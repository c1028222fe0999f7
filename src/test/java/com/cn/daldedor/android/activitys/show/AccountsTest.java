/*
 * Exercises the payment account screens against the stub server's demo member. It covers the card
 * list with masked numbers and per-bank colours and logos, changing and deleting through the card
 * menu, adding an account with its field checks, and the bottom option picker. The helpers reach
 * into the server's member JSON, through the wallet test's member, so the test can seed accounts
 * and count them after the app's requests. A screen that opens another is read with startNext, and
 * its result is handed back with back.
 */
package com.cn.daldedor.android.activitys.show;

import static org.junit.Assert.*;
import static com.cn.daldedor.android.activitys.wallets.WalletTest.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.pop.OABottomSelectActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class AccountsTest extends AppTestBase {

	static JsonArray accounts() throws Exception {
		// Returns the live array inside the server's data. Adding to it changes what the app is
		// served, and its size reflects deletes made through the app.
		return member().getAsJsonArray("accounts");
	}

	/** My accounts, as the mine tab's row opens it. */
	static ShowMyCountActivity cards() {
		return launch(ShowMyCountActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShowMyCountActivity.class)
				.putExtra("type", "0"));
	}

	static void back(Activity from, Activity to) {
		// Forwards the finished screen's result code and intent to the screen that started it, as
		// a return would.
		shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
	}

	/** Taps card i (the app ignores taps within 1 s of the last) and the menu's option. */
	static void menu(ShowMyCountActivity my, int i, int option) throws InterruptedException {
		// Uses Thread.sleep rather than idleFor, so a full second of real time passes between
		// taps.
		Thread.sleep(1000);
		my.cardViews.get(i).findViewById(R.id.card_cell_ll).performClick();
		Activity menu = startNext();
		menu.findViewById(option).performClick();
		back(menu, my);
	}

	/** The colour card i's background paints. */
	static int colour(ShowMyCountActivity my, int i) {
		Canvas c = new Canvas();
		Drawable bg = my.cardViews.get(i).findViewById(R.id.card_cell_ll).getBackground();
		// A drawable draws nothing without bounds. Any non-empty size works, since only the paint
		// is read.
		bg.setBounds(0, 0, 300, 100);
		bg.draw(c);
		// The background paints a rounded rect, and that rect's paint colour is taken as the
		// card's colour.
		return shadowOf(c).getLastDrawnRoundRect().paint.getColor();
	}

	/** Types text into the field, submits and waits for the toast. */
	static void submit(AddNewCountActivity add, int field, String text, String toast) {
		((TextView) add.findViewById(field)).setText(text);
		add.findViewById(R.id.btn_dialog_submit).performClick();
		// until idles the looper between checks, so the app's check or request can finish and show
		// its toast.
		until(() -> toast.equals(toast()));
	}

	@Test
	public void cardsShowMaskedNumbersAndBankColoursAndTheMenuChangesAndDeletes() throws Exception {
		logIn();
		// This is the shared middle of both seeded entries: pklist, holder and branch. Each entry
		// puts its own id before it and its account and bank after it.
		String bank = "',pklist:'1802',name:'张三',branchbank:'蜀山支行',";
		// Two bank cards join the member's existing account. In list order that gives the existing
		// card, then bank 102, then bank 308.
		accounts().addAll(JsonParser.parseString("[{id:'a2" + bank + "account:'6222021234567890123',bank:'102',bankname:'中国工商银行'},"
				+ "{id:'a3" + bank + "account:'6225880000001234',bank:'308',bankname:'招商银行'}]").getAsJsonArray());
		ShowMyCountActivity my = cards();
		// Masking keeps the last four digits and groups the rest in fours from the right. The
		// 19-digit number shows as a three-star group plus four groups, and the 16-digit one as
		// three groups of four plus its tail.
		until(() -> screen(my).contains("支付宝 | 13800000000 | 中国工商银行 | 银行卡 | *** **** **** **** 0123 | 招商银行 | 银行卡 | **** **** **** 1234"));
		// Gives the expected colour resource and logo drawable for each card. A logo of 0 means
		// the first card shows no logo.
		int[] colours = { R.color.card_18, R.color.card_5, R.color.card_6 }, logos = { 0, R.drawable.bank_5, R.drawable.bank_6 };
		for (int i = 0; i < 3; i++) {
			assertEquals(my.getColor(colours[i]), colour(my, i));
			ImageView logo = my.cardViews.get(i).findViewById(R.id.imageView1);
			// getCreatedFromResId names the resource the logo image was loaded from.
			assertEquals(logos[i], logo.getDrawable() == null ? 0 : shadowOf(logo.getDrawable()).getCreatedFromResId());
		}

		menu(my, 1, R.id.tv_showcountmenu_option_one);
		ChangeCountActivity change = (ChangeCountActivity) startNext();
		assertTrue(screen(change), screen(change).contains("中国工商银行 | 6222021234567890123"));
		// The clear button empties the account field before the new number is typed.
		change.findViewById(R.id.iv_changecount_clear).performClick();
		((TextView) change.findViewById(R.id.et_changecount_account)).setText("6222021234567890999");
		change.findViewById(R.id.tv_changecount_save).performClick();
		until(() -> "修改成功".equals(toast()));
		idleFor(600);
		back(change, my);
		// The list reloads after the return and shows the new tail, 0999.
		until(() -> screen(my).contains("中国工商银行 | 银行卡 | *** **** **** **** 0999 | 招商银行"));

		menu(my, 1, R.id.tv_showcountmenu_option_two);
		AlertDialog delete = ShadowAlertDialog.getLatestAlertDialog();
		// Cancel only closes the dialog. The waits afterwards give any request time to run, so the
		// unchanged count shows nothing was deleted.
		delete.findViewById(R.id.dailog_tv_cancle).performClick();
		assertFalse(delete.isShowing());
		Thread.sleep(500);
		idleFor(600);
		// Three accounts remain: the existing one and both seeded cards.
		assertEquals(3, accounts().size());
		menu(my, 1, R.id.tv_showcountmenu_option_two);
		delete.findViewById(R.id.dailog_tv_delete).performClick();
		until(() -> "删除成功！".equals(toast()));
		idleFor(600);
		assertEquals(2, accounts().size());
		// Only the existing account and the second seeded card are left on screen.
		assertEquals("我的账号 | 添加 | 支付宝 | 13800000000 | 招商银行 | 银行卡 | **** **** **** 1234 |", screen(my));
	}

	@Test
	public void addAccountOffersTypesAndBanksAndChecksTheBankCard() throws Exception {
		logIn();
		ShowMyCountActivity my = cards();
		// The add button is disabled until the account list has loaded.
		until(() -> my.findViewById(R.id.title_btn_editor).isEnabled());
		my.findViewById(R.id.title_btn_editor).performClick();
		// Opening the add screen finishes the list, so a fresh list is launched at the end to see
		// the new account.
		assertTrue(my.isFinishing());
		AddNewCountActivity add = (AddNewCountActivity) startNext();
		ListView types = add.findViewById(R.id.listview_show_accountitem);
		View banks = add.findViewById(R.id.llayout_dialog_banktype);
		until(() -> types.getAdapter() != null);
		add.findViewById(R.id.btn_dialog_submit).performClick();
		// Submitting with no type chosen is refused with a toast.
		assertEquals("请选择账户类型", toast());
		// Row 1 is the bank card type, and choosing it reveals the bank list. Choosing row 0 hides
		// that list again.
		shadowOf(types).performItemClick(1);
		until(() -> banks.isShown());
		assertTrue(screen(add), screen(add).contains("支付宝 | 银行卡 | 开户银行 | 中国工商银行 | 中国农业银行 | 中国银行 | 中国建设银行 | 招商银行"));
		shadowOf(types).performItemClick(0);
		assertFalse(banks.isShown());
		shadowOf(types).performItemClick(1);
		// The checks run in order: account, bank, branch, holder name, then card number. Each
		// toast names the first field that is missing or wrong.
		submit(add, R.id.et_dialog_account, "", "请输入账户");
		submit(add, R.id.et_dialog_account, "6222021234567890123", "请选择具体账户类型");
		shadowOf((ListView) add.findViewById(R.id.list_dialog_banktype)).performItemClick(0);
		submit(add, R.id.et_dialog_account, "6222021234567890123", "请选择开户行名称");
		submit(add, R.id.et_dialog_branchbank, "蜀山支行", "请选择开户人姓名");
		// A number ending in 0123 fails the card-number check, while the one ending in 0128 is
		// accepted.
		submit(add, R.id.et_dialog_name, "张三", "请输入正确银行卡号");
		submit(add, R.id.et_dialog_account, "6222021234567890128", "提交成功！");
		idleFor(600);
		// The add screen finishes with result code 2 after a successful submit.
		assertEquals(2, shadowOf(add).getResultCode());
		ShowMyCountActivity again = cards();
		until(() -> screen(again).contains("支付宝 | 13800000000 | 中国工商银行 | 银行卡 | *** **** **** **** 0128"));
	}

	@Test
	public void bottomPickerListsTheOptionsAndReturnsTheChosenFuncWithResult50() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), OABottomSelectActivity.class)
				.putExtra("childStr", "[{\"name\":\"拍照\",\"func\":\"photo()\"},{\"name\":\"相册\",\"func\":\"album()\"}]");
		// Each pair gives the row clicked and the expected result code. Row 1 returns 50 with that
		// option's func, and row 2, the cancel row, returns 10 with no func.
		int[][] picks = { { 1, 50 }, { 2, 10 } };
		for (int[] p : picks) {
			OABottomSelectActivity pick = launch(OABottomSelectActivity.class, intent);
			assertTrue(screen(pick), screen(pick).contains("拍照 | 相册 | 取消"));
			shadowOf((ListView) pick.findViewById(R.id.optionlist)).performItemClick(p[0]);
			assertEquals(p[1], shadowOf(pick).getResultCode());
			assertEquals(p[1] == 50 ? "album()" : null, shadowOf(pick).getResultIntent().getStringExtra("func"));
		}
	}
}

/*
 * Robolectric tests for the Mine tab of MainFragmentActivity and the screens reached from it:
 * member info, nickname and address edits, real-name check, settings, sharing and feedback.
 * Helpers such as toast and type come from ShopTest, and launch, waitUntil, startNext, back and
 * server from AppTestBase. mine() clears the user, logs in, opens the tab and waits for the
 * member's card line, so every test built on it starts from a loaded member. Asserts match
 * screen(...) text, with " | " between the pieces.
 */
package com.cn.daldedor.android.activitys;

import static com.cn.daldedor.android.activitys.ShopTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.evaluation.EvaluationsActivity;
import com.cn.daldedor.android.activitys.selectavatar.SelectAvatarActivity;
import com.cn.daldedor.android.activitys.show.*;
import com.cn.daldedor.android.activitys.wallets.WalletActivity;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.utils.UpdateChecker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.Map;

public class MineTest extends AppTestBase {

	private static MainFragmentActivity mine() {
		// Cleared before logging in so the member shown afterwards comes from this login.
		Userinfo.getInstence().clearAll();
		logIn();
		MainFragmentActivity main = launch(MainFragmentActivity.class, intent(MainFragmentActivity.class));
		idleFor(1000);
		main.findViewById(R.id.mine_tab).performClick();
		idleFor(1100);
		// The card line is the last piece the tab fills in, so it serves as the sign that the
		// member data has arrived.
		waitUntil(() -> screen(main).contains("6226000000000001(申请卡) | 21.30"), 10000);
		return main;
	}

	/** The edit dialog of ChangeTextActivity: types the text and confirms, then commits. */
	private static void change(ChangeTextActivity change, String text) {
		// Clicking the content row opens an AlertDialog. Its positive button copies the typed text
		// onto the screen, and only the commit button sends it to the server.
		change.findViewById(R.id.llayout_changetext_content).performClick();
		AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) edit.findViewById(R.id.et_changetext_dialog_content)).setText(text);
		edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		change.findViewById(R.id.btn_changetext_commit).performClick();
		waitUntil(() -> "修改成功".equals(toast()), 10000);
		idleFor(600);
	}

	private static void pressBack(AdviseCommitActivity a) {
		// Calls onKeyDown directly instead of dispatching the key, so only the activity's own back
		// handling runs, which is where the discard dialog is raised.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void mineTabShowsTheMemberAndTotalsAndEachRowOpensItsScreen() {
		MainFragmentActivity main = mine();
		assertTrue(screen(main), screen(main).contains("乐享达人 | 13800000000 | 6226000000000001(申请卡) | 21.30 | 返现 | 596 | 积分 | 2 | 关注"));
		// The avatar view keeps the image URL it loaded as its tag, built on server.baseUrl().
		assertEquals(server.baseUrl() + "/img/head/m1.png", main.findViewById(R.id.cv_avatar).getTag());
		// rows and screens are parallel arrays: row i must start screens[i]. Change both together,
		// or the indexes drift.
		int[] rows = { R.id.rl_mycard, R.id.mine_mycard, R.id.mine_wallet, R.id.mine_mycard_point, R.id.mine_mycollection,
				R.id.mine_mycost, R.id.mine_person_info, R.id.mine_settings, R.id.mine_kucksuggest, R.id.cv_avatar };
		Class<?>[] screens = { ApplyCardActivity.class, ShowUserInfoActivity.class, WalletActivity.class,
				ShowMyCountActivity.class, CollectionActivity.class, EvaluationsActivity.class, RealIdentifyActivity.class,
				ConfigSettingActivity.class, AdviseCommitActivity.class, SelectAvatarActivity.class };
		for (int i = 0; i < rows.length; i++) {
			main.findViewById(rows[i]).performClick();
			// next() reads the intent each click started, so every row must start one activity.
			assertEquals(screens[i].getName(), next().getComponent().getClassName());
		}
	}

	@Test
	public void shareSheetSendsTheRegisterLinkWithTheMembersPhoneAndTheShareImage() {
		mine().findViewById(R.id.mine_share).performClick();
		// Item 0 of the share sheet. OnekeyShare.SHARED records the parameters of each share, and
		// the last entry belongs to this one.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Map<String, Object> sent = OnekeyShare.SHARED.get(OnekeyShare.SHARED.size() - 1);
		// The link carries the member's phone as usercode.
		assertEquals(server.baseUrl() + "/showregisterextendmember?pkorgan=1&organtype=MEMBER&usercode=13800000000", sent.get("url"));
		assertEquals(server.baseUrl() + "/sysimg/sharelogo.png", sent.get("imageUrl"));
		assertEquals("分享完成", toast());
	}

	@Test
	public void userInfoShowsMaskedPhoneAndQrCodeAndChangesTheNickname() {
		MainFragmentActivity main = mine();
		main.findViewById(R.id.mine_mycard).performClick();
		ShowUserInfoActivity info = (ShowUserInfoActivity) startNext();
		waitUntil(() -> screen(info).contains("1990-05-01"), 10000);
		// The phone is masked as its first 3 and last 4 digits with **** between them.
		assertTrue(screen(info), screen(info).contains("138****0000") && screen(info).contains("乐享达人"));
		info.findViewById(R.id.show_user_info_qrcode).performClick();
		PopupWindow qr = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		View code = qr.getContentView().findViewById(R.id.qrcode_show_area);
		// The popup's code view holds the QR image URL as its tag. Clicking the code closes the
		// popup.
		assertEquals(server.baseUrl() + "/img/qr/1.png", code.getTag());
		assertTrue(qr.isShowing());
		code.performClick();
		assertFalse(qr.isShowing());

		info.findViewById(R.id.user_nickname).performClick();
		ChangeTextActivity nickname = (ChangeTextActivity) startNext();
		assertTrue(screen(nickname), screen(nickname).contains("修改昵称") && screen(nickname).contains("乐享达人"));
		change(nickname, "小张");
		// The new nickname must reach the info screen and then, after its back button, the Mine
		// tab.
		back(nickname, info);
		waitUntil(() -> screen(info).contains("小张"), 10000);
		info.findViewById(R.id.title_back_button).performClick();
		back(info, main);
		waitUntil(() -> screen(main).contains("小张"), 10000);
	}

	@Test
	public void addressIsSetOnceThroughChangeTextAndPickedOnTheWheels() {
		logIn();
		// Empties the address on the server so the first visit may set it.
		member().addProperty("address", "");
		ShowUserInfoActivity info = launch(ShowUserInfoActivity.class, intent(ShowUserInfoActivity.class));
		waitUntil(() -> screen(info).contains("1990-05-01"), 10000);
		info.findViewById(R.id.user_address).performClick();
		ChangeTextActivity address = (ChangeTextActivity) startNext();
		address.findViewById(R.id.btn_changetext_commit).performClick();
		// An empty commit is refused before any dialog is used.
		waitUntil(() -> "请输入地址".equals(toast()), 10000);
		change(address, "合肥市天鹅湖路1号");
		back(address, info);
		waitUntil(() -> "合肥市天鹅湖路1号".equals(Userinfo.getInstence().getAddress()), 10000);
		info.findViewById(R.id.user_address).performClick();
		ChangeTextActivity locked = (ChangeTextActivity) startNext();
		// Once an address is stored, the screen shows it read-only: the tip is visible, commit is
		// gone, and clicking the content opens no dialog, as the unchanged latest dialog shows.
		assertTrue(screen(locked).contains("合肥市天鹅湖路1号"));
		assertEquals(View.VISIBLE, locked.findViewById(R.id.tv_changetext_tip).getVisibility());
		assertEquals(View.GONE, locked.findViewById(R.id.btn_changetext_commit).getVisibility());
		AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
		locked.findViewById(R.id.llayout_changetext_content).performClick();
		assertSame(last, ShadowAlertDialog.getLatestAlertDialog());

		UpAddressActivity up = launch(UpAddressActivity.class, intent(UpAddressActivity.class));
		up.findViewById(R.id.bell_address).performClick();
		ShowWheelActivity wheels = (ShowWheelActivity) startNext();
		View provinces = wheels.findViewById(R.id.more_city_list), cities = wheels.findViewById(R.id.more_dis_list);
		// Drags the provinces wheel up by 1.5 and the cities wheel by 2.5 fifths of their heights.
		// The expected "山西省临汾市" is the pick those offsets land on in the wheels' data.
		drag(provinces, 10, 200, 0, -provinces.getHeight() * 1.5f / 5);
		drag(cities, 10, 200, 0, -cities.getHeight() * 2.5f / 5);
		// Clicking the blank area closes the wheels with the current pick, which back() hands to
		// UpAddressActivity.
		wheels.findViewById(R.id.more_city_blank).performClick();
		back(wheels, up);
		assertEquals("山西省临汾市", ((TextView) up.findViewById(R.id.bell_address)).getText().toString());
	}

	@Test
	public void realNameChecksItsFieldsThenSubmitsAndShowsTheStoredName() {
		logIn();
		RealIdentifyActivity real = launch(RealIdentifyActivity.class, intent(RealIdentifyActivity.class));
		// The ID field is enabled only after the screen has loaded the member's state.
		waitUntil(() -> real.findViewById(R.id.et_real_idcard).isEnabled(), 10000);
		// Empty fields give the complete-info toast. The rejected number differs from the accepted
		// one only in its last character, so the screen's check covers that final character.
		String[][] wrong = { { "", "", "请填写完整信息" }, { "张三", "340104199005011234", "请填写正确身份证号" } };
		for (String[] w : wrong) {
			type(real, R.id.et_real_name, w[0]);
			type(real, R.id.et_real_idcard, w[1]);
			real.findViewById(R.id.btn_real_submit).performClick();
			assertEquals(w[2], toast());
		}
		type(real, R.id.et_real_idcard, "340104199005011236");
		real.findViewById(R.id.btn_real_submit).performClick();
		waitUntil(() -> "提交成功!请等待审核结果".equals(toast()), 10000);
		idleFor(600);
		assertTrue(real.isFinishing());
		// A successful submit finishes with result code 6 once the toast has shown.
		assertEquals(6, shadowOf(real).getResultCode());
		RealIdentifyActivity again = launch(RealIdentifyActivity.class, intent(RealIdentifyActivity.class));
		waitUntil(() -> screen(again).contains("张三 | 340104199005011236"), 10000);
		// A second visit shows the stored name and number and locks the fields.
		assertFalse(again.findViewById(R.id.et_real_name).isEnabled());
	}

	@Test
	public void settingsKeepPushClearCacheCheckUpdatesOpenPagesAndLogOut() throws Exception {
		MainFragmentActivity main = mine();
		main.findViewById(R.id.mine_settings).performClick();
		ConfigSettingActivity set = (ConfigSettingActivity) startNext();
		CheckBox push = set.findViewById(R.id.configsetting_push_checkbox);
		// The new state must survive into a fresh launch, which reads it back flipped.
		boolean was = push.isChecked();
		push.performClick();
		CheckBox kept = launch(ConfigSettingActivity.class, intent(ConfigSettingActivity.class)).findViewById(R.id.configsetting_push_checkbox);
		assertEquals(!was, kept.isChecked());
		set.findViewById(R.id.configsetting_clear_cache).performClick();
		// Clearing the cache asks first. Only the positive button clears it and toasts.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idleFor(1);
		assertEquals("清除缓存成功", toast());

		// Clears the static instance field of UpdateChecker by reflection before the first check.
		Field checker = UpdateChecker.class.getDeclaredField("instance");
		checker.setAccessible(true);
		checker.set(null, null);
		set.findViewById(R.id.configsetting_update_version).performClick();
		waitUntil(() -> "当前已经是最新版本！无需更新".equals(toast()), 10000);
		// After the server reports version "9.0", the same button must raise the new-version
		// dialog instead of the up-to-date toast.
		server.setVersion("9.0", "1", server.baseUrl() + "/download/daldedor.apk", "新版本");
		set.findViewById(R.id.configsetting_update_version).performClick();
		waitUntil(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("发现新版本"), 10000);

		set.findViewById(R.id.configsetting_help).performClick();
		// Help and about both pass the page name as the "name" extra. About must open
		// BBarActivity.
		assertEquals("常见问题", next().getStringExtra("name"));
		Thread.sleep(1000);
		set.findViewById(R.id.configsetting_about).performClick();
		Intent about = next();
		assertEquals(BBarActivity.class.getName(), about.getComponent().getClassName());
		assertEquals("关于云帆", about.getStringExtra("name"));

		set.findViewById(R.id.configsetting_button_logout).performClick();
		// Logging out must clear the login flag and AppConfig.tokenId. The Mine tab then sends the
		// user to LoginActivity.
		back(set, main);
		assertFalse(Userinfo.getInstence().getIsLoginStatus());
		assertEquals("", AppConfig.tokenId);
		main.findViewById(R.id.mine_tab).performClick();
		assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
	}

	@Test
	public void feedbackCountsChecksSubmitsAndAsksBeforeDiscarding() {
		logIn();
		AdviseCommitActivity advise = launch(AdviseCommitActivity.class, intent(AdviseCommitActivity.class));
		type(advise, R.id.et_detail_opinion, "搜索太慢");
		// count1 shows the length of the detail text: "搜索太慢" is 4 characters.
		assertEquals("4", ((TextView) advise.findViewById(R.id.count1)).getText().toString());
		advise.findViewById(R.id.bt_submit).performClick();
		pause();
		// With the title and contact still empty, the submit gives no toast.
		assertNull(toast());
		type(advise, R.id.et_adviser, "搜索");
		type(advise, R.id.et_contact, "13800000000");
		pressBack(advise);
		AlertDialog discard = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否放弃本次编辑", shadowOf(discard).getMessage().toString());
		// Here the positive button means keep editing, so the screen must stay open. In the second
		// case the negative button discards and finishes.
		discard.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idleFor(1);
		assertFalse(advise.isFinishing());
		advise.findViewById(R.id.bt_submit).performClick();
		waitUntil(() -> "提交成功！感谢你的宝贵建议".equals(toast()), 10000);
		// The screen finishes only some time after the success toast, hence the idle before the
		// assert.
		idleFor(1100);
		assertTrue(advise.isFinishing());
		// The server's stored suggestions must include the submitted text.
		assertTrue(data().getAsJsonArray("suggestions").toString().contains("搜索太慢"));

		AdviseCommitActivity other = launch(AdviseCommitActivity.class, intent(AdviseCommitActivity.class));
		type(other, R.id.et_detail_opinion, "算了");
		pressBack(other);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idleFor(1);
		assertTrue(other.isFinishing());
	}
}

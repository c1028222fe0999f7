/*
 * Robolectric tests that drive the login, registration and password screens through their views
 * and check the toasts, results and stored state each step leaves. Each test talks to the `server`
 * of AppTestBase, which also hands back the SMS codes it sent. The small helpers type, read, click
 * and wait for the latest toast. Screens are chained by taking the activity the last one started
 * and feeding its result back by hand. The Userinfo singleton, the latest toast and the shared
 * preferences are shared across the screens of one test, and a password changed in a test is
 * checked by logging in again in that same test.
 */
package com.cn.daldedor.android.activitys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.userinfo.Userinfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

	/**
	 * The cast fails with ClassCastException if the id belongs to a view that is not an EditText.
	 */
	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/**
	 * Works for any TextView subclass, so it also reads EditText fields and button captions such
	 * as the countdown text.
	 */
	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	/**
	 * Gives null after ShadowToast.reset until the next toast shows; logIn depends on this to tell
	 * "no answer yet" from an answer.
	 */
	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/**
	 * A null fromPage leaves the extra out entirely, which is the case the back-button and
	 * plain-login checks use.
	 */
	private static LoginActivity login(String fromPage) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
		return launch(LoginActivity.class, fromPage == null ? intent : intent.putExtra("fromPage", fromPage));
	}

	private static LoginActivity logIn(String fromPage, String phone, String password) {
		LoginActivity login = login(fromPage);
		type(login, R.id.login_email, phone);
		type(login, R.id.login_password, password);
		// Without the reset, a toast left from an earlier step would end the wait below at once,
		// before this click had any effect.
		ShadowToast.reset();
		click(login, R.id.login_button_login);
		// Ends on either outcome: finishing on success, or any toast on a rejected field or server
		// error, within a 10000 limit. Callers check which one happened.
		waitUntil(() -> login.isFinishing() || toast() != null, 10000);
		return login;
	}

	private static void waitToast(String text) {
		// Compares with equals on the expected text, so a null toast just keeps the wait going.
		waitUntil(() -> text.equals(toast()), 10000);
	}

	/** Asks for the SMS code; the countdown runs on the button. */
	private static String smsCode(Activity a, int button, String phone) {
		click(a, button);
		waitToast("发送成功，请注意查收短信");
		// The first tick reads 59 seconds. The assert below then checks that the button cannot be
		// pressed while it counts.
		waitUntil(() -> text(a, button).equals("59秒后重试"), 5000);
		assertFalse(a.findViewById(button).isClickable());
		// The code is read back from the server for this phone, so no test hardcodes it. Pass the
		// digits without spaces: the register test types "139 0000 0001" but asks for
		// "13900000001".
		return server.smsCode(phone);
	}

	@Test
	public void logInFromMineTab() {
		// Clears the singleton so the token and login flag checked below can only come from this
		// login.
		Userinfo.instence = null;
		LoginActivity login = logIn("My_E_Page", "13800000000", "123456");
		assertTrue(login.isFinishing());
		// The result code follows fromPage: "My_E_Page" gives 30 here, while "message" gives 10 in
		// logInErrors.
		assertEquals(30, shadowOf(login).getResultCode());
		String token = Userinfo.getInstence().getTokenid();
		assertTrue(token.length() > 0 && Userinfo.getInstence().getIsLoginStatus());
		// The token is stored in the preferences file named by AppConfig.defaultCityKey under
		// AppConfig.userTokenKey. The "" default cannot equal the non-empty token, so a missing
		// key fails.
		assertEquals(token, login.getSharedPreferences(AppConfig.defaultCityKey, 0).getString(AppConfig.userTokenKey, ""));
		// the saved user name is offered on the next visit
		assertEquals("13800000000", text(login("My_Shop"), R.id.login_email));
	}

	@Test
	public void logInErrors() {
		// The empty-field checks toast at once, so these asserts run straight after logIn, whose
		// wait ended on that toast.
		logIn("message", "", "123456");
		assertEquals("请输入用户名", toast());
		logIn("message", "13800000000", "");
		assertEquals("请输入密码", toast());
		// The wrong password needs waitToast, because the server answers this case and the message
		// may come after the toast that ended logIn's wait.
		LoginActivity login = logIn("message", "13800000000", "654321");
		waitToast("用户名或密码错误");
		// After the server refuses the password, the screen empties the password field but stays
		// open.
		waitUntil(() -> text(login, R.id.login_password).isEmpty(), 5000);
		assertFalse(login.isFinishing());
		// the person can try again on the same screen
		type(login, R.id.login_password, "123456");
		click(login, R.id.login_button_login);
		waitUntil(login::isFinishing, 10000);
		assertEquals(10, shadowOf(login).getResultCode());
		// No fromPage extra. The back button alone must finish the screen.
		LoginActivity back = login(null);
		click(back, R.id.login_button_back);
		assertTrue(back.isFinishing());
	}

	@Test
	public void registerRecommendedByScan() {
		LoginActivity login = login("My_E_Page");
		click(login, R.id.login_button_register);
		// The register button opens a chooser. Picking shopRegButton sets its result, and that
		// result makes login open RegisterActivity in the recommended mode.
		Activity select = startNext();
		click(select, R.id.shopRegButton);
		// Robolectric does not pass results between activities, so the chooser's code and intent
		// are handed to login by hand.
		shadowOf(login).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
		RegisterActivity register = (RegisterActivity) startNext();
		assertEquals("商家推荐注册", text(register, R.id.titleText));
		assertEquals(View.VISIBLE, register.findViewById(R.id.recommendLayout).getVisibility());

		type(register, R.id.mobileEdit, "139 0000 0001");
		String code = smsCode(register, R.id.getCodeButton, "13900000001");
		click(register, R.id.scanImage);
		Activity scanner = startNext();
		// The scanner's first content child is taken as a form whose child 0 is the text field and
		// child 1 the button that sets the result; the test depends on that child order.
		ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
		((EditText) form.getChildAt(0)).setText("13800000000");
		form.getChildAt(1).performClick();
		shadowOf(register).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
		assertEquals("13800000000", text(register, R.id.recPeopleEdit));

		type(register, R.id.cardNoEdit, "6226000000001234");
		type(register, R.id.passwordEdit, "abc_123");
		type(register, R.id.confirmPassword, "abc_123");
		type(register, R.id.verifyCodeEdit, code);
		click(register, R.id.submitButton);
		// A successful submit shows resultLayout with the new phone and card number instead of
		// finishing.
		waitUntil(() -> register.findViewById(R.id.resultLayout).getVisibility() == View.VISIBLE, 10000);
		assertEquals("13900000001", text(register, R.id.mobileText));
		assertEquals("6226000000001234", text(register, R.id.cardNoText));
		click(register, R.id.closeButton);
		assertTrue(register.isFinishing());

		// The new account must then log in with the password it registered.
		assertTrue(logIn(null, "13900000001", "abc_123").isFinishing());
		assertEquals("13900000001", Userinfo.getInstence().getPhoneNo());
	}

	@Test
	public void registerChecks() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
		// Type "2" is the free register with the recommender row gone. The copied intent leaves
		// the original free for type "1", the recommended form with its extra checks.
		RegisterActivity free = launch(RegisterActivity.class, new Intent(intent).putExtra("type", "2"));
		assertEquals("自由注册", text(free, R.id.titleText));
		assertEquals(View.GONE, free.findViewById(R.id.recommendLayout).getVisibility());
		RegisterActivity register = launch(RegisterActivity.class, intent.putExtra("type", "1"));
		// Each step fills one more field and expects the toast of the first check that still
		// fails, so the rows follow the order of the screen's checks. Example: "1380000000" has 10
		// digits and is refused. "abc 123" still gets the password prompt while confirmPassword is
		// empty. With type "1", an empty recommender field gets the phone toast after the code is
		// typed.
		String[][] steps = {{"mobileEdit", "1380000000", "请输入正确手机号"}, {"mobileEdit", "13900000002", "请输入密码"},
				{"passwordEdit", "abc 123", "请输入密码"}, {"confirmPassword", "abc124", "请输入正确的密码格式"},
				{"confirmPassword", "abc123", "请输入验证码"}, {"verifyCodeEdit", "000000", "请输入正确手机号"},
				{"recPeopleEdit", "13800000000", "请输入正确卡号信息"}, {"cardNoEdit", "6226000000001234", "验证码错误"}};
		for (String[] step : steps) {
			// Field names are turned into ids at run time. A misspelt name gives id 0, and the
			// step fails.
			type(register, register.getResources().getIdentifier(step[0], "id", register.getPackageName()), step[1]);
			// Needed because two steps in a row expect the same "请输入密码" toast; without the reset
			// the second would match the first one's toast.
			ShadowToast.reset();
			click(register, R.id.submitButton);
			waitToast(step[2]);
		}
		// the watcher keeps letters, digits and the underscore only
		assertEquals("abc123", text(register, R.id.passwordEdit));
		// a phone that is already a member gets no code
		type(register, R.id.mobileEdit, "13800000000");
		click(register, R.id.getCodeButton);
		waitToast("发送失败!该手机号已注册");
		// A refused request starts no countdown, so the button stays clickable.
		assertTrue(register.findViewById(R.id.getCodeButton).isClickable());
	}

	@Test
	public void forgottenPassword() {
		click(login(null), R.id.login_button_forgotpassword);
		PasswordMenuActivity forget = (PasswordMenuActivity) startNext();
		assertEquals("找回密码", text(forget, R.id.title_text));
		click(forget, R.id.activity_password_submit);
		// The empty-form check toasts at once, with no server round trip, so no wait is needed.
		assertEquals("请提交完整信息", toast());
		type(forget, R.id.activity_password_phone, "13900000009");
		click(forget, R.id.activity_password_get_capture);
		waitToast("该手机号未注册");
		// An unregistered phone gets a refusal and no countdown.
		assertTrue(forget.findViewById(R.id.activity_password_get_capture).isClickable());
		type(forget, R.id.activity_password_phone, "13800000000");
		String code = smsCode(forget, R.id.activity_password_get_capture, "13800000000");
		type(forget, R.id.activity_password_code, code);
		// The five-digit "65432" is rejected as a password, and the six-digit "654321" below
		// passes the local check.
		type(forget, R.id.activity_password_new_forget, "65432");
		click(forget, R.id.activity_password_submit);
		waitToast("请输入有效密码");
		// A wrong code with a valid password reaches the server and comes back as a code error.
		type(forget, R.id.activity_password_code, "000000");
		type(forget, R.id.activity_password_new_forget, "654321");
		click(forget, R.id.activity_password_submit);
		waitToast("验证码错误");
		type(forget, R.id.activity_password_code, code);
		click(forget, R.id.activity_password_submit);
		waitUntil(forget::isFinishing, 10000);
		assertEquals("修改成功！", toast());
		assertEquals(1, shadowOf(forget).getResultCode());

		// The reset took effect on the server: the old password now fails and the new one logs in.
		assertFalse(logIn(null, "13800000000", "123456").isFinishing());
		waitToast("用户名或密码错误");
		assertTrue(logIn(null, "13800000000", "654321").isFinishing());
	}

	@Test
	public void changePassword() {
		logIn();
		// Type "2" opens the same screen as change-password instead of forgotten-password.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasswordMenuActivity.class).putExtra("type", "2");
		PasswordMenuActivity change = launch(PasswordMenuActivity.class, intent);
		assertEquals("修改密码", text(change, R.id.title_text));
		type(change, R.id.activity_password_old, "111111");
		type(change, R.id.activity_password_new, "654321");
		click(change, R.id.activity_password_makesure);
		// A missing confirmation and a mismatch are both refused locally with an immediate toast.
		// Only the wrong old password needs the server, hence the waitToast.
		assertEquals("请输入密码", toast());
		type(change, R.id.activity_password_confirm, "654322");
		click(change, R.id.activity_password_makesure);
		assertEquals("两次输入密码不一致！", toast());
		type(change, R.id.activity_password_confirm, "654321");
		click(change, R.id.activity_password_makesure);
		waitToast("原密码错误");
		type(change, R.id.activity_password_old, "123456");
		click(change, R.id.activity_password_makesure);
		waitUntil(change::isFinishing, 10000);
		assertEquals("修改成功！", toast());
		assertEquals(1, shadowOf(change).getResultCode());
		// The new password must work for a fresh login.
		assertTrue(logIn(null, "13800000000", "654321").isFinishing());
	}
}

/*
 * Tests the path from an ended session back to the login. A logged-in user asks to change the
 * password after the server has forgotten the session, which brings a dialog that cannot be
 * cancelled. Its button clears the stored user and starts LoginActivity for a result, marked as
 * coming from the timeout, and logging in again finishes that screen with result 888.
 */
package com.cn.daldedor.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.LoginActivity;
import com.cn.daldedor.android.activitys.PasswordMenuActivity;
import com.cn.daldedor.android.userinfo.Userinfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class SessionTimeOutTest extends AppTestBase {

	/** A request with an ended session (-204) brings the dialog; its button clears the user and opens the login. */
	@Test
	public void timeoutLeadsToLogin() {
		// The dialog class keeps these in static fields that outlive a test, so each run resets
		// them first.
		SessionTimeOutDialog.isShowing = false;
		SessionTimeOutDialog.activity = null;
		logIn();
		server.reset(); // the server forgets the session
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasswordMenuActivity.class).putExtra("type", "2");
		PasswordMenuActivity change = launch(PasswordMenuActivity.class, intent);
		// All three fields get the same value, so the new password and its confirmation match.
		for (int id : new int[] {R.id.activity_password_old, R.id.activity_password_new, R.id.activity_password_confirm}) {
			((EditText) change.findViewById(id)).setText("123456");
		}
		change.findViewById(R.id.activity_password_makesure).performClick();
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("系统提示", shadowOf(dialog).getTitle().toString());
		assertEquals("登录已超时，请重新登录", shadowOf(dialog).getMessage().toString());
		// It cannot be cancelled, so its button is the only way to leave.
		assertFalse(shadowOf(dialog).isCancelable());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleFor(10);
		assertFalse(Userinfo.getInstence().getIsLoginStatus());
		assertNull(Userinfo.getInstence().getTokenid());
		// The login is started for a result, so it can report back to the password screen.
		Intent next = shadowOf(change).getNextStartedActivityForResult().intent;
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("sessionTimeOut", next.getStringExtra("fromPage"));

		LoginActivity login = launch(LoginActivity.class, next);
		((EditText) login.findViewById(R.id.login_password)).setText("123456");
		login.findViewById(R.id.login_button_login).performClick();
		waitUntil(login::isFinishing, 10000);
		assertEquals(888, shadowOf(login).getResultCode());
	}
}

package com.cn.daldedor.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.daldedor.android.activitys.LoginActivity;
import com.cn.daldedor.android.userinfo.Userinfo;

import com.cn.daldedor.stubserver.StubServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The host's part for tests: the stub server, the setting that points the app at it, activity starts and the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected static final StubServer server = StubServer.shared();

	static {
		System.setProperty("daldedor.server", server.baseUrl());
		// the device's position, for the location stand-in: inside the server's data unless given
		String[][] place = {{"amap.lat", "31.8206"}, {"amap.lng", "117.2272"}, {"amap.province", "安徽省"},
				{"amap.city", "合肥市"}, {"amap.district", "蜀山区"}, {"amap.address", "安徽省合肥市蜀山区长江西路"},
				{"amap.adcode", "340104"}, {"amap.citycode", "0551"}};
		for (String[] p : place) {
			if (System.getProperty(p[0]) == null) {
				System.setProperty(p[0], p[1]);
			}
		}
	}

	@Before
	public void resetServer() {
		server.reset();
	}

	protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the activity that the app asked for last, as the system would; null when it asked for none. */
	@SuppressWarnings("unchecked")
	protected static Activity startNext() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent == null || intent.getComponent() == null) {
			return null;
		}
		try {
			return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Lets main-looper time pass, as simulated time. */
	protected static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the main looper until the condition holds, giving the network threads real time. */
	protected static void waitUntil(BooleanSupplier condition, long timeoutMillis) {
		long end = System.currentTimeMillis() + timeoutMillis;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not reached in " + timeoutMillis + " ms");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Logs the demo member in through the app's login screen, as the mine tab would; returns the token. */
	protected static String logIn() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
		intent.putExtra("fromPage", "My_E_Page");
		LoginActivity login = launch(LoginActivity.class, intent);
		((EditText) login.findViewById(R.id.login_email)).setText("13800000000");
		((EditText) login.findViewById(R.id.login_password)).setText("123456");
		login.findViewById(R.id.login_button_login).performClick();
		waitUntil(() -> login.isFinishing(), 10000);
		return Userinfo.getInstence().getTokenid();
	}

	/** The texts that a person sees on the activity's screen. */
	protected static String screen(Activity activity) {
		StringBuilder sb = new StringBuilder();
		collect(activity.getWindow().getDecorView(), sb);
		return sb.toString().trim();
	}

	private static void collect(View view, StringBuilder sb) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			sb.append(((TextView) view).getText()).append(" | ");
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), sb);
			}
		}
	}
}

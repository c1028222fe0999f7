/*
 * Robolectric tests of the list screen, the foreground-app check, and the date and card string
 * helpers. inFront fakes the running task list so that AntiHijackingUtil.checkActivity sees the
 * given package on top.
 */
package com.brinevik.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.brinevik.android.activity.MyListActivity;
import com.brinevik.nfc.StringUtil;
import com.cn.daldedor.android.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

public class UtilitiesTest extends AppTestBase {

	@Test
	public void listScreenShowsItsNumbersAndTakesMore() {
		MyListActivity screen = Robolectric.buildActivity(MyListActivity.class).setup().get();
		ListView list = screen.getListView();
		// The screen starts with 10 rows; add appends one, shown at position 10 as the number's
		// text.
		assertEquals(10, list.getAdapter().getCount());
		screen.add(42);
		assertEquals(11, list.getAdapter().getCount());
		assertEquals("42", ((TextView) list.getAdapter().getView(10, null, list)).getText().toString());
	}

	@Test
	public void hijackCheckTellsOwnAndSafeAppsFromOthers() {
		Context app = RuntimeEnvironment.getApplication();
		assertTrue(inFront(app.getPackageName()));
		assertTrue(inFront("com.android.contacts"));
		assertFalse(inFront("com.evil.overlay"));
		// With checking disabled the check passes whatever app is on top; after it is re-enabled,
		// configSafePackages lets the foreign package pass too.
		AntiHijackingUtil.setEnable(false);
		assertTrue(AntiHijackingUtil.checkActivity(app));
		AntiHijackingUtil.setEnable(true);
		AntiHijackingUtil.configSafePackages(Collections.singletonList("com.evil.overlay"));
		assertTrue(inFront("com.evil.overlay"));
	}

	private static boolean inFront(String pkg) {
		Context app = RuntimeEnvironment.getApplication();
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(pkg, pkg + ".Main");
		// The shadow ActivityManager then reports this single task, whose top activity is in pkg.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
		return AntiHijackingUtil.checkActivity(app);
	}

	@Test
	public void datesCompareAndCountWholeDaysEitherWay() {
		// compareTo gives 1, 0 or -1 for a later, equal or earlier date in the 年月日 form; a
		// hyphenated date throws.
		assertEquals(1, DateUtil.compareTo("2015年03月01日", "2015年02月28日"));
		assertEquals(0, DateUtil.compareTo("2015年03月01日", "2015年03月01日"));
		assertEquals(-1, DateUtil.compareTo("2014年12月31日", "2015年01月01日"));
		assertThrows(IllegalArgumentException.class, () -> DateUtil.compareTo("2015-03-01", "2015年01月01日"));
		assertEquals(365, DateUtil.getDistDates("2016年01月01日", "2015年01月01日"));
		// getDistDates counts whole days in either order: a non-leap year gives 365, a span across
		// a leap day gives 2, and an unparsable date gives 0.
		assertEquals(2, DateUtil.getDistDates("2016年02月28日", "2016年03月01日"));
		assertEquals(0, DateUtil.getDistDates("bad", "2016年03月01日"));
		// Time zones behind UTC put epoch 0 in 1969, so either year is accepted.
		assertTrue(DateUtil.formatTime(0).matches("19(69|70)-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
	}

	@Test
	public void cardStringsParseFormatAndPad() {
		assertEquals(12, StringUtil.StringToInt("12"));
		assertEquals(0, StringUtil.StringToInt("1x"));
		assertEquals(0, StringUtil.StringToInt(null));
		assertTrue(StringUtil.checkPhoneNum("13800000000"));
		assertTrue(StringUtil.checkPhoneNum("18500000000"));
		assertFalse(StringUtil.checkPhoneNum("15400000000"));
		assertFalse(StringUtil.checkPhoneNum("1380000000"));
		// Formatting groups thousands with commas and two decimals; parsing strips the commas and
		// trailing zeros, and gives "" for non-numbers.
		assertEquals("1,234,567.50", StringUtil.formateStr(1234567.5));
		assertEquals("1234.5", StringUtil.parseFormatStr("1,234.50"));
		assertEquals("", StringUtil.parseFormatStr("abc"));
		assertEquals("000ab", StringUtil.lpadString("ab", 5, "0"));
		// lpadString leaves a string that is already longer than the width unchanged.
		assertEquals("abcdef", StringUtil.lpadString("abcdef", 5, "0"));
		assertEquals("xyxy", StringUtil.repeatString("xy", 2));
	}
}

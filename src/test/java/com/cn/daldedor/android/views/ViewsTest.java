/*
 * Robolectric tests for the app's custom views and one sorting utility. Each view is built inside
 * a blank Activity from screen(), set as its content at a given height by host(), and given raw
 * MotionEvents by touch(). They cover swipe-open rows in SlideClipListView, the timed scroll of
 * VerticalScrollView, emoji refusal in ContainsEmojiEditText, PayDemoActivity hosting
 * ExternalFragment, and ListSorter ordering by a method name.
 */
package com.cn.daldedor.android.views;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.activitys.alipays.ExternalFragment;
import com.cn.daldedor.android.activitys.alipays.PayDemoActivity;
import com.cn.daldedor.utils.image.ListSorter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewsTest extends AppTestBase {

	private static Activity screen() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * height -1 is MATCH_PARENT and -2 is WRAP_CONTENT; the short idle lets the layout pass run,
	 * so the view has a size before any touch.
	 */
	private static void host(View view, int height) {
		((Activity) view.getContext()).setContentView(view, new FrameLayout.LayoutParams(-1, height));
		idleFor(10);
	}

	private static void touch(View view, int action, int x, int y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	public void slideListRowOpensPastHalfItsBackAndClosesOtherwise() {
		SlideClipListView list = new SlideClipListView(screen(),
				Robolectric.buildAttributeSet().build());
		// Each row is a full-width front view and a 200-px back view, both 60 px tall, so row 0
		// spans y 0 to 60 and row 1 spans y 60 to 120. The resource id 0 is never used, because
		// getView is overridden.
		list.setAdapter(new ArrayAdapter<String>(list.getContext(), 0, Arrays.asList("a", "b")) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				LinearLayout row = new LinearLayout(parent.getContext());
				row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(-1, 60));
				row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(200, 60));
				return row;
			}
		});
		host(list, -1);
		// A 250-px drag to the left is more than half of the 200-px back, so on release the
		// front's margin settles at -200 and the row stays open.
		touch(list, MotionEvent.ACTION_DOWN, 300, 10);
		touch(list, MotionEvent.ACTION_MOVE, 50, 12);
		touch(list, MotionEvent.ACTION_UP, 50, 12);
		assertEquals(-200, margin(list, 0));
		// A touch on row 1, at y 70, closes the open row 0 at once.
		touch(list, MotionEvent.ACTION_DOWN, 300, 70);
		assertEquals(0, margin(list, 0));
		// The front follows only to -50, less than half of the 200-px back, so release returns it
		// to 0.
		touch(list, MotionEvent.ACTION_MOVE, 200, 72);
		assertEquals(-50, margin(list, 1));
		touch(list, MotionEvent.ACTION_UP, 200, 72);
		assertEquals(0, margin(list, 1));
	}

	private static int margin(ViewGroup list, int row) {
		// Reads the left margin of the row's first child, the front view.
		return ((ViewGroup.MarginLayoutParams) ((ViewGroup) list.getChildAt(row)).getChildAt(0).getLayoutParams()).leftMargin;
	}

	@Test
	public void verticalScrollerCreepsDownIgnoresTouchesAndRestartsAtTheEnd() {
		VerticalScrollView scroller = new VerticalScrollView(screen());
		View content = new View(scroller.getContext());
		// 110 px of content in a 100-px scroller leaves a range of 10 px.
		content.setMinimumHeight(110);
		scroller.addView(content);
		host(scroller, 100);
		scroller.setScrolling(true);
		idleFor(50 * 5);
		// The scroller moves 1 px every 50 ms, so five steps give 5.
		assertEquals(5, scroller.getScrollY());
		// A touch is refused (false), and the creep goes on to 10.
		assertFalse(scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
		idleFor(50 * 5);
		assertEquals(10, scroller.getScrollY());
		idleFor(50 * 3);
		// At the end it stays at 10 for a while, then jumps back to 0 within the next second.
		assertEquals(10, scroller.getScrollY());
		idleFor(1000);
		assertEquals(0, scroller.getScrollY());
		scroller.setScrolling(false);
		idleFor(2000);
		assertEquals(0, scroller.getScrollY());
	}

	@Test
	public void emojiFieldRefusesEmojiAndKeepsPlainText() {
		ContainsEmojiEditText field = new ContainsEmojiEditText(screen());
		host(field, -2);
		// The string is one emoji written as a surrogate pair; the field stays empty and shows the
		// toast.
		field.onCreateInputConnection(new EditorInfo()).commitText("\uD83D\uDE00", 1);
		assertEquals("", field.getText().toString());
		assertEquals("不支持输入Emoji表情符号", ShadowToast.getTextOfLatestToast());
		field.onCreateInputConnection(new EditorInfo()).commitText("ab", 1);
		field.onCreateInputConnection(new EditorInfo()).commitText("\uD83D\uDE00", 1);
		assertEquals("ab", field.getText().toString());
		field.onCreateInputConnection(new EditorInfo()).commitText("c中", 1);
		assertTrue(field.getText().toString().contains("c中"));
		// Letters, Chinese characters and a tab do not count as emoji.
		assertFalse(ContainsEmojiEditText.containsEmoji("ab中文\t"));
	}

	@Test
	public void payDemoScreenHostsTheExternalFragment() {
		PayDemoActivity pay = Robolectric.buildActivity(PayDemoActivity.class).setup().get();
		ExternalFragment fragment = new ExternalFragment();
		pay.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		pay.getSupportFragmentManager().executePendingTransactions();
		assertSame(pay.findViewById(android.R.id.content), fragment.getView().getParent());
	}

	@Test
	public void listSorterOrdersByANamedNumberMethodBothWays() {
		List<String> words = new ArrayList<>(Arrays.asList("ccc", "a", "bb"));
		ListSorter<String> sorter = new ListSorter<>();
		sorter.sort(words, "length", "asc");
		assertEquals(Arrays.asList("a", "bb", "ccc"), words);
		sorter.sort(words, "length", "desc");
		assertEquals(Arrays.asList("ccc", "bb", "a"), words);
		// An unknown method name leaves the list as it was.
		sorter.sort(words, "noSuchMethod", "asc");
		assertEquals(Arrays.asList("ccc", "bb", "a"), words);
	}
}

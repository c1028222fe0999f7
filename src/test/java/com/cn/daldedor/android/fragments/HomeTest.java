package com.cn.daldedor.android.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.brinevik.android.view.viewflow.ViewFlow;
import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MainFragmentActivity;
import com.cn.daldedor.android.activitys.StartTest;
import com.cn.daldedor.android.views.MyScrollView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestBase {

	private static MainFragmentActivity home() {
		MainFragmentActivity main = StartTest.start();
		idleFor(1500);
		waitUntil(() -> screen(main).contains("0.56km"), 10000);
		return main;
	}

	@Test
	public void explore() {
		MainFragmentActivity main = home();
		android.widget.GridView menu = (android.widget.GridView) main.findViewById(R.id.menu_grid_list);
		menu.getChildAt(0).performClick();
		idleFor(1500);
		waitUntil(() -> true, 0);
		idleFor(1500);
		System.out.println("[shops] " + screen(main));
		main.findViewById(R.id.home_tab).performClick();
		idleFor(1500);
		menu.getChildAt(7).performClick();
		idleFor(100);
		android.app.Activity more = startNext();
		idleFor(500);
		waitUntil(() -> screen(more).contains("美发"), 5000);
		System.out.println("[more] " + screen(more));
		android.widget.GridView g = (android.widget.GridView) more.findViewById(R.id.easy_food_show_grid0);
		g.performItemClick(g.getChildAt(0), 0, 0);
		System.out.println("[res] " + shadowOf(more).getResultCode() + " " + shadowOf(more).getResultIntent());
		shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
		idleFor(1500);
		waitUntil(() -> true, 0);
		idleFor(1500);
		System.out.println("[shops2] " + screen(main));
	}
}

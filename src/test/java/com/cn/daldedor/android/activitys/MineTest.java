package com.cn.daldedor.android.activitys;

import static org.junit.Assert.*;

import android.content.Intent;

import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MineTest extends AppTestBase {

	private static MainFragmentActivity mine() {
		logIn();
		MainFragmentActivity main = launch(MainFragmentActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MainFragmentActivity.class));
		idleFor(1000);
		main.findViewById(R.id.mine_tab).performClick();
		return main;
	}

	@Test
	public void profile() {
		MainFragmentActivity main = mine();
		waitUntil(() -> screen(main).contains("6226000000000001"), 10000);
		idleFor(1500);
		waitUntil(() -> true, 0);
		System.out.println("SCREEN " + screen(main));
	}
}

/*
 * Starts guidance on the shared AMapNavi when the screen is created and stops it when the screen
 * is destroyed. The isemulator extra is false when absent, which selects GPS guidance.
 */
package com.cn.daldedor.android.activitys.locations;

import android.app.Activity;
import android.os.Bundle;

import com.amap.api.navi.AMapNavi;
import com.cn.daldedor.android.R;

/**
 * 导航界面：按已规划的路线开始导航，isemulator为true时模拟导航
 */
public class SimpleNaviActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_simplenavi);
		boolean emulator = getIntent().getBooleanExtra("isemulator", false);
		AMapNavi.getInstance(getApplicationContext()).startNavi(emulator ? AMapNavi.EmulatorNaviMode : AMapNavi.GPSNaviMode);
	}

	@Override
	protected void onDestroy() {
		// Stops navigation before super.onDestroy, so guidance ends together with the screen.
		AMapNavi.getInstance(getApplicationContext()).stopNavi();
		super.onDestroy();
	}
}

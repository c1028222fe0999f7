/*
 * Shows the location activity's side bar only while the watched layout is not shrinking and is at
 * least half the screen height. Otherwise the bar is made invisible.
 */
package com.cn.daldedor.android.activitys;

import android.view.View;

import com.brinevik.logs.Logs;

// 监听键盘呼出与隐藏
class KeyboardLayoutListener implements View.OnLayoutChangeListener {

	final ShowLocationActivity activity;

	KeyboardLayoutListener(ShowLocationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
			int oldBottom) {
		Logs.e("onLayoutChange", "--" + bottom + "-ob-" + oldBottom + "win" + activity.screenHeight);
		// 布局未被压缩且高度不小于屏幕一半时显示右侧边栏
		if (bottom >= oldBottom && bottom >= activity.screenHeight / 2) {
			activity.sideBar.setVisibility(View.VISIBLE);
		} else {
			activity.sideBar.setVisibility(View.INVISIBLE);
		}
	}

}

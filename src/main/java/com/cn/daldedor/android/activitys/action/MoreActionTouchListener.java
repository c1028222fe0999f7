/*
 * Serves as the popup's touch interceptor; returning false lets every touch continue to the
 * popup's normal handling.
 */
package com.cn.daldedor.android.activitys.action;

import android.view.MotionEvent;
import android.view.View;

class MoreActionTouchListener implements View.OnTouchListener {
	final MoreActionActivity activity;

	MoreActionTouchListener(MoreActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}

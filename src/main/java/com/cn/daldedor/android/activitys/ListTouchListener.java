/*
 * Touch listener for a SortActivity list that never consumes the event: it returns false, so the
 * view's normal touch handling still runs.
 */
package com.cn.daldedor.android.activitys;

import android.view.MotionEvent;
import android.view.View;

class ListTouchListener implements View.OnTouchListener {

	final SortActivity activity;

	ListTouchListener(SortActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}

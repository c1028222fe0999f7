/*
 * Touch interceptor for the category popup. Returning false lets every touch go through the
 * popup's normal dispatch.
 */
package com.cn.daldedor.android.views.popup;

import android.view.MotionEvent;
import android.view.View;

class CategoryTouchListener implements View.OnTouchListener {
	final FilterPopup owner;

	CategoryTouchListener(FilterPopup filterPopup) {
		this.owner = filterPopup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}

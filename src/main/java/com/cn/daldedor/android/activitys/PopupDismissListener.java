/*
 * Dismiss listener for SortActivity's popup whose onDismiss does nothing, so closing the popup
 * triggers no extra work.
 */
package com.cn.daldedor.android.activitys;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

	final SortActivity activity;

	PopupDismissListener(SortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
	}

}

/*
 * Restores full window alpha when MoreActionActivity's popup closes, undoing the dimming applied
 * when showPopup opened it.
 */
package com.cn.daldedor.android.activitys.action;

import android.widget.PopupWindow;

class MoreActionDismissListener implements PopupWindow.OnDismissListener {
	final MoreActionActivity activity;

	MoreActionDismissListener(MoreActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		activity.dimBackground(false);
	}
}

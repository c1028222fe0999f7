/*
 * Closes MoreActionActivity's popup from its exit image; the popup's dismiss listener then
 * restores the dimmed background.
 */
package com.cn.daldedor.android.activitys.action;

import android.view.View;

class PopupDismissClickListener implements View.OnClickListener {
	final MoreActionActivity activity;

	PopupDismissClickListener(MoreActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// popupWindow is set, because this listener is attached only inside showPopup after the
		// popup is built.
		activity.popupWindow.dismiss();
	}
}

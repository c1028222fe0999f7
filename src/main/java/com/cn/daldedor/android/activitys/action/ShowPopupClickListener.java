/*
 * Opens MoreActionActivity's popup on click; fillPage attaches it to every tile before item
 * listeners replace it.
 */
package com.cn.daldedor.android.activitys.action;

import android.view.View;

class ShowPopupClickListener implements View.OnClickListener {
	final MoreActionActivity activity;

	ShowPopupClickListener(MoreActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showPopup();
	}
}

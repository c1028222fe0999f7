/*
 * Closes MoreActionActivity by calling finish on it when its back button is clicked.
 */
package com.cn.daldedor.android.activitys.action;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final MoreActionActivity activity;

	BackClickListener(MoreActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

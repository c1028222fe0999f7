package com.cn.daldedor.android.adapter;

import android.app.Activity;
import android.view.View;

class MenuCloseListener implements View.OnClickListener {
	final MenuPicAdapter adapter;

	MenuCloseListener(MenuPicAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Closes the host screen with the same transition as the splash listener; context must be an
	 * Activity.
	 */
	@Override
	public void onClick(View v) {
		((Activity)adapter.context).overridePendingTransition(2130968578,2130968581);
		((Activity)adapter.context).finish();
	}
}

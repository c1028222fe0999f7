/*
 * Opens the account menu for one row of ShowMyCountActivity and drops taps that ClickThrottle
 * reports as too fast.
 */
package com.cn.daldedor.android.activitys.show;

import android.view.View;

import com.cn.daldedor.utils.ClickThrottle;

class CountItemClickListener implements View.OnClickListener {

	final ShowMyCountActivity activity;
	
	/**
	 * The row index is fixed when the listener is built; the view passed to the constructor is not
	 * stored.
	 */
	private int position;
	
	public CountItemClickListener(ShowMyCountActivity act, int pos, View v) {
		this.activity = act;
		this.position = pos;
	}

	@Override
	public void onClick(View v) {
		// A throttled tap returns without opening the menu.
		if(ClickThrottle.isFastClick()){
			return;
		}
		activity.openCountMenu(position);
	}

}

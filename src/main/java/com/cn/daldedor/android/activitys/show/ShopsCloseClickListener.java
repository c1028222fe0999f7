/*
 * Click listener that closes the shop list screen by finishing ShowTypeShopsActivity, without
 * setting a result.
 */
package com.cn.daldedor.android.activitys.show;

import android.view.View;

class ShopsCloseClickListener implements View.OnClickListener {

	final ShowTypeShopsActivity activity;
	
	ShopsCloseClickListener(ShowTypeShopsActivity act) {
		this.activity = act;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}

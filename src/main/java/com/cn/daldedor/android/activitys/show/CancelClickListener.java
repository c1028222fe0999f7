/*
 * Click listener that closes the add-account screen by finishing the activity, without setting a
 * result.
 */
package com.cn.daldedor.android.activitys.show;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

	final AddNewCountActivity activity;
	
	CancelClickListener(AddNewCountActivity act) {
		this.activity = act;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

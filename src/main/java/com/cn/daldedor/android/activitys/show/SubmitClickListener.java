/*
 * Click listener for the add-account submit button; it passes the work to submitAddCount on the
 * activity.
 */
package com.cn.daldedor.android.activitys.show;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

	final AddNewCountActivity activity;
	
	SubmitClickListener(AddNewCountActivity act) {
		this.activity = act;
	}
	
	@Override
	public void onClick(View v) {
		activity.submitAddCount();
	}
}

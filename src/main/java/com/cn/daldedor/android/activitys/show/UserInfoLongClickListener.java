/*
 * Long-click listener that returns false, so the long click is not consumed and the view's default
 * handling still runs.
 */
package com.cn.daldedor.android.activitys.show;

import android.view.View;

class UserInfoLongClickListener implements View.OnLongClickListener {

	final ShowUserInfoActivity activity;
	
	UserInfoLongClickListener(ShowUserInfoActivity act) {
		this.activity = act;
	}
	
	@Override
	public boolean onLongClick(View v) {
		return false;
	}

}

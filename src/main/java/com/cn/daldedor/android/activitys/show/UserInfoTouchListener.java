/*
 * Touch listener that returns false for every event, so the touch is not consumed and the view's
 * own handling, such as clicks, still runs.
 */
package com.cn.daldedor.android.activitys.show;

import android.view.MotionEvent;
import android.view.View;

class UserInfoTouchListener implements View.OnTouchListener {

	final ShowUserInfoActivity activity;
	
	UserInfoTouchListener(ShowUserInfoActivity act) {
		this.activity = act;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent e) {
		return false;
	}
	

}

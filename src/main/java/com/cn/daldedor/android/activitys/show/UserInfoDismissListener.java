/*
 * Dismiss listener for a popup of ShowUserInfoActivity; closing the popup does no further work.
 */
package com.cn.daldedor.android.activitys.show;

import android.widget.PopupWindow;

class UserInfoDismissListener implements PopupWindow.OnDismissListener {

	final ShowUserInfoActivity activity;
	
	UserInfoDismissListener(ShowUserInfoActivity act) {
		this.activity = act;
	}
	
	@Override
	public void onDismiss() {
	}


}

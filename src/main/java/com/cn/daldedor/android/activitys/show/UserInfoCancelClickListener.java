/*
 * Click listener that closes the QR-code popup of ShowUserInfoActivity by dismissing qrcodePopup.
 */
package com.cn.daldedor.android.activitys.show;

import android.view.View;

class UserInfoCancelClickListener implements View.OnClickListener {

	final ShowUserInfoActivity activity;
	
	UserInfoCancelClickListener(ShowUserInfoActivity act) {
		this.activity = act;
	}
	
	@Override
	public void onClick(View v) {
		activity.qrcodePopup.dismiss();
	}
}

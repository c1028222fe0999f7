/*
 * Shows a toast saying the activity is still being prepared when the view it is attached to is
 * clicked.
 */
package com.cn.daldedor.android.activitys.action;

import android.view.View;

import com.cn.daldedor.utils.ToastUtils;

class NotReadyClickListener implements View.OnClickListener {
	final MoreActionActivity activity;

	NotReadyClickListener(MoreActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ToastUtils.getInstance(activity.activity).show("活动尚在筹备中，敬请期待！");
	}
}

/*
 * Starts SplashActivity with the extra indexpage set to "1", then finishes the current Activity
 * with a fade. The adapter's context must be an Activity for both casts.
 */
package com.cn.daldedor.android.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.SplashActivity;

class MenuSplashListener implements View.OnClickListener {
	final MenuPicAdapter adapter;

	MenuSplashListener(MenuPicAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context,SplashActivity.class);
		intent.putExtra("indexpage", "1");
		adapter.context.startActivity(intent);//打开闪屏页
		((Activity)adapter.context).overridePendingTransition(R.anim.activity_fade,R.anim.activity_hold);
		((Activity)adapter.context).finish();
	}
}

/*
 * On a page click, starts SplashActivity from the adapter's context with extra indexpage set to
 * "1", applies a fade transition and finishes the current screen; the context must be an Activity
 * or the casts throw.
 */
package com.cn.daldedor.android.adapter.shopitems;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.SplashActivity;

class SplashClickListener implements View.OnClickListener {
	final InfiniteViewPagerAdapter adapter;

	SplashClickListener(InfiniteViewPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, SplashActivity.class);
		intent.putExtra("indexpage", "1");
		adapter.context.startActivity(intent);
		((Activity)adapter.context).overridePendingTransition(R.anim.activity_fade, R.anim.activity_hold);
		((Activity)adapter.context).finish(); 
		
	}
}

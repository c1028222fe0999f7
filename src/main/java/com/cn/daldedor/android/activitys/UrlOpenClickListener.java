/*
 * Dialog button listener that opens the given URL with an ACTION_VIEW intent and shows a toast
 * instead if starting it throws.
 */
package com.cn.daldedor.android.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cn.daldedor.utils.ToastUtils;

class UrlOpenClickListener implements DialogInterface.OnClickListener {
	final MainFragmentActivity activity;
	private final String url;
	UrlOpenClickListener(MainFragmentActivity mainFragmentActivity,String url) {
		this.activity=mainFragmentActivity;
		this.url=url;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			activity.startActivity(intent);
		} catch (Exception e) {
			// Any exception, such as no app handling the URI, is caught so the click cannot crash
			// the activity.
			e.printStackTrace();
			ToastUtils.getInstance(activity.activity).show("错误的URL参数格式");
		}
	}
}

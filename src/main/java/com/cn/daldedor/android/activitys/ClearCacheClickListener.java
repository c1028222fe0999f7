/*
 * Dialog button action that empties the AsyncImageLoader controller's cache and the BitmapHelper
 * cache for the application context, then toasts a success notice.
 */
package com.cn.daldedor.android.activitys;

import android.content.DialogInterface;

import com.cn.daldedor.utils.BitmapHelper;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.utils.image.AsyncImageLoader;

class ClearCacheClickListener implements DialogInterface.OnClickListener{
	
	final ConfigSettingActivity activity;
	
	ClearCacheClickListener(ConfigSettingActivity configSettingActivity) {
		this.activity = configSettingActivity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		AsyncImageLoader.getController().clear();
		BitmapHelper.getBitmapUtils(activity.activity.getApplicationContext()).clearCache();
		ToastUtils.getInstance(activity.activity).show("清除缓存成功");
	}
}

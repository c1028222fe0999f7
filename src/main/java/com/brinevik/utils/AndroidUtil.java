/*
 * Small Android helpers: dp-to-pixel conversion, the ANDROID_ID string and the OS release name.
 */
package com.brinevik.utils;

import android.content.Context;
import android.provider.Settings;

public class AndroidUtil {

	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds the result: at density 1.5, 3dp is 4.5 pixels and
		// becomes 5.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 设备标识 (ANDROID_ID)
	 */
	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getOSVersion(Context context) {
		return android.os.Build.VERSION.RELEASE;
	}
}

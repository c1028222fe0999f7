/*
 * Lazily builds one shared BitmapUtils from the first caller's context; later calls return that
 * same object and ignore their own context.
 */
package com.cn.daldedor.utils;

import android.content.Context;

import com.lidroid.xutils.BitmapUtils;

public class BitmapHelper {
	private static BitmapUtils bitmapUtils = null;
	public static BitmapUtils getBitmapUtils(Context context) {
		if (bitmapUtils == null) {
			bitmapUtils = new BitmapUtils(context);
		}
		return bitmapUtils;
	}
	
	
}

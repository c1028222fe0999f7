/*
 * Returns the external storage root path while storage is mounted.
 */
package com.brinevik.utils;

import android.os.Environment;

public class CommonUtil {

	/**
	 * SD 卡根目录; 未挂载时为 null
	 */
	public static String getSDPath() {
		// A read-only mount fails this equals test and gives null.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return Environment.getExternalStorageDirectory().getPath();
		}
		return null;
	}
}

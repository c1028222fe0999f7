/*
 * Reads strings from the application's private "SP_NAME_INFO" preferences, opened once in a static
 * initializer that runs when the class is first used.
 */
package com.cn.daldedor.android.webcache.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cn.daldedor.android.application.MyApplication;

public class PrefsHelper {
	private static SharedPreferences prefs;
	static{
		prefs = MyApplication.getInstance().getSharedPreferences("SP_NAME_INFO", Context.MODE_PRIVATE);
	}
	
	public static String getString(String key, String def){
		return prefs.getString(key, def);
	}
}

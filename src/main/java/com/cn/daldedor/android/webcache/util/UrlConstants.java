/*
 * Holds static, reassignable base URLs; both server addresses are read from UrlConfig once, when
 * this class initializes.
 */
package com.cn.daldedor.android.webcache.util;

import com.cn.daldedor.android.cache.UrlConfig;

public class UrlConstants {
	
	//服务端地址
	public static  String serverUrl = UrlConfig.publicBaseUrl;
	
	//备份服务端地址
	public static String backupServerUrl = UrlConfig.localBaseUrl;
	
	//asset基础路径
	public static String assetBaseUrl = "file:///android_asset/www/";
}

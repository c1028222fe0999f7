/*
 * encrypt returns md5's result, which hashes the UTF-8 bytes, unlike HashUtil's default charset;
 * null text throws.
 */
package com.cn.daldedor.utils.crypto;

import com.cn.daldedor.android.webcache.util.Md5Util;

/**
 * 密码摘要：md5十六进制串；encrypt与md5相同，服务端按此比对密码
 */
public class ImageKeyUtil {

	public static String md5(String text) throws Exception {
		return Md5Util.md5Hex(text.getBytes("UTF-8"));
	}

	public static String encrypt(String text) throws Exception {
		return md5(text);
	}
}

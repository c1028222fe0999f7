/*
 * Hashes the text's default-charset bytes through Md5Util.md5Hex; null text gives an empty string.
 */
package com.cn.daldedor.utils.crypto;

import com.cn.daldedor.android.webcache.util.Md5Util;

public class HashUtil {

	public static String hash(String text) {
		return text == null ? "" : Md5Util.md5Hex(text.getBytes());
	}
}

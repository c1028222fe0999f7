/*
 * Converts Chinese text to uppercase pinyin without tones through pinyin4j. It shares one static
 * output format, which every call sets up again before use.
 */
package com.cn.daldedor.utils;

import android.util.Log;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public  class PinyinUtils {
	private static HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	/**
	 * Converts each char above 128 that has a pinyin reading to its first uppercase reading without tone. Other chars
	 * are copied as is. Null input returns an empty string.
	 */
	public static String toPinyin(String string) {
		if(string == null){
			Log.e("HanyuToPinyin", "string value = null, return!");
			return "";
		}else{
			try{
				char[] c = string.toCharArray();

				String strs = "";
				// Set on every call because the format object is static and shared.
				getFormat().setCaseType(HanyuPinyinCaseType.UPPERCASE);
				// 字符大写
				getFormat().setToneType(HanyuPinyinToneType.WITHOUT_TONE);
				// 拼音不带声调
				
				for (int i = 0; i < c.length; ++i) {
					// Example: "中国A1" becomes "ZHONGGUOA1"; the readings run together with no
					// separator.
					if (c[i] > 128) {
						try {
							String[] py = PinyinHelper.toHanyuPinyinStringArray(c[i], getFormat());
							strs += (py != null && py.length > 0) ? py[0] : String.valueOf(c[i]);
						} catch (BadHanyuPinyinOutputFormatCombination e) {
							Log.e("HanyuToPinyin", "" + e);
						}
					} else {
						strs += c[i];
					}
				}
				return strs;
			}catch(Exception e){
				Log.e("HanyuToPinyin", "" + e);
				return "";
			}
 		}
	}

	private static HanyuPinyinOutputFormat getFormat() {
		// The field is set when the class loads, so this branch matters only if the field was
		// cleared.
		if (format == null) {
			format = new HanyuPinyinOutputFormat();
		}
		return format;
	}
}

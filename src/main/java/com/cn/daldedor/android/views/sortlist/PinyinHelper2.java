/*
 * A singleton wrapper around PinyinUtils.toPinyin that lowercases the result.
 */
package com.cn.daldedor.android.views.sortlist;

import java.util.Locale;

import com.cn.daldedor.utils.PinyinUtils;

/**
 * 汉字转小写全拼，用于按拼音前缀搜索城市
 */
public class PinyinHelper2 {
	private static final PinyinHelper2 instance = new PinyinHelper2();

	public static PinyinHelper2 getInstance() {
		return instance;
	}

	public String toPinyin(String text) {
		// Locale.ENGLISH keeps the lowercasing the same whatever the device locale is, such as
		// Turkish.
		return PinyinUtils.toPinyin(text).toLowerCase(Locale.ENGLISH);
	}
}

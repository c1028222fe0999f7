/*
 * Form parameters built on RequestParams: values go through String.valueOf, so a double 2.0 is
 * sent as "2.0", and map entries are copied one by one in the map's iteration order.
 */
package com.brinevik.service;

import com.loopj.android.http.RequestParams;

import java.util.Map;

/**
 * 请求参数, 以表单 (application/x-www-form-urlencoded) 提交; 数值按十进制文本提交, null 值不提交
 */
public class YTRequestParams extends RequestParams {

	private static final long serialVersionUID = 1L;

	/**
	 * @param type 1: 表单参数
	 */
	public YTRequestParams(int type) {
		super();
	}

	public YTRequestParams(int type, Map<String, Object> source) {
		this(type);
		for (Map.Entry<String, Object> entry : source.entrySet()) {
			if (entry.getValue() != null) {
				put(entry.getKey(), String.valueOf(entry.getValue()));
			}
		}
	}

	public void put(String key, double value) {
		put(key, String.valueOf(value));
	}
}

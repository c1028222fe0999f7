/*
 * Turns a raw string, or a map serialised to JSON with Gson, into a StringEntity request body,
 * using a class-wide encoding that defaults to UTF-8.
 */
package com.brinevik.service;

import com.google.gson.Gson;

import java.nio.charset.UnsupportedCharsetException;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

public class APPRestParamsToEntity {
	private static String encoding = "UTF-8";

	public static HttpEntity paramsToEntity(String paramString) {
		StringEntity localStringEntity = null;
		// Null or empty input yields null rather than an empty body, as does the charset failure
		// caught below.
		if ((paramString != null) && (!paramString.equals(""))) {
			try {
				localStringEntity = new StringEntity(paramString, encoding);
			} catch (UnsupportedCharsetException localUnsupportedEncodingException) {
				localUnsupportedEncodingException.printStackTrace();
			}
		}
		return localStringEntity;
	}

	// 参数转换成Json格式
	public static HttpEntity paramsToJsonEntity(Map<String, Object> paramsMap) {
		Gson s = new Gson();
		String paramString = s.toJson(paramsMap);
		StringEntity localStringEntity = null;
		try {
			localStringEntity = new StringEntity(paramString, encoding);
		} catch (UnsupportedCharsetException localUnsupportedEncodingException) {
			localUnsupportedEncodingException.printStackTrace();
		}
		return localStringEntity;
	}
	public static void setEncoding(String paramString) {
		// The field is static and shared, so the new encoding applies to every later call of both
		// methods.
		encoding = paramString;
	}

}

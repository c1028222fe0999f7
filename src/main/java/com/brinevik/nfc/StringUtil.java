/*
 * Static string helpers for parsing text to int, matching mobile numbers, formatting doubles with
 * a shared grouped two-decimal format, parsing such text back, and left-padding. lpadString builds
 * its padding with repeatString.
 */
package com.brinevik.nfc;

import com.brinevik.logs.Logs;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
	
	/**
	 * Shared by formateStr and the one-argument parseFormatStr, so 1234.5 formats as "1,234.50".
	 */
	private static DecimalFormat fmt = new DecimalFormat("##,###,###,##0.00");
	
	
	 /**
	  * 将字符串转化为int类型
	  * @param intstr
	  * @return
	  */
	 public static int StringToInt(String intstr) {
		// Null or unparsable input returns 0.
		int result = 0;
		try {
			if (intstr != null) {
				result = Integer.parseInt(intstr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static boolean checkPhoneNum(String phoneNum) {
		/**
		 * 判断字符串是否符合手机号码格式
		 */
		String str = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";
		// Accepts eleven digits whose first three match the listed prefixes.
		Pattern p = Pattern.compile(str);
		Matcher m = p.matcher(phoneNum);
		boolean isMatch = m.matches();
		return isMatch;
	}

	public static String formateStr(Double value) {
		return fmt.format(value);
	}

	/**
	 * 左补齐
	 *
	 * @param source
	 * @param len
	 * @param fillChar
	 * @return
	 */
	static public String lpadString(String source, int len, String fillChar) {
		// Length counts bytes in the default charset, so multibyte text gets less padding; "7"
		// padded to 3 with "0" gives "007".
		if (source != null && len > source.getBytes().length) {
			source = repeatString(fillChar, len - source.getBytes().length)
					+ source;
		}
		return source;
	}

	public static String parseFormatStr(String value) {
		String df = "";
		try {
			// A parse result such as 1234.5 from "1,234.50" becomes "1234.5"; on failure "" is
			// returned.
			df = fmt.parse(value) + "";
		} catch (ParseException e) {
			Logs.i("TAG", "parse the double error!", e);
		}
		return df;
	}

	public static String parseFormatStr(String value, DecimalFormat fmt) {
		String df = "";
		try {
			df = fmt.parse(value) + "";
		} catch (ParseException e) {
			Logs.i("TAG", "parse the double error!", e);
		}
		return df;
	}

	 /**
	  * 重复某个字符
	  *
	  * @param source
	  *            需要重复的字符，如果为null，则原样返回
	  * @param n
	  *            需要重复的次数
	  * @return String
	  */
	 static public String repeatString(String source, int n) {
		int i;
		StringBuffer buffer;

		// 如果被补充的字符串为null或重复的次数小于等于0，原样返回
		if (source == null || n <= 0)
			return source;

		// Appends n copies, so "ab" and 3 give "ababab".
		for (i = 0, buffer = new StringBuffer(); i < n; i++)
			buffer.append(source);

		return buffer.toString();
	}
}

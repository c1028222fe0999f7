/*
 * Static string checks: empty-to-default, mobile number format, and card and ID numbers checked by
 * regex and then by check digit.
 */
package com.cn.daldedor.utils;

public class StringUtils {

	/**
	 * 为空(null或"")时返回默认值
	 */
	public static String valueOrDefault(String value, String def) {
		return value == null || value.length() == 0 ? def : value;
	}

	/**
	 * 手机号：1开头的11位数字
	 */
	public static boolean isMobileNumber(String mobile) {
		// The second digit must be 3-9, so a number starting 12 fails even with 11 digits.
		return mobile != null && mobile.matches("1[3-9]\\d{9}");
	}

	/**
	 * 银行卡号：16-19位数字，Luhn校验
	 */
	public static boolean isBankCardNo(String cardNo) {
		if (cardNo == null || !cardNo.matches("\\d{16,19}"))
			return false;
		int sum = 0;
		for (int i = cardNo.length() - 1, n = 0; i >= 0; i--, n++) {
			int d = cardNo.charAt(i) - '0';
			// Every second digit from the right is doubled, and 9 is subtracted from results above
			// 9: a doubled 7 gives 14, then 5.
			if (n % 2 == 1) {
				d *= 2;
				if (d > 9)
					d -= 9;
			}
			sum += d;
		}
		return sum % 10 == 0;
	}

	/**
	 * 18位身份证号，校验最后一位校验码
	 */
	public static boolean isIdCardNo(String idCard) {
		if (idCard == null || !idCard.matches("\\d{17}[\\dXx]"))
			return false;
		int[] weights = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
		int sum = 0;
		for (int i = 0; i < 17; i++)
			sum += (idCard.charAt(i) - '0') * weights[i];
		// sum % 11 lies in 0..10, giving exactly one index per character of the 11-character
		// string.
		return Character.toUpperCase(idCard.charAt(17)) == "10X98765432".charAt(sum % 11);
	}
}

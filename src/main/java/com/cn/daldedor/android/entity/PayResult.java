/*
 * Splits the raw result on semicolons and takes the value out of each key={value} part; keys that
 * never appear, or an empty input, leave their fields null.
 */
package com.cn.daldedor.android.entity;

import android.text.TextUtils;

/**
 * alipay返回结果：resultStatus={..};memo={..};result={..}
 */
public class PayResult {

	private String resultStatus;
	private String result;
	private String memo;

	public PayResult(String rawResult) {
		if (TextUtils.isEmpty(rawResult))
			return;
		for (String param : rawResult.split(";")) {
			// resultStatus is tested before result because it also starts with "result"; in the
			// other order its value would be stored as result.
			if (param.startsWith("resultStatus")) {
				resultStatus = getValue(param, "resultStatus");
			} else if (param.startsWith("result")) {
				result = getValue(param, "result");
			} else if (param.startsWith("memo")) {
				memo = getValue(param, "memo");
			}
		}
	}

	private String getValue(String content, String key) {
		String prefix = key + "={";
		// Takes the text between key={ and the last }, so memo={ok} gives ok.
		return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}

	public String getMemo() {
		return memo;
	}
}

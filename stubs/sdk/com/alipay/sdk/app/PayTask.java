// Stand-in for the Alipay SDK PayTask (billing). No payment can be made here: pay() answers
// "user cancelled" (resultStatus 6001) unless a test's own call to setPaid(true) makes it answer
// 9000; no Alipay account is found on the device.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	private static boolean paid;

	public PayTask(Activity activity) {
	}

	public static void setPaid(boolean answerPaid) {
		paid = answerPaid;
	}

	public String pay(String orderInfo) {
		return paid ? "resultStatus={9000};memo={};result={}" : "resultStatus={6001};memo={用户中途取消};result={}";
	}

	public boolean checkAccountIfExist() {
		return false;
	}
}

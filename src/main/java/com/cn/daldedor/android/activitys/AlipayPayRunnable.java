/*
 * Hands the stored order string to PayTask.pay, a call that blocks until it returns. The returned
 * raw result string goes to the activity's checkHandler as message 4, which parses it on the
 * handler's thread.
 */
package com.cn.daldedor.android.activitys;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

class AlipayPayRunnable implements Runnable {
	
	final ApplyCardActivity activity;
	private final String payInfo;

	AlipayPayRunnable(ApplyCardActivity applyCardActivity, String info) {
		this.activity = applyCardActivity;
		this.payInfo = info;
	}

	@Override
	public void run() {
		// 构造PayTask 对象
		PayTask alipay = new PayTask(activity);
		// 调用支付接口，获取支付结果
		Log.e("payInfo",payInfo);
		String result = alipay.pay(payInfo);

		Message msg = new Message();
		msg.what = 4;
		msg.obj = result;
		activity.checkHandler.sendMessage(msg);
	}
}

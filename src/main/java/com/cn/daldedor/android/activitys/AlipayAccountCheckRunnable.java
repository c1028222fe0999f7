/*
 * Asks PayTask whether an account exists and posts the boolean to the activity's checkHandler as
 * message 5, where AlipayResultHandler shows it in a toast.
 */
package com.cn.daldedor.android.activitys;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * 检查是否存在alipay账户
 */
class AlipayAccountCheckRunnable implements Runnable {
	final ApplyCardActivity activity;
	

	AlipayAccountCheckRunnable(ApplyCardActivity applyCardActivity) {
		this.activity = applyCardActivity;
	}




	@Override
	public void run() {
		PayTask task = new PayTask(activity);
		boolean isExist = task.checkAccountIfExist();

		Message msg = new Message();
		msg.what = 5;
		msg.obj = isExist;
		activity.checkHandler.sendMessage(msg);
	}
	
}

/*
 * Handler for IndexActivity whose switch has only a default branch, so every message is ignored.
 */
package com.cn.daldedor.android.activitys;

import android.os.Handler;
import android.os.Message;

class IndexHandler extends Handler {
	final IndexActivity activity;
	IndexHandler(IndexActivity indexActivity) {
		this.activity = indexActivity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			default:
			break;
		}
	}
}

/*
 * Sends empty message 10 to the adapter's handler when the footer image is clicked, and does
 * nothing if no handler is set.
 */
package com.cn.daldedor.android.adapter.b;

import android.view.View;

/**
 * 底部图标的点击监听
 *
 */
class FooterImageClickListener implements View.OnClickListener {

	final EvaluationAdapter adapter;

	FooterImageClickListener(EvaluationAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// 通知handler底部被点击
		if (adapter.handler != null) {

			adapter.handler
					.sendEmptyMessage(10);
		}
	}

}

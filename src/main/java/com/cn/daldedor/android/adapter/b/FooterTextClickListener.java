/*
 * Reports a footer button click as empty message 10, the same message the footer image sends, and
 * skips it when there is no handler.
 */
package com.cn.daldedor.android.adapter.b;

import android.view.View;

/**
 * 底部按钮的点击监听
 *
 */
class FooterTextClickListener implements View.OnClickListener {
	final EvaluationAdapter adapter;

	FooterTextClickListener(EvaluationAdapter adapter) {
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

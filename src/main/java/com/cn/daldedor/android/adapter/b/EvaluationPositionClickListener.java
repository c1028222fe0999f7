/*
 * When a row's store area is clicked, sends message 6 with the bound row position to the
 * EvaluationAdapter's handler, which must not be null.
 */
package com.cn.daldedor.android.adapter.b;

import android.os.Message;
import android.view.View;

/**
 * 评价的点击监听，把位置发给handler
 *
 */
class EvaluationPositionClickListener implements View.OnClickListener {
	final EvaluationAdapter adapter;

	/**
	 * 位置
	 */
	private final int position;

	EvaluationPositionClickListener(EvaluationAdapter adapter, int position) {
		super();
		this.adapter = adapter;

		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Message msg=Message.obtain();
		msg.what=6;
		msg.obj=position;
		adapter.handler.sendMessage(msg);
	}

}

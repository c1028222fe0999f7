/*
 * Posts message code 4 with the tapped position as an Integer, then an empty message code 5 after
 * 200 ms, both on the adapter's handler.
 */
package com.cn.daldedor.android.adapter;

import android.os.Message;
import android.view.View;

class TextChoiceClickListener implements View.OnClickListener {
	final TextChoiceAdapter adapter;

	private final int position;

	TextChoiceClickListener(TextChoiceAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Message msg = Message.obtain();
		msg.what = 4;
		msg.obj = position;
		adapter.handler.sendMessage(msg);
		adapter.handler.sendEmptyMessageDelayed(5, 200);
	}
}

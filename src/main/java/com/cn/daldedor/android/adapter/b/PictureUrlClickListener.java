/*
 * On click, sends message 5 to the EvaluationAdapter's handler with the picture URL bound at
 * construction as its object; the handler must be non-null.
 */
package com.cn.daldedor.android.adapter.b;

import android.os.Message;
import android.view.View;

/**
 * 图片的点击监听，把图片地址发给handler
 *
 */
class PictureUrlClickListener implements View.OnClickListener {
	final EvaluationAdapter adapter;

	/**
	 * 图片地址
	 */
	private final String pictureUrl;

	PictureUrlClickListener(EvaluationAdapter adapter, String pictureUrl) {
		super();
		this.adapter = adapter;

		this.pictureUrl = pictureUrl;
	}

	@Override
	public void onClick(View v) {
		Message msg=Message.obtain();
		msg.what=5;
		msg.obj=pictureUrl;
		adapter.handler.sendMessage(msg);
	}

}

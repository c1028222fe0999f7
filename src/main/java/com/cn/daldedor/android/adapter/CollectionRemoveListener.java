/*
 * Click handler for one SlideAdapter row: it posts message code 7 to the adapter's handler,
 * carrying the store id of the row it was built for.
 */
package com.cn.daldedor.android.adapter;

import android.os.Message;
import android.view.View;

class CollectionRemoveListener implements View.OnClickListener {
	final SlideAdapter adapter;

	private final int position;

	CollectionRemoveListener(SlideAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Message msg = Message.obtain();
		msg.what = 7;
		msg.obj = adapter.collections.get(position).getPkstoreid();
		adapter.handler.sendMessage(msg);
	}
}

/*
 * On click, sends message 0 to the adapter's handler. The message carries the key name and key
 * type joined by a semicolon, so the name shoes with type 1 gives shoes;1. The same text is also
 * logged.
 */
package com.cn.daldedor.android.adapter;

import android.os.Message;
import android.view.View;

import com.cn.daldedor.android.entity.HistoryKeyVo;
import com.brinevik.logs.Logs;

class HistoryKeyClickListener implements View.OnClickListener {
	private final int position;
	final HistoryKeyAdapter adapter;
	HistoryKeyClickListener(HistoryKeyAdapter adapter,int position){
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View v) {

		Message key = Message.obtain();
		key.what = 0;
		key.obj = adapter.historyKeys.get(position).getKeyname() + ";"
				+ adapter.historyKeys.get(position).getKeytype();
		Logs.e("\u5386\u53f2\u8bb0\u5f55", "---" + key.obj);
		adapter.handler.sendMessage(key);

	}
}

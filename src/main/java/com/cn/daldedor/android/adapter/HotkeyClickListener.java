/*
 * Posts message code 11 whose payload joins the tapped item's area name and area id with a
 * semicolon. For example, name "A" and id "42" give "A;42".
 */
package com.cn.daldedor.android.adapter;

import android.os.Message;
import android.view.View;

class HotkeyClickListener implements View.OnClickListener {
	final HotkeyAdapter adapter;

	private final int position;

	HotkeyClickListener(HotkeyAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Message msg = Message.obtain();
		msg.what = 11;
		msg.obj = adapter.hotkeys.get(position).getAreaname()+";"+adapter.hotkeys.get(position).getPkareaid();
		adapter.handler.sendMessage(msg);
	}
}

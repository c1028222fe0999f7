/*
 * Every tap on a user message opens BBarActivity with the row's URL as the "url" extra, passed on
 * as it is, null or empty included.
 */
package com.cn.daldedor.android.activitys.messages;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.activitys.BBarActivity;
import com.cn.daldedor.android.entity.messages.BaseMesVo;

class UserMesItemClickListener implements AdapterView.OnItemClickListener {
	final UserMesHandler2 handler;

	UserMesItemClickListener(UserMesHandler2 handler) {
		this.handler = handler;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(handler.showMessageActivity.activity,BBarActivity.class);
		// Rows are read by position from the same messages list the adapter shows.
		intent.putExtra("url", handler.showMessageActivity.messages.get(position).getUrl());
		handler.showMessageActivity.startActivity(intent);
	}

}

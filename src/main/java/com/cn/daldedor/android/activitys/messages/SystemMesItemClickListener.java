/*
 * Chooses where a tapped system message leads: a row with a URL opens BBarActivity with it as
 * "url", while a row without one opens ShowDetailMessageActivity with its content and title,
 * provided that content is neither null nor empty.
 */
package com.cn.daldedor.android.activitys.messages;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.activitys.BBarActivity;
import com.cn.daldedor.android.entity.messages.BaseMesVo;

class SystemMesItemClickListener implements AdapterView.OnItemClickListener{
	final SystemMesHandler2 handler;

	SystemMesItemClickListener(SystemMesHandler2 handler) {
		this.handler = handler;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Null and "" both count as no URL. Example: a row whose url and content are both "" leads
		// nowhere, so the tap does nothing.
		if(handler.showMessageActivity.messages.get(position).getUrl() == null || "".equals(handler.showMessageActivity.messages.get(position).getUrl())){
			if(!"".equals(handler.showMessageActivity.messages.get(position).getContent()) && handler.showMessageActivity.messages.get(position).getContent() != null){
				Intent intent = new Intent(handler.showMessageActivity.activity,ShowDetailMessageActivity.class);
				intent.putExtra("content", handler.showMessageActivity.messages.get(position).getContent());
				intent.putExtra("title", handler.showMessageActivity.messages.get(position).getTitle());
				handler.showMessageActivity.startActivity(intent);
			}
		}else{
			Intent intent = new Intent(handler.showMessageActivity.activity,BBarActivity.class);
			intent.putExtra("url", handler.showMessageActivity.messages.get(position).getUrl());
			handler.showMessageActivity.startActivity(intent);
		}
	}

}

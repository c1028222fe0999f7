/*
 * Opens ActionActivity for a tapped activity message, passing the row's pkacivityid as "point" and
 * its content as "title"; a null or empty id is only logged and nothing opens.
 */
package com.cn.daldedor.android.activitys.messages;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.activitys.action.ActionActivity;
import com.cn.daldedor.android.entity.messages.ActionMesVo;
import com.cn.daldedor.android.entity.messages.BaseMesVo;
import com.brinevik.logs.Logs;

class ActionMesItemClickListener implements AdapterView.OnItemClickListener {
	final ActionMesHandler2 handler;

	ActionMesItemClickListener(ActionMesHandler2 handler) {
		this.handler = handler;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Any exception here, such as a row that is not an ActionMesVo or a position past the
		// list's end, is printed and the tap is ignored.
		try {
			Intent intent = new Intent(handler.showMessageActivity.activity,ActionActivity.class);
			ActionMesVo actionMesVo = (ActionMesVo) handler.showMessageActivity.messages.get(position);
			String pkaId = actionMesVo.getPkacivityid();
			if(pkaId == null || "".equals(pkaId) ){
				Logs.e("空的数据", "----");
			}else{
				intent.putExtra("point", pkaId);
				intent.putExtra("title", handler.showMessageActivity.messages.get(position).getContent());
				handler.showMessageActivity.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

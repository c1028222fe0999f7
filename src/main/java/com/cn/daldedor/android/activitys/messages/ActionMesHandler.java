/*
 * Handles the server reply for activity messages on behalf of MessageActivity. Failure, session
 * timeout and list replies post what 0 to the owner's handler, which closes the wait dialog. A
 * list reply then puts the first message into the activity preview, the owner's lastActionTs and
 * the shared preferences, and shows the red dot when its timestamp differs from the stored one.
 */
package com.cn.daldedor.android.activitys.messages;

import android.view.View;

import com.cn.daldedor.android.entity.messages.ActionMesVo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.StringUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class ActionMesHandler extends MyAPPResponseHandler {
	final MessageActivity owner;
	
	ActionMesHandler(final MessageActivity act,Class<?> clazz) {
		super(clazz);
		owner = act;
	}

	/**
	 * 单条活动消息返回时的回调，不做处理
	 */
	
	public void onActionMes(ActionMesVo mes) {
	}


	@Override
	public void onFailure(String msg, String code) {
		owner.handler.sendEmptyMessage(0);
	}

	@Override
	public void onSessionTimeOut(String msg) {
		owner.handler.sendEmptyMessage(0);
		SessionTimeOutDialog.getInstance(owner.activity).show(msg, owner.activity);
	}

	@Override
	public void onSuccess(Object vo) {
		// The cast is unchecked, so a payload of any other type throws ClassCastException.
		onActionMes((ActionMesVo) vo);
	}

	@Override
	public void onSuccess(ArrayList objArray) {
		owner.handler.sendEmptyMessage(0);
		Logs.e("活动拿到了--", "---");
		if (objArray.size() == 0) {
			owner.actionPreview.setText("暂无新消息");
		} else {
			// The newest item's timestamp is compared with the value stored under act_num, which
			// this class only reads. For example, stored "17" against ts "18" shows the dot, while
			// equal values leave the dot as it was, because nothing here hides it.
			String actnum = owner.preferences.getString("act_num", "");
			String actts =StringUtils.valueOrDefault(((ActionMesVo) objArray.get(0)).getTs(), "0");
			owner.actionPreview.setText(((ActionMesVo) objArray.get(0)).getContent());
			owner.lastActionTs = actts;
			owner.preferencesEditor.putString("str_actionfirst",((ActionMesVo) objArray.get(0)).getContent());
			owner.preferencesEditor.commit();
			
			if (!actnum.equals(actts)) {
				owner.actionRedDot.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onSuccess(String content) {
		
		Logs.e("","");
		
	}
}

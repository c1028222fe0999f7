package com.cn.daldedor.android.activitys.messages;

import android.view.View;

import com.cn.daldedor.android.entity.messages.UserMesVo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.StringUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

/**
 * Handles the one-item member message request behind MessageActivity's preview and red dot.
 */
class UserMesHandler extends MyAPPResponseHandler {
	final MessageActivity owner;
	
	UserMesHandler(final MessageActivity act,Class<?> clazz) {
		super(clazz);
		owner = act;
	}

	/**
	 * 单条用户消息返回时的回调，不做处理
	 */
	public void onUserMes(UserMesVo mes) {
	}

	@Override
	public void onFailure(String error, String msg) {
		owner.handler.sendEmptyMessage(0);
		Logs.e(error,msg);
	}

	@Override
	public void onSessionTimeOut(String msg) {
		owner.handler.sendEmptyMessage(0);
		SessionTimeOutDialog.getInstance(owner.activity).show(msg, owner.activity);
	}

	@Override
	public void onSuccess(Object vo) {
		onUserMes((UserMesVo) vo);
	}

	@Override
	public void onSuccess(ArrayList objArray) {
		owner.handler.sendEmptyMessage(0);
		if (objArray.size() == 0) {
			owner.userPreview.setText("暂无新消息");
		} else {
			String userNum = owner.preferences.getString("user_num", "");
			String userTs =	StringUtils.valueOrDefault(((UserMesVo) objArray.get(0)).getTs(), "0");
			owner.lastUserTs = userTs;
			owner.preferencesEditor.putString("str_menfirst",((UserMesVo)objArray.get(0)).getContent());
			owner.preferencesEditor.commit();
			
			owner.userPreview.setText(((UserMesVo) objArray.get(0)).getContent());
			// Unlike the system and activity handlers, this one saves the newest ts as "user_num"
			// at once. So the dot appears only on the first load that sees a new ts, and the next
			// load finds the values equal.
			if (!userNum.equals(userTs)) {
				owner.preferencesEditor.putString("user_num", ((UserMesVo) objArray.get(0)).getTs());
				owner.preferencesEditor.commit();
				owner.userRedDot.setVisibility(View.VISIBLE);
 			}
 		}
	}

	@Override
	public void onSuccess(String content) {
		
	}

}

/*
 * Handles the system-message reply for MessageActivity. Failure, session timeout and list replies
 * post what 0 to close the wait dialog. A non-empty list sets the system preview to the first
 * message, records its timestamp in lastSysTs and saves its content under str_sysfirst. It shows
 * the red dot when that timestamp differs from the value stored under sys_num.
 */
package com.cn.daldedor.android.activitys.messages;

import android.view.View;

import com.cn.daldedor.android.entity.messages.SystemMesVo;
import com.cn.daldedor.utils.SessionTimeOutDialog;
import com.cn.daldedor.utils.StringUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class SystemMesHandler extends MyAPPResponseHandler {
	final MessageActivity owner;
	
	SystemMesHandler(final MessageActivity act,Class<?> clazz) {
		super(clazz);
		this.owner = act;
	}

	/**
	 * 单条系统消息返回时的回调，不做处理
	 */
	public void onSystemMes(SystemMesVo mes) {
	}
	
	@Override
	public void onFailure(String errorCode, String msg) {
		owner.handler.sendEmptyMessage(0);
		Logs.e(errorCode, msg);
	}

	@Override
	public void onSessionTimeOut(String msg) {
		owner.handler.sendEmptyMessage(0);
		// The wait dialog is closed first, then the session-timeout dialog is shown over the
		// owner's activity.
		SessionTimeOutDialog.getInstance(owner.activity).show(msg, owner.activity);
	}

		@Override
		public void onSuccess(Object vo) {
			// The cast is unchecked, so a payload that is not a SystemMesVo throws
			// ClassCastException.
			onSystemMes((SystemMesVo) vo);
		}

	@Override
	public void onSuccess(ArrayList objArray) {
		owner.handler.sendEmptyMessage(0);
		if (objArray.size() == 0) {
			owner.sysPreview.setText("暂无新消息");
		} else {
			// sys_num is only read here. For example, stored "5" against ts "6" shows the dot,
			// while equal values leave the dot as it was.
			String sysnum = owner.preferences.getString("sys_num", "");
			String systs = StringUtils.valueOrDefault(((SystemMesVo) objArray.get(0)).getTs(), "0");
			owner.lastSysTs = systs;
			
			owner.preferencesEditor.putString("str_sysfirst",((SystemMesVo) objArray.get(0)).getContent());
			owner.preferencesEditor.commit();
			
			owner.sysPreview.setText(((SystemMesVo) objArray.get(0)).getContent());
			if (!sysnum.equals(systs)) {
				owner.sysRedDot.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onSuccess(String content) {

	}

}

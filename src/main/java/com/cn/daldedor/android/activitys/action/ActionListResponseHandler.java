/*
 * Handles each page of the activity list for MoreActionActivity: it updates the paging counters,
 * hides the wait dialog and appends the items as pages.
 */
package com.cn.daldedor.android.activitys.action;

import com.cn.daldedor.android.entity.actions.ActionVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class ActionListResponseHandler extends MyAPPResponseHandler {
	final MoreActionActivity activity;

	ActionListResponseHandler(MoreActionActivity activity, Class<?> clazz) {
		super(clazz);
		this.activity = activity;
	}

	public void showItem(ActionVo vo) {

	}

	@Override
	public void onFailure(String arg0, String arg1) {
		activity.handler.sendEmptyMessage(1);
		Logs.e(arg0, arg1);
		ToastUtils.getInstance(activity.activity).show("请求数据失败！");
	}

	@Override
	public void onSessionTimeOut(String str) {
	}

	@Override
	public void onSuccess(Object object) {
		ActionVo data = (ActionVo) object;
		showItem(data);
		return;
	}

	@Override
	public void onSuccess(String content) {
		return;
	}

	@Override
	public void onSuccess(ArrayList array) {
		// The request asks for 12 items, so any other count marks the end; for example, 7 items
		// set noMoreData, and later loadMore calls only show a toast.
		if (array.size() != 12) {
			this.activity.noMoreData = true;
		}
		// loadedCount becomes the next "start" offset; two full replies give 24.
		this.activity.loadedCount += array.size();
		activity.handler.sendEmptyMessage(1);
		activity.addPages(array);
		// addPages adds nothing for an empty list, so only this toast shows.
		if (array.size() == 0) {
			ToastUtils.getInstance(activity.activity).show(
					"抱歉,所在城市未查询到活动数据!");
		}
	}
}

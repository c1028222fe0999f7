/*
 * Receives the activity-detail reply for ActionActivity and writes the first result into its views
 * and grid. The list callback dismisses the wait dialog before touching the screen, and a failure
 * dismisses it and logs.
 */
package com.cn.daldedor.android.activitys.action;

import com.cn.daldedor.android.adapter.ActionShopAdapter;
import com.cn.daldedor.android.entity.actions.ActionDetailVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class ActionDetailResponseHandler extends MyAPPResponseHandler {
	final ActionActivity activity;

	ActionDetailResponseHandler(ActionActivity activity, Class<?> clazz) {
		super(clazz);
		this.activity = activity;
	}

	public void showDetail(ActionDetailVo data) {
	}

	@Override
	public void onFailure(String arg0, String arg1) {
		activity.handler.sendEmptyMessage(1);
		Logs.e(arg0, arg1);
	}

	@Override
	public void onSessionTimeOut(String str) {
	}

	@Override
	public void onSuccess(Object object) {
		// A single parsed object goes to this class's own showDetail, not to the activity.
		ActionDetailVo data = (ActionDetailVo) object;
		showDetail(data);
		return;
	}

	@Override
	public void onSuccess(String content) {
		return;
	}

	@Override
	public void onSuccess(ArrayList array) {
		activity.handler.sendEmptyMessage(1);
		// A null or empty list ends with a "no result" toast and leaves the views unchanged.
		if (array == null || array.size() == 0) {
			ToastUtils.getInstance(activity.activity).show("未查询到结果");
			return;
		} else {
			activity.showDetail((ActionDetailVo) array.get(0));
			// Message 3 scrolls the page to the top after the new content is set, and the grid is
			// then made non-focusable.
			activity.handler.sendEmptyMessage(3);
			activity.contentGrid.setFocusable(false);
			ActionDetailVo data = (ActionDetailVo) array.get(0);
			// A null content list shows the "in preparation" toast and no adapter is set.
			if (data.getContent() == null) {
				ToastUtils.getInstance(activity.activity)
						.show("该活动正在筹备中....");
			} else {
				activity.adapter = new ActionShopAdapter(
						activity.activity,
						((ActionDetailVo) array.get(0)).getContent());
				activity.contentGrid.setAdapter(activity.adapter);
			}
		}
	}
}

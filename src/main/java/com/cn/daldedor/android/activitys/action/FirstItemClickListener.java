/*
 * Opens ActionActivity for the first item of one four-item page, passing its pkactivity as the
 * "point" extra that ActionActivity sends as the detail key.
 */
package com.cn.daldedor.android.activitys.action;

import android.content.Intent;
import android.view.View;

import com.cn.daldedor.android.entity.actions.ActionVo;

import java.util.List;

class FirstItemClickListener implements View.OnClickListener {
	final MoreActionActivity activity;
	private final List actions;

	FirstItemClickListener(MoreActionActivity activity, List items) {
		this.activity = activity;
		this.actions = items;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.activity, ActionActivity.class);
		intent.putExtra(
				"point",
				((ActionVo) actions.get(0)).getPkactivity());
		activity.startActivity(intent);
	}
}

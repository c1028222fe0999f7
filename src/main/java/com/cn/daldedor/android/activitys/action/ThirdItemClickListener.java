/*
 * Opens ActionActivity for the third item of one page, passing its pkactivity as the "point" extra
 * used as the detail key.
 */
package com.cn.daldedor.android.activitys.action;

import android.content.Intent;
import android.view.View;

import com.cn.daldedor.android.entity.actions.ActionVo;

import java.util.List;

class ThirdItemClickListener implements View.OnClickListener {
	final MoreActionActivity activity;
	private final List actions;

	ThirdItemClickListener(MoreActionActivity activity, List items) {
		this.activity = activity;
		this.actions = items;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.activity, ActionActivity.class);
		intent.putExtra(
				"point",
				((ActionVo) actions.get(2)).getPkactivity());
		activity.startActivity(intent);
	}
}

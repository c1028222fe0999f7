/*
 * Shows GuideActivity's stepListView while the compound button is checked and hides it with GONE
 * when unchecked, so the hidden list takes no layout space.
 */
package com.cn.daldedor.android.activitys.locations;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class GuideCheckedListener implements OnCheckedChangeListener {
	final GuideActivity activity;

	GuideCheckedListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.stepListView.setVisibility(View.VISIBLE);
		} else {
			activity.stepListView.setVisibility(View.GONE);
		}
	}

}

/*
 * Links the location search input to ShowLocationActivity. The show callback displays the search
 * results and clear icon, and reset hides both. Each text change filters with the current text.
 */
package com.cn.daldedor.android.activitys;

import android.view.View;

import com.cn.daldedor.android.input.TextChangeListener;

// 输入框监听器
class LocationSearchWatcher implements TextChangeListener {

	final ShowLocationActivity activity;

	LocationSearchWatcher(ShowLocationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onShow() {
		activity.setSearchResultVisible(true);
		activity.clearImage.setVisibility(View.VISIBLE);
	}

	@Override
	public void onHide() {
	}

	@Override
	public void onReset() {
		activity.clearImage.setVisibility(View.GONE);
		activity.setSearchResultVisible(false);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The text is converted to String before filtering.
		activity.filter(s.toString());
	}

}

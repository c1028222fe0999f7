/*
 * Reacts to the SortActivity search input's callbacks. Show and hide only log, and text changes
 * are ignored. Reset hides the search results and shows the scroll view again.
 */
package com.cn.daldedor.android.activitys;

import android.view.View;

import com.cn.daldedor.android.input.TextChangeListener;
import com.brinevik.logs.Logs;

class SearchInputWatcher implements TextChangeListener {

	final SortActivity activity;

	SearchInputWatcher(SortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onShow() {
		Logs.e("onNoEmptyInput", "----");
	}

	@Override
	public void onHide() {
		Logs.e("onFullInput", "----");
	}

	@Override
	public void onReset() {
		Logs.e("onBeEmptyInput", "----");
		// Both visibilities change together, so only one of the two views shows at a time.
		activity.searchResultLayout.setVisibility(View.GONE);
		activity.scrollView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}

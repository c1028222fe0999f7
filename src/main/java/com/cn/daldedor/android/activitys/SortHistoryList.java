/*
 * String list for search history entries, kept together with its SortActivity.
 */
package com.cn.daldedor.android.activitys;

import java.util.ArrayList;

class SortHistoryList extends ArrayList<String> {

	final SortActivity activity;

	SortHistoryList(SortActivity activity) {
		this.activity = activity;
	}

}

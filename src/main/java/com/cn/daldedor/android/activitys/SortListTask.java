/*
 * Builds the sorted city list from allCities, orders it with the activity's pinyin comparator and
 * wraps it in a new SortCityAdapter. Message 9 is sent last.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.views.sortlist.SortCityAdapter;

import java.util.Collections;

/**
 * 装载列表的线程
 */
class SortListTask implements Runnable {

	final ShowLocationActivity activity;

	SortListTask(ShowLocationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.sortCities = activity.buildSortList(activity.allCities);

		// The sort must come before the adapter is built so the adapter receives the ordered list.
		Collections.sort(activity.sortCities, activity.pinyinComparator);

		// 创建列表的适配器
		activity.sortAdapter = new SortCityAdapter(activity.activity, activity.sortCities, activity.allCities,
				activity.handler);
		// sortAdapter is assigned before this, so it is set by the time message 9 is handled.
		activity.handler.sendEmptyMessage(9);
	}
}

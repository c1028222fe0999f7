/*
 * Handles taps in SortActivity's left filter list. It marks the tapped item as selected and clears
 * any selection in the right category list. On first use it also builds the right list's adapter
 * and click listener.
 */
package com.cn.daldedor.android.activitys;

import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.adapter.SelectableItemAdapter;
import com.brinevik.logs.Logs;

// 搜索条件左方listview选项监听
class LeftItemClickListener implements AdapterView.OnItemClickListener {

	final SortActivity activity;

	LeftItemClickListener(SortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Logs.e("onItemClick", position + "");

		// notifyDataSetChanged redraws the list so the new highlight appears.
		activity.filterAdapter.setSelectedPosition(position);
		activity.filterAdapter.notifyDataSetChanged();

		if (activity.categoryAdapter != null) {
			// -1 selects nothing, so no stale category stays highlighted after the left choice
			// changes.
			activity.categoryAdapter.setSelectedPosition(-1);
			activity.categoryAdapter.notifyDataSetChanged();
		}
		if (activity.categoryAdapter == null) {
			// Right-hand items are filled from testNames only on first use and only while
			// querying; the adapter and its click listener are created only once.
			if (activity.categoryItems == null && activity.querying) {
				// The list keeps this listener as its owner.
				activity.categoryItems = new RightItemList(this);
				for (int i = 0; i < activity.testNames.length; i++) {
					activity.categoryItems.add(activity.testNames[i]);
				}
			}
			// categoryItems is passed as it stands and can still be null when no query was running
			// on first use.
			activity.categoryAdapter = new SelectableItemAdapter(activity.activity, activity.activity,
					activity.categoryItems, true);
			activity.categoryListView.setAdapter(activity.categoryAdapter);
			// The right listener reaches the activity through this listener.
			activity.categoryListView.setOnItemClickListener(new RightItemClickListener(this));
		}
	}

}

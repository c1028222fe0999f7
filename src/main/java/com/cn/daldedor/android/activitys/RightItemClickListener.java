/*
 * Highlights the tapped item in the right category list. It reaches SortActivity's categoryAdapter
 * through the left listener that created it.
 */
package com.cn.daldedor.android.activitys;

import android.view.View;
import android.widget.AdapterView;

import com.brinevik.logs.Logs;

class RightItemClickListener implements AdapterView.OnItemClickListener {

	final LeftItemClickListener owner;

	RightItemClickListener(LeftItemClickListener self) {
		this.owner = self;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Logs.e("right——onItemClick", position + "");// Item 被点击的索引位置

		// The left listener assigns categoryAdapter before attaching this listener, so the adapter
		// is set here.
		owner.activity.categoryAdapter.setSelectedPosition(position);
		owner.activity.categoryAdapter.notifyDataSetChanged();
	}

}

/*
 * Handles clicks in FilterPopup's category list. It marks the clicked category, clears any
 * sub-list selection, and on the first click builds the sub-list adapter. That adapter uses the
 * three default test values when no items were supplied, and TestClickListener handles its clicks.
 */
package com.cn.daldedor.android.views.popup;

import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.adapter.SelectableItemAdapter;

class CategoryClickListener implements AdapterView.OnItemClickListener {

		final FilterPopup owner;

		CategoryClickListener(FilterPopup filterPopup) {
			super();
			this.owner = filterPopup;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position,
				long id) {
			owner.categoryAdapter.setSelectedPosition(position);
			owner.categoryAdapter.notifyDataSetChanged();
			if(owner.testAdapter!=null){
				// -1 clears the mark, so a new category starts with no sub-item chosen.
				owner.testAdapter.setSelectedPosition(-1);
				owner.testAdapter.notifyDataSetChanged();
			}
			// The sub-list adapter is built once; later clicks reuse it and only reset its
			// selection.
			if (owner.testAdapter == null) {
				if (owner.testItems == null && owner.useDefaults) {
					owner.testItems = new TestList(this);
					for (String str : owner.testValues) {
						owner.testItems.add(str);
					}
				}
				owner.testAdapter = new SelectableItemAdapter(owner.activity,
						owner.activity, owner.testItems,true);
				owner.sortList.setAdapter(owner.testAdapter);
				owner.sortList
						.setOnItemClickListener(new TestClickListener(this));
			}
		}
	}

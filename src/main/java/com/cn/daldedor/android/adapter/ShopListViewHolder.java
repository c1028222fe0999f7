/*
 * Caches every view of one recycled ShopListAdapter row, so the findViewById lookups run once per
 * inflated view.
 */
package com.cn.daldedor.android.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

class ShopListViewHolder {
	ImageView image;
	TextView name;
	TextView discount;
	TextView discountLabel;
	TextView type;
	TextView distanceLabel;
	TextView content;
	RatingBar rating;
	final ShopListAdapter adapter;

	ShopListViewHolder(ShopListAdapter adapter) {
		this.adapter = adapter;
	}
}

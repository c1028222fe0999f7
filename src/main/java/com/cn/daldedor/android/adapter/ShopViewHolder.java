/*
 * Caches the image, text and rating views of one NeighborShopsAdapter card, filled once when the
 * card is inflated.
 */
package com.cn.daldedor.android.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

class ShopViewHolder {
	ImageView image;
	TextView name;
	TextView discount;
	TextView discountLabel;
	TextView area;
	TextView distanceLabel;
	RatingBar rating;
	final NeighborShopsAdapter adapter;

	ShopViewHolder(NeighborShopsAdapter adapter) {
		this.adapter = adapter;
	}
}

/*
 * Holds the views of one review row so ShopAssessAdapter can rebind a recycled row without looking
 * them up again; imagesLayout is set only for image rows and flagView only for text rows.
 */
package com.cn.daldedor.android.adapter.shopitems;

import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cn.daldedor.android.widget.CircleImageView;

class AssessViewHolder {
	final ShopAssessAdapter adapter;

	AssessViewHolder(ShopAssessAdapter adapter) {
		this.adapter = adapter;
	}

	CircleImageView avatarView;
	TextView nameView;
	TextView timeView;
	TextView contentView;
	RatingBar ratingBar;
	LinearLayout imagesLayout;
	TextView flagView;
}

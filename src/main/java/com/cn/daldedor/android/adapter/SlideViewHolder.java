/*
 * Holds the looked-up views of one recycled SlideAdapter row, including an action button and a
 * container layout, plus a reference to the owning adapter.
 */
package com.cn.daldedor.android.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

class SlideViewHolder {
	ImageView image;
	TextView title;
	TextView address;
	Button actionButton;
	RatingBar rating;
	TextView category;
	TextView distance;
	LinearLayout container;
	final SlideAdapter adapter;

	SlideViewHolder(SlideAdapter adapter) {
		this.adapter = adapter;
	}
}

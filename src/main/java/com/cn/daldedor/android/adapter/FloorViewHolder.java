/*
 * Caches the eight child views of a shop row so FloorAdapter can rebind recycled rows without
 * lookups.
 */
package com.cn.daldedor.android.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

class FloorViewHolder
{
    ImageView picView;
    TextView nameView;
    TextView typeView;
    RatingBar ratingBar;
    TextView introduceView;
    TextView distanceView;
    TextView discountView;
    TextView discountLabel;
}

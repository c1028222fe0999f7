/*
 * Caches an action shop row's child views so ActionShopAdapter can rebind them without lookups.
 */
package com.cn.daldedor.android.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

class ActionShopViewHolder
{
    ImageView logoView;
    TextView nameView;
    TextView typeView;
    RatingBar ratingBar;
}

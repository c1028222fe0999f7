/*
 * Caches the image and four text views of one recycled ShopAreaAdapter row.
 */
package com.cn.daldedor.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ShopAreaViewHolder {
	ImageView image;
	TextView title;
	TextView subtitle;
	TextView distance;
	TextView count;
	final ShopAreaAdapter adapter;

	ShopAreaViewHolder(ShopAreaAdapter adapter) {
		this.adapter = adapter;
	}
}

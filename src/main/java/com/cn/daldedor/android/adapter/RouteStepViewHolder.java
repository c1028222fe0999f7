/*
 * Caches one step row's text view and its first and last markers.
 */
package com.cn.daldedor.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 类描述：路线步骤的ViewHolder
 *
 */
class RouteStepViewHolder {

	/**
	 * 描述
	 */
	TextView stepText;

	ImageView firstMarker;
	
	ImageView lastMarker;
}

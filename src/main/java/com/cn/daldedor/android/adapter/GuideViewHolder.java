package com.cn.daldedor.android.adapter;

import android.widget.TextView;

/**
 * 路线的ViewHolder
 *
 */
class GuideViewHolder {
	/**
	 * 路线名称
	 */
	TextView lineNameView ;
	
	/**
	 * 距离
	 */
	TextView distanceView ;
	
	/**
	 * 步行距离
	 */
	TextView walkDistanceView ;
	
	/**
	 * 时间
	 */
	TextView durationView ;
}

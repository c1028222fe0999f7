/*
 * Caches one payment row's name text, checkbox and icon for reuse.
 */
package com.cn.daldedor.android.adapter.a;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class PaymentViewHolder {

	/**
	 * 标题
	 */
	TextView titleView;

	/**
	 * 多选框
	 */
	CheckBox checkBox;

	/**
	 * 支付类型图标
	 */
	ImageView iconView;
}

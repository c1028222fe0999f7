package com.cn.daldedor.android.adapter.b;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 店铺评价的ViewHolder
 */
class ShopEvaluationViewHolder {

	/**
	 * 商铺图片
	 */
	ImageView storeImage;

	/**
	 * 商铺名称
	 */
	TextView storeNameView;

	/**
	 * 金额
	 */
	TextView moneyView;

	/**
	 * 时间
	 */
	TextView timeView;

	/**
	 * 整个店铺信息
	 */
	RelativeLayout itemLayout;
}

package com.cn.daldedor.android.adapter.b;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * 类描述：评价的ViewHolder
 *
 */
class EvaluationViewHolder {

	/**
	 * 可点击的Button
	 */
	Button footerButton;
	/**
	 * 底部的图标
	 */
	ImageView footerImage;
	/**
	 * 商铺名称
	 */
	TextView storeNameView;

	/**
	 * 时间
	 */
	TextView timeView;

	/**
	 * 星级评分
	 */
	RatingBar ratingBar;

	/**
	 * 评价的内容
	 */
	TextView contentView;

	/**
	 * 商铺信息
	 */
	LinearLayout storeLayout;
	/**
	 * 图片
	 */
	LinearLayout pictureLayout;
}

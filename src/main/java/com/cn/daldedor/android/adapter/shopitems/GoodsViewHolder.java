/*
 * Caches the five views of one goods row, filled once by ShopGoodsAdapter when the row is inflated
 * and reused afterwards.
 */
package com.cn.daldedor.android.adapter.shopitems;

import android.widget.ImageView;
import android.widget.TextView;

class GoodsViewHolder {
	final ShopGoodsAdapter adapter;

	GoodsViewHolder(ShopGoodsAdapter adapter) {
		this.adapter = adapter;
	}

	ImageView logoView; // 商品logo
	TextView nameView; // 名字
	TextView tipView; // 提示
	TextView priceView; // 价格
	TextView infoView; // 简介
}

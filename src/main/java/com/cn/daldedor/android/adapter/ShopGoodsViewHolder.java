/*
 * Caches the name text view of a goods category row.
 */
package com.cn.daldedor.android.adapter;

import android.widget.TextView;

class ShopGoodsViewHolder
{
	TextView nameView;
}

/*
 * Caches the single title image view of an action row.
 */
package com.cn.daldedor.android.adapter;

import android.widget.ImageView;

class ActionTitleViewHolder
{
	ImageView logoView;
}

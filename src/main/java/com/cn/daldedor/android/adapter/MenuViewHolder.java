/*
 * Caches a menu item's name text view and icon image view.
 */
package com.cn.daldedor.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MenuViewHolder
{
	TextView nameView;
	ImageView iconView;
}

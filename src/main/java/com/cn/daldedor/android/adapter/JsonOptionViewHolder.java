/*
 * Holds the one text view of a recycled option row.
 */
package com.cn.daldedor.android.adapter;

import android.widget.TextView;

class JsonOptionViewHolder {
	TextView label;
}

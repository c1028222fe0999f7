/*
 * Caches the label of one recycled TextChoiceAdapter row.
 */
package com.cn.daldedor.android.adapter;

import android.widget.TextView;

class TextChoiceViewHolder {
	TextView label;
	final TextChoiceAdapter adapter;

	TextChoiceViewHolder(TextChoiceAdapter adapter) {
		this.adapter = adapter;
	}
}

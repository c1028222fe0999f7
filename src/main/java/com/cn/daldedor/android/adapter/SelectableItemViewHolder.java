/*
 * Caches the label and count button of one recycled row, so getView looks them up only once.
 */
package com.cn.daldedor.android.adapter;

import android.widget.Button;
import android.widget.TextView;

class SelectableItemViewHolder {
	TextView label;
	Button countButton;
	final SelectableItemAdapter adapter;

	SelectableItemViewHolder(SelectableItemAdapter adapter) {
		this.adapter = adapter;
	}
}

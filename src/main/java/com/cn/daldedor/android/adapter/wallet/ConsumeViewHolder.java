package com.cn.daldedor.android.adapter.wallet;

import android.widget.TextView;

/**
 * Caches the time, money and shop name views of one consumption row.
 */
class ConsumeViewHolder {
	final ConsumeAdapter adapter;

	ConsumeViewHolder(ConsumeAdapter adapter) {
		this.adapter = adapter;
	}

	TextView timeView;
	TextView moneyView;
	TextView shopView;
}

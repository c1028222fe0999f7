package com.cn.daldedor.android.adapter.wallet;

import android.widget.TextView;

/**
 * Caches the month and amount views of one dividend row.
 */
class DividendViewHolder {
	final DividendAdapter adapter;

	DividendViewHolder(DividendAdapter adapter) {
		this.adapter = adapter;
	}

	TextView monthView;
	TextView moneyView;
}

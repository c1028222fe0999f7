package com.cn.daldedor.android.adapter.wallet;

import android.widget.TextView;

/**
 * Caches the amount, request time, state and arrival time views of one withdrawal row.
 */
class WithdrawViewHolder {
	final WithdrawAdapter adapter;

	WithdrawViewHolder(WithdrawAdapter adapter) {
		this.adapter = adapter;
	}

	TextView timeView;
	TextView moneyView;
	TextView stateView;
	TextView arrivalTimeView;
}

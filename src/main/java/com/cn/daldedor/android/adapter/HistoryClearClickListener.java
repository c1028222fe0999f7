/*
 * Click listener for the clear control of the history list: a click sends an empty message 1 to
 * the handler owned by the HistoryKeyAdapter.
 */
package com.cn.daldedor.android.adapter;

import android.view.View;

class HistoryClearClickListener implements View.OnClickListener {
	final HistoryKeyAdapter adapter;
	HistoryClearClickListener(HistoryKeyAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public void onClick(View v) {
		adapter.handler.sendEmptyMessage(1);

	}
}

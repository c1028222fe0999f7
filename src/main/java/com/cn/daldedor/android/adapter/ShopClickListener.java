/*
 * Opens ShopDetailActivity for the tapped shop, with its store id as the shopid extra. It is
 * started for a result with request code 4, so the hosting Activity can react when it returns.
 */
package com.cn.daldedor.android.adapter;

import android.content.Intent;
import android.view.View;

import com.cn.daldedor.android.activitys.ShopDetailActivity;

class ShopClickListener implements View.OnClickListener {
	final NeighborShopsAdapter adapter;

	private final int position;

	ShopClickListener(NeighborShopsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity, ShopDetailActivity.class);
		intent.putExtra("shopid",adapter.shops.get(position).getPkstoreid());
		adapter.activity.startActivityForResult(intent, 4);
	}
}

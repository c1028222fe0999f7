/*
 * Opens ShopAreaActivity for the tapped business zone, passing its name, distance, store count, id
 * and image url as extras. The store count is turned into a string by concatenation.
 */
package com.cn.daldedor.android.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cn.daldedor.android.activitys.ShopAreaActivity;

class ShopAreaClickListener implements View.OnClickListener {
	final ShopAreaAdapter adapter;

	private final int position;

	ShopAreaClickListener(ShopAreaAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The intent is kept in the adapter's shared intent field, so each tap replaces the one
		// built by the previous tap.
		adapter.intent = new Intent((Activity) adapter.context, ShopAreaActivity.class);
		adapter.intent.putExtra("title", adapter.shops.get(position).getBuszonename());
		adapter.intent.putExtra("distance", adapter.shops.get(position).getDistance());
		adapter.intent.putExtra("count", adapter.shops.get(position).getStorenum() + "");
		adapter.intent.putExtra("id", adapter.shops.get(position).getPkbuszone());
		adapter.intent.putExtra("url", adapter.shops.get(position).getBlmaxattachmenturl());
		adapter.context.startActivity(adapter.intent);
	}

}

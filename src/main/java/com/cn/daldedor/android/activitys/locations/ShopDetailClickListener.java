/*
 * Opens ShopDetailActivity for the shop id bound when the info window was filled, passing it as
 * the "shopid" extra; shop-area info windows create one of these for each shop.
 */
package com.cn.daldedor.android.activitys.locations;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.cn.daldedor.android.activitys.ShopDetailActivity;

class ShopDetailClickListener implements OnClickListener {
	final LocationActivity activity;
	private final String shopId;

	ShopDetailClickListener(LocationActivity activity, String shopId) {
		this.activity = activity;
		this.shopId = shopId;
	}

	@Override
	public void onClick(View v) {
		// This overwrites the activity's shared intent field.
		activity.intent = new Intent(activity.activity, ShopDetailActivity.class);
		activity.intent.putExtra("shopid", shopId);
		// startActivity rather than startActivityForResult, so nothing from the detail screen
		// reaches onActivityResult.
		activity.startActivity(activity.intent);
	}

}

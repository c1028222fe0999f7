/*
 * Opens the app's own LocationActivity for the chooser's shop, after dismissing the chooser
 * dialog.
 */
package com.cn.daldedor.android.activitys.locations;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class LocationOpenClickListener implements View.OnClickListener {

	MapAppChooser chooser;

	LocationOpenClickListener(MapAppChooser chooser) {
		this.chooser = chooser;
	}
	@Override
	public void onClick(View v) {
		chooser.dialog.dismiss();
			Intent mine = new Intent(chooser.appContext,
					LocationActivity.class);
			mine.setPackage("com.autonavi.minimap");
			Bundle b = new Bundle();
			// The shop goes in under key "shopinfo" with type "shop". The cast needs the chooser's
			// context to be an Activity, which receives the result under request code 1.
			b.putSerializable("shopinfo", chooser.shopInfo);
			mine.putExtra("type", "shop");
			mine.putExtras(b);
			((Activity) chooser.appContext).startActivityForResult(
					mine, 1);
		}
	}

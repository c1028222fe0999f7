/*
 * Opens the shop's position in the app with package com.autonavi.minimap when its row in the
 * chooser dialog is tapped. It dismisses the chooser first. It then builds a view intent from the
 * shop's escaped name, latitude and longitude, and shows a toast if starting the activity throws.
 */
package com.cn.daldedor.android.activitys.locations;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;

class AmapViewClickListener implements View.OnClickListener {

	MapAppChooser chooser;

	AmapViewClickListener(MapAppChooser chooser) {
		this.chooser = chooser;
	}

	@Override
	public void onClick(View v) {

		chooser.dialog.dismiss();
		try {
			Logs.e("", "");
			Intent i = new Intent("android.intent.action.VIEW", Uri.parse("androidamap://viewMap?sourceApplication=民之梦" +"&poiname="+chooser.escapedShopName()+ "&lat="+chooser.shopInfo.getLocatLatitude()+"&lon="+ chooser.shopInfo.getLocatLongitude()+"&dev=0"));
			i.setPackage("com.autonavi.minimap");
			chooser.appContext.startActivity(i);
		} catch (Exception e) {
			chooser.dialog.dismiss();

			ToastUtils.getInstance(chooser.appContext)
					.show("抱歉！高德地图无法使用");
			e.printStackTrace();

		}

	}
}

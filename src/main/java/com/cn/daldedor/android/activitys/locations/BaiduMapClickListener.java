/*
 * Opens a marker for the shop, with its escaped name as title and its address as content, in the
 * app with package com.baidu.BaiduMap when its row in the chooser is tapped.
 */
package com.cn.daldedor.android.activitys.locations;

import android.content.Intent;
import android.view.View;

import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;

import java.net.URISyntaxException;

class BaiduMapClickListener implements View.OnClickListener {
 
	MapAppChooser chooser;
	BaiduMapClickListener(MapAppChooser chooser){
		this.chooser=chooser;
	}
	@Override
	public void onClick(View v) {
		Intent j;
		try {
			Logs.e("getLocatLatitude"+chooser.shopInfo.getLocatLatitude(),"");
			// Intent.getIntent parses an intent: URI, taking the scheme and target package from
			// the trailing #Intent;...;end part. A URISyntaxException from the string leads to the
			// toast below.
			j = Intent
					.getIntent("intent://map/marker?location="
							+ chooser.shopInfo.getLocatLatitude()
							+ ","
							+ chooser.shopInfo.getLocatLongitude()
							+ "&title="
							+ chooser.escapedShopName()
							+ "&content="
							+ chooser.shopInfo.getShopAddress()
							+ "&src=民之梦#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
			chooser.appContext.startActivity(j);
			chooser.dialog.dismiss();

		} catch (URISyntaxException e) {
			chooser.dialog.dismiss();
			ToastUtils.getInstance(chooser.appContext)
					.show("抱歉！百度地图无法使用");
			e.printStackTrace();
		}

	}
}

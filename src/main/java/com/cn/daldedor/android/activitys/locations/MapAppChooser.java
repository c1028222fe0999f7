/*
 * Finds which of two map apps are installed and shows a dialog for opening the current shop in one
 * of them or in the app's own map screen. checkAppsAndShow stores the shop and probes each package
 * with a sample intent to set hasBaiduMap and hasAmap. It then builds the dialog. The listener
 * classes read dialog, shopInfo and the static appContext back from this instance. getInstance,
 * which casts its argument to Activity, must be called before checkAppsAndShow so that appContext
 * is set.
 */
package com.cn.daldedor.android.activitys.locations;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.shops.ShopInfoVo;

import java.net.URISyntaxException;
import java.util.List;

/**
 * 地图app选择器
 */
public class MapAppChooser {
	/**
	 * Static and replaced together with the instance in getInstance, so the listeners see the
	 * context the current instance was built for.
	 */
	static Context appContext;
	ShopInfoVo shopInfo;
	
	private static MapAppChooser instance;
	private boolean enabled = true;
	
	private MapAppChooser(Context context){
		
	}
	
	/**
	 * 获取地图app选择器单例
	 * 
	 * @param context
	 * @return
	 */
	public static MapAppChooser getInstance(Context context) {
		
		((Activity) context).isFinishing();
		// A new chooser is built on first use, for another screen, or once the stored Activity is
		// finishing, so the dialog and its intents always run on the screen that asks.
		if (instance == null || appContext != context || ((Activity) appContext).isFinishing()) {
			instance = new MapAppChooser(context);
			appContext = context;
		}

		return instance;
	}
	
	Dialog dialog;
	private PackageManager pm;
	/**
	 * Both flags start false and are set by checkAppsAndShow; showChooserDialog reads them to hide
	 * or wire each app's row.
	 */
	boolean hasBaiduMap = false;
	boolean hasAmap = false;
	private List<ResolveInfo> list;

	AlertDialog.Builder dialogBuilder;
	
	
	/**
	 * 根据app包名判断app是否安装
	 *
	 */
	private boolean isAppInstalled(String pkgName, Intent i) {
		Log.e("",appContext.getFilesDir()+"");
		pm = appContext.getPackageManager();
		Intent intent = i;
		// Sets the package on the caller's intent itself, so the query matches only activities of
		// that package; a non-empty result counts as installed.
		intent.setPackage(pkgName);
		list = pm.queryIntentActivities(intent, 0);
		Log.d("is have this app?", (list.size() != 0) + "");
		return list.size() != 0;
	}
	
	/**
	 * 展示app选择对话框
	 *
	 */
	public void showChooserDialog() {
		// Rows for apps not found are hidden with GONE; the row for the app's own map screen is
		// shown and wired every time.
		View root = LayoutInflater.from(appContext).inflate(R.layout.aty_mapapph_chooser, null);
		dialogBuilder = new AlertDialog.Builder(appContext);
		//创建Dialog
		dialogBuilder.setTitle("请选择打开方式");
		
		View baiduView = root.findViewById(R.id.rl_baidu);
		View amapView = root.findViewById(R.id.rl_amap);
		View myView = root.findViewById(R.id.rl_mine);
		
		if (!hasBaiduMap) {
			baiduView.setVisibility(View.GONE);
		} else {
			baiduView.setOnClickListener(new BaiduMapClickListener(this));
		}
		if (!hasAmap) {
			amapView.setVisibility(View.GONE);
		} else {
			amapView.setOnClickListener(new AmapViewClickListener(this));
		}
		myView.setOnClickListener(new LocationOpenClickListener(this));
		
		dialogBuilder.setNegativeButton("取消",new  CancelClickListener(this));
		
		dialogBuilder.setView(root);
		// Not cancelable, so back or a tap outside does not close it; only a row or the cancel
		// button does.
		dialogBuilder.setCancelable(false);
		dialog = dialogBuilder.create();
		dialog.show();
		
	}
	
	/**
	 * 判断相应的app是否安装，然后展示选择对话框
	 *
	 */
	/** The shop name for a map app's URI: the characters that would split its query are escaped. */
	String escapedShopName() {
		return shopInfo.getShopName().replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B");
	}

	/**
	 * A failure while building either probe intent is only printed, leaving that flag at its
	 * previous value, and the dialog is still shown.
	 */
	public void checkAppsAndShow(ShopInfoVo shopInfo) {
		this.shopInfo = shopInfo;
		try {
			// 判断是否安装百度地图app，如果没有安装，不显示百度地图按钮
			Intent i1 = Intent
					.getIntent("intent://map/direction?origin=latlng:,108.95108518068|name:我家"
							+ "&destination=大雁塔&mode=driving\u00aeion=西安&referer=Autohome|GasStation#Intent;"
							+ "scheme=bdapp;package=com.baidu.BaiduMap;end");
			if (isAppInstalled("com.baidu.BaiduMap", i1)) {
				// 存在百度地图客户端
				hasBaiduMap = true;
				Log.e("GasStation", "百度地图客户端已经安装");
			} else {
				hasBaiduMap = false;
				Log.e("GasStation", "没有安装百度地图客户端");
			}
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}

		// 判断是否安装高德地图app，如果没有安装，不显示高德地图按钮
		Intent i2;
		try {
			i2 = new Intent(
					"android.intent.action.VIEW",
					android.net.Uri
							.parse("androidamap://showTraffic?sourceApplication=softname&poiid=BGVIS1&lat=36.2&lon=116.1&level=10&dev=0"));
			i2.setPackage("com.autonavi.minimap");
			if (isAppInstalled("com.autonavi.minimap", i2)) {
				// 存在高德地图客户端
				hasAmap = true;
				Log.e("GasStation", "高德地图客户端已经安装");
			} else {
				hasAmap = false;
				Log.e("GasStation", "没有安装高德地图客户端");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		this.showChooserDialog();
	}
	
	
	
	
}
